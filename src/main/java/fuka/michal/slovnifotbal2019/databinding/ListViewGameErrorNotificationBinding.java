/*
 * Gives typed access to the ConstraintLayout root of the list_view_game_error_notification layout
 * and to six of its children: the ProfileView avatarView, the ConstraintLayout clContent, the
 * LinearLayout linearLayout6 and the TextViews tvClose, tvInfo and tvMessage. Both inflate
 * overloads build the tree and pass it to bind. bind looks up the children in field order and
 * builds the binding only when none is missing.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

public final class ListViewGameErrorNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * avatarView is the ProfileView type from the frontend package, not a standard widget.
   */
  @NonNull
  public final ProfileView avatarView;

  /**
   * clContent is a second ConstraintLayout, found inside the root and separate from rootView.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private; bind calls it only after all six lookups succeed.
   */
  private ListViewGameErrorNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileView avatarView, @NonNull ConstraintLayout clContent,
      @NonNull LinearLayout linearLayout6, @NonNull TextView tvClose, @NonNull TextView tvInfo,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.clContent = clContent;
    this.linearLayout6 = linearLayout6;
    this.tvClose = tvClose;
    this.tvInfo = tvInfo;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewGameErrorNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes yield no LayoutParams and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewGameErrorNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives parent-typed LayoutParams and still returns the
    // root itself for bind.
    View root = inflater.inflate(R.layout.list_view_game_error_notification, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewGameErrorNotificationBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Every break exits here with id set to the child that was not found. If tvClose and tvMessage
    // are both missing, id is R.id.tvClose and only that name is reported.
    missingId: {
      id = R.id.avatarView;
      ProfileView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even after all
      // six children were found.
      return new ListViewGameErrorNotificationBinding((ConstraintLayout) rootView, avatarView,
          clContent, linearLayout6, tvClose, tvInfo, tvMessage);
    }
    // Reached only via break; the name is looked up in rootView's resources, in the form
    // package:id/tvClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
