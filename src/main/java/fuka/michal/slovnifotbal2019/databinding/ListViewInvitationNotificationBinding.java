/*
 * Holds typed references to the five required child views of the list_view_invitation_notification
 * layout, so callers reach them through fields instead of repeated lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child in a fixed order and
 * then either returns a fully populated instance or throws an error that names the first absent
 * id. The root has to be a ConstraintLayout, and getRoot hands back that same object.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

/**
 * The constructor is private, so instances come only from bind, and each field is assigned once
 * there.
 */
public final class ListViewInvitationNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ProfileView profileNotif;

  @NonNull
  public final TextView tvNotificationText;

  private ListViewInvitationNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPlay, @NonNull Button btnReject, @NonNull LinearLayout linearLayout6,
      @NonNull ProfileView profileNotif, @NonNull TextView tvNotificationText) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnReject = btnReject;
    this.linearLayout6 = linearLayout6;
    this.profileNotif = profileNotif;
    this.tvNotificationText = tvNotificationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewInvitationNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params until
    // the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewInvitationNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here. The
    // attaching happens just below through addView, and when attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.list_view_invitation_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewInvitationNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores its id before the lookup, so a break leaves that id behind. For example, if
    // btnPlay is found but btnReject is not, id is R.id.btnReject and the later steps never run.
    missingId: {
      id = R.id.btnPlay;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.profileNotif;
      ProfileView profileNotif = ViewBindings.findChildViewById(rootView, id);
      if (profileNotif == null) {
        break missingId;
      }

      id = R.id.tvNotificationText;
      TextView tvNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ListViewInvitationNotificationBinding((ConstraintLayout) rootView, btnPlay,
          btnReject, linearLayout6, profileNotif, tvNotificationText);
    }
    // getResourceName yields the package:type/entry form, for example
    // "fuka.michal.slovnifotbal2019:id/btnReject", which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
