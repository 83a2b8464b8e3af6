/*
 * Gives typed access to the views of the lv_elo_row layout: an imgExpand image, a ProfileView and
 * three text views for the value, title and user name, all under a ConstraintLayout root. The
 * inflate methods inflate the layout and pass it to bind; bind can also be called on a view that
 * already exists. bind resolves the five children in order and throws on the first missing one, so
 * every field of a returned instance refers to a view.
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

public final class LvEloRowBinding implements ViewBinding {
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

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private LvEloRowBinding(@NonNull ConstraintLayout rootView,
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
  public static LvEloRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvEloRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so root is the layout root even when attachToParent is
    // true; that case calls addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.lv_elo_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvEloRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup exits here with id set to the id it searched for. For example, if
    // profileView were absent, imgExpand would be found first and the exception would name
    // profileView.
    missingId: {
      id = R.id.imgExpand;
      AppCompatImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      // Looked up with the app's own ProfileView type.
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LvEloRowBinding((ConstraintLayout) rootView, imgExpand, profileView, tvLbValue,
          tvLeaderboardTitle, tvUserName);
    }
    // The resource name turns the numeric id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
