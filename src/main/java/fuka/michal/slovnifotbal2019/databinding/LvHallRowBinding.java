/*
 * Binds an inflated lv_hall_row layout to typed references: one expand image, one ProfileView and
 * three text views under a ConstraintLayout root. Callers either inflate the layout through one of
 * the inflate overloads or hand an existing view to bind, and both paths end in bind. bind builds
 * the holder only when every child is present. The references are final, so an instance stays tied
 * to the one view tree it was built from.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

public final class LvHallRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgExpand;

  @NonNull
  public final ProfileView profileView;

  @NonNull
  public final TextView tvLbValue;

  @NonNull
  public final TextView tvLeaderboardTitle;

  @NonNull
  public final TextView tvUserName;

  private LvHallRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgExpand, @NonNull ProfileView profileView,
      @NonNull TextView tvLbValue, @NonNull TextView tvLeaderboardTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgExpand = imgExpand;
    this.profileView = profileView;
    this.tvLbValue = tvLbValue;
    this.tvLeaderboardTitle = tvLeaderboardTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvHallRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row is attached nowhere, and any layout parameters declared on its
    // root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvHallRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it supplies layout parameters while
    // inflate still returns the row root itself. Attaching inside inflate would return the parent
    // instead, which bind cannot use. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.lv_hall_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvHallRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imgExpand;
      AppCompatImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.profileView;
      ProfileView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.tvLbValue;
      TextView tvLbValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLbValue == null) {
        break missingId;
      }

      id = R.id.tvLeaderboardTitle;
      TextView tvLeaderboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new LvHallRowBinding((ConstraintLayout) rootView, imgExpand, profileView, tvLbValue,
          tvLeaderboardTitle, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
