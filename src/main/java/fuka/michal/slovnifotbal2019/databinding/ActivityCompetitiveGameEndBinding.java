/*
 * Gives typed access to the views of the activity_competitive_game_end layout and to the bindings
 * of its included sub-layouts. Both inflate methods inflate that layout and pass its root to bind.
 * bind searches for each child by id in a fixed order and stops with a NullPointerException at the
 * first required one that is missing. The header image and the two header includes are optional
 * and become null when absent. Both header includes are bound as GameLayoutHeaderBinding.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

/**
 * Instances come only from bind; imgHeader, include2 and llGameHeader may be null and need checks
 * before use.
 */
public final class ActivityCompetitiveGameEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLeaveGame;

  @NonNull
  public final AppCompatImageView footField;

  @Nullable
  public final AppCompatImageView imgHeader;

  /**
   * Null when the layout has no view with this id; otherwise the header binding built from that
   * view.
   */
  @Nullable
  public final GameLayoutHeaderBinding include2;

  /**
   * A second, independent optional header binding; it may be set while include2 is null, or the
   * other way round.
   */
  @Nullable
  public final GameLayoutHeaderBinding llGameHeader;

  /**
   * Required included summary layout, bound by GameEndWinInfoBinding.bind from the view found
   * under this id.
   */
  @NonNull
  public final GameEndWinInfoBinding llWinners;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout roundInfoHolder;

  @NonNull
  public final ScrollView scrollView3;

  private ActivityCompetitiveGameEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLeaveGame, @NonNull AppCompatImageView footField,
      @Nullable AppCompatImageView imgHeader, @Nullable GameLayoutHeaderBinding include2,
      @Nullable GameLayoutHeaderBinding llGameHeader, @NonNull GameEndWinInfoBinding llWinners,
      @NonNull ConstraintLayout root, @NonNull LinearLayout roundInfoHolder,
      @NonNull ScrollView scrollView3) {
    this.rootView = rootView;
    this.btnLeaveGame = btnLeaveGame;
    this.footField = footField;
    this.imgHeader = imgHeader;
    this.include2 = include2;
    this.llGameHeader = llGameHeader;
    this.llWinners = llWinners;
    this.root = root;
    this.roundInfoHolder = roundInfoHolder;
    this.scrollView3 = scrollView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetitiveGameEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitiveGameEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflated root is returned and bound; the parent, if given, only
    // supplies layout parameters unless attachToParent adds the view.
    View root = inflater.inflate(R.layout.activity_competitive_game_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitiveGameEndBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnLeaveGame;
      Button btnLeaveGame = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveGame == null) {
        break missingId;
      }

      id = R.id.footField;
      AppCompatImageView footField = ViewBindings.findChildViewById(rootView, id);
      if (footField == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      // No null check, so an absent header image leaves the field null.
      AppCompatImageView imgHeader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      GameLayoutHeaderBinding binding_include2;
      // Binds only a found view; the null branch keeps bind from being handed null.
      if (include2 == null) {
        binding_include2 = null;
      } else {
        binding_include2 = GameLayoutHeaderBinding.bind(include2);
      }

      id = R.id.llGameHeader;
      View llGameHeader = ViewBindings.findChildViewById(rootView, id);
      GameLayoutHeaderBinding binding_llGameHeader;
      if (llGameHeader == null) {
        binding_llGameHeader = null;
      } else {
        binding_llGameHeader = GameLayoutHeaderBinding.bind(llGameHeader);
      }

      id = R.id.llWinners;
      View llWinners = ViewBindings.findChildViewById(rootView, id);
      // Unlike the two header includes, this include is required, and its absence ends bind with
      // an error naming llWinners.
      if (llWinners == null) {
        break missingId;
      }
      GameEndWinInfoBinding binding_llWinners = GameEndWinInfoBinding.bind(llWinners);

      // A rootView that is not a ConstraintLayout throws ClassCastException here, before
      // roundInfoHolder and scrollView3 are searched for.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.roundInfoHolder;
      LinearLayout roundInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (roundInfoHolder == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      return new ActivityCompetitiveGameEndBinding((ConstraintLayout) rootView, btnLeaveGame,
          footField, imgHeader, binding_include2, binding_llGameHeader, binding_llWinners, root,
          roundInfoHolder, scrollView3);
    }
    // The message names only the earliest missing required view in the lookup order, for example
    // btnLeaveGame ahead of scrollView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
