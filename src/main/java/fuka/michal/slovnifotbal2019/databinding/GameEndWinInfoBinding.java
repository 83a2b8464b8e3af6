/*
 * Gives typed access to the views of the game_end_win_info layout: three image views, three
 * ProfileViews, two LinearLayouts and three TextViews. inflate builds the layout and passes its
 * root to bind. bind finds every view by ID in a fixed order and either returns a binding holding
 * them all or throws a NullPointerException naming the first one missing. The root, available from
 * getRoot, must be a ConstraintLayout, because bind casts it.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

/**
 * All fields are final and filled only by bind's constructor call, so each is non-null on any
 * instance. profile1 to profile3 are separate views found by separate IDs.
 */
public final class GameEndWinInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBronze;

  @NonNull
  public final AppCompatImageView imgGold;

  @NonNull
  public final AppCompatImageView imgSilver;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ProfileView profile1;

  @NonNull
  public final ProfileView profile2;

  @NonNull
  public final ProfileView profile3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  private GameEndWinInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBronze, @NonNull AppCompatImageView imgGold,
      @NonNull AppCompatImageView imgSilver, @NonNull LinearLayout linearLayout8,
      @NonNull LinearLayout linearLayout9, @NonNull ProfileView profile1,
      @NonNull ProfileView profile2, @NonNull ProfileView profile3, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.imgBronze = imgBronze;
    this.imgGold = imgGold;
    this.imgSilver = imgSilver;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.profile1 = profile1;
    this.profile2 = profile2;
    this.profile3 = profile3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameEndWinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameEndWinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters. The view is attached
    // afterwards by addView when asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.game_end_win_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameEndWinInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block to the shared error path, and id then holds the
    // ID of the view that was missing. Lookups run in the order shown, so if both imgGold and
    // textView6 are absent, the message names imgGold.
    missingId: {
      id = R.id.imgBronze;
      AppCompatImageView imgBronze = ViewBindings.findChildViewById(rootView, id);
      if (imgBronze == null) {
        break missingId;
      }

      id = R.id.imgGold;
      AppCompatImageView imgGold = ViewBindings.findChildViewById(rootView, id);
      if (imgGold == null) {
        break missingId;
      }

      id = R.id.imgSilver;
      AppCompatImageView imgSilver = ViewBindings.findChildViewById(rootView, id);
      if (imgSilver == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.profile1;
      ProfileView profile1 = ViewBindings.findChildViewById(rootView, id);
      if (profile1 == null) {
        break missingId;
      }

      id = R.id.profile2;
      ProfileView profile2 = ViewBindings.findChildViewById(rootView, id);
      if (profile2 == null) {
        break missingId;
      }

      id = R.id.profile3;
      ProfileView profile3 = ViewBindings.findChildViewById(rootView, id);
      if (profile3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // All eleven lookups have succeeded at this point. The root is cast to ConstraintLayout,
      // which throws ClassCastException if the layout root is some other view type.
      return new GameEndWinInfoBinding((ConstraintLayout) rootView, imgBronze, imgGold, imgSilver,
          linearLayout8, linearLayout9, profile1, profile2, profile3, textView5, textView6,
          textView7);
    }
    // getResourceName gives package:id/entry for the ID, so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
