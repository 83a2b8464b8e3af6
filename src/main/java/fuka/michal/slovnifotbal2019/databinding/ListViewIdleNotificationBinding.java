/*
 * Gives typed access to the ConstraintLayout root of the list_view_idle_notification layout and to
 * its Button btnCancelInactive, LinearLayout llShaddow and TextView tvInactiveTitle. The inflate
 * overloads create the view tree and hand it to bind. bind looks up the three children in order
 * and constructs the binding only when none is missing.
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

public final class ListViewIdleNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelInactive;

  @NonNull
  public final LinearLayout llShaddow;

  @NonNull
  public final TextView tvInactiveTitle;

  /**
   * Private, so instances come only from bind, with all three views already non-null.
   */
  private ListViewIdleNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelInactive, @NonNull LinearLayout llShaddow,
      @NonNull TextView tvInactiveTitle) {
    this.rootView = rootView;
    this.btnCancelInactive = btnCancelInactive;
    this.llShaddow = llShaddow;
    this.tvInactiveTitle = tvInactiveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewIdleNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes create no LayoutParams, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewIdleNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the root, not parent, which keeps bind
    // working on the right view.
    View root = inflater.inflate(R.layout.list_view_idle_notification, parent, false);
    // parent must not be null here. The view is added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewIdleNotificationBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // On a failed lookup, break skips the return while id still names the missing view. For
    // example, a missing tvInactiveTitle leaves id equal to R.id.tvInactiveTitle.
    missingId: {
      id = R.id.btnCancelInactive;
      Button btnCancelInactive = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelInactive == null) {
        break missingId;
      }

      id = R.id.llShaddow;
      LinearLayout llShaddow = ViewBindings.findChildViewById(rootView, id);
      if (llShaddow == null) {
        break missingId;
      }

      id = R.id.tvInactiveTitle;
      TextView tvInactiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ListViewIdleNotificationBinding((ConstraintLayout) rootView, btnCancelInactive,
          llShaddow, tvInactiveTitle);
    }
    // Turns the failed id into its full package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
