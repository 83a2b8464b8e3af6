/*
 * Wraps the activity_last_league layout. Either inflate overload builds the view tree and hands it
 * to bind, which looks up each required child by ID and stores it in a final field, so callers
 * reach the views without searching again. The incHeader and llWinners children are not kept as
 * raw views: each found view is passed to that type's own bind, and the result is stored as a
 * nested binding. bind either returns an instance with every field set or throws, so a constructed
 * binding never holds a null field.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fuka.michal.slovnifotbal2019.R;

public final class ActivityLastLeagueBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; the public root field refers to the same object,
   * because bind passes the one cast view for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppCompatImageView imgQuestion;

  /**
   * Holds a nested binding built from the incHeader child rather than the child view itself.
   */
  @NonNull
  public final LeagueHeaderBinding incHeader;

  @NonNull
  public final LinearLayout llBestHolder;

  @NonNull
  public final GameEndWinInfoBinding llWinners;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Spinner spAtribute;

  @NonNull
  public final AppCompatImageView spAtributeImg;

  @NonNull
  public final Spinner spInterval;

  @NonNull
  public final TextView tvLeagueHeaderDate;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityLastLeagueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout14, @NonNull FloatingActionButton fab,
      @NonNull AppCompatImageView imgQuestion, @NonNull LeagueHeaderBinding incHeader,
      @NonNull LinearLayout llBestHolder, @NonNull GameEndWinInfoBinding llWinners,
      @NonNull ConstraintLayout root, @NonNull Spinner spAtribute,
      @NonNull AppCompatImageView spAtributeImg, @NonNull Spinner spInterval,
      @NonNull TextView tvLeagueHeaderDate) {
    this.rootView = rootView;
    this.constraintLayout14 = constraintLayout14;
    this.fab = fab;
    this.imgQuestion = imgQuestion;
    this.incHeader = incHeader;
    this.llBestHolder = llBestHolder;
    this.llWinners = llWinners;
    this.root = root;
    this.spAtribute = spAtribute;
    this.spAtributeImg = spAtributeImg;
    this.spInterval = spInterval;
    this.tvLeagueHeaderDate = tvLeagueHeaderDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLastLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout's root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLastLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView makes inflate return the layout's own root;
    // with true it would return the parent, and bind would search and cast the wrong view. The
    // parent is still passed so the root gets layout parameters from it. When attachToParent is
    // true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_last_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLastLeagueBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and ends in an exception naming its ID.
    int id;
    // id is set before each lookup, so after a break it still names the view that failed. Lookups
    // run in field order, so only the first missing view is reported, and later ones are never
    // searched.
    missingId: {
      id = R.id.constraintLayout14;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the ID.
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.imgQuestion;
      AppCompatImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.incHeader;
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      // Reached only once incHeader exists; the nested bind then looks up the header's own
      // children.
      LeagueHeaderBinding binding_incHeader = LeagueHeaderBinding.bind(incHeader);

      id = R.id.llBestHolder;
      LinearLayout llBestHolder = ViewBindings.findChildViewById(rootView, id);
      if (llBestHolder == null) {
        break missingId;
      }

      id = R.id.llWinners;
      View llWinners = ViewBindings.findChildViewById(rootView, id);
      if (llWinners == null) {
        break missingId;
      }
      GameEndWinInfoBinding binding_llWinners = GameEndWinInfoBinding.bind(llWinners);

      // Needs no lookup because it is the root itself; the cast throws a ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.spAtribute;
      Spinner spAtribute = ViewBindings.findChildViewById(rootView, id);
      if (spAtribute == null) {
        break missingId;
      }

      id = R.id.spAtributeImg;
      AppCompatImageView spAtributeImg = ViewBindings.findChildViewById(rootView, id);
      if (spAtributeImg == null) {
        break missingId;
      }

      id = R.id.spInterval;
      Spinner spInterval = ViewBindings.findChildViewById(rootView, id);
      if (spInterval == null) {
        break missingId;
      }

      id = R.id.tvLeagueHeaderDate;
      TextView tvLeagueHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueHeaderDate == null) {
        break missingId;
      }

      return new ActivityLastLeagueBinding((ConstraintLayout) rootView, constraintLayout14, fab,
          imgQuestion, binding_incHeader, llBestHolder, binding_llWinners, root, spAtribute,
          spAtributeImg, spInterval, tvLeagueHeaderDate);
    }
    // getResourceName returns the package-qualified name, for example package:id/fab when the fab
    // lookup failed, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
