/*
 * Binds R.layout.view_notification, whose root is a NotificationView containing a LinearLayout and
 * a ListView. inflate creates the tree, adds it to a parent only when asked, and passes it to
 * bind, which finds both children by ID before building the binding.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.notification.NotificationView;

public final class ViewNotificationBinding implements ViewBinding {
  @NonNull
  private final NotificationView rootView;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ListView lvNotifications;

  private ViewNotificationBinding(@NonNull NotificationView rootView,
      @NonNull LinearLayout linearLayout5, @NonNull ListView lvNotifications) {
    this.rootView = rootView;
    this.linearLayout5 = linearLayout5;
    this.lvNotifications = lvNotifications;
  }

  @Override
  @NonNull
  public NotificationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the NotificationView root; parent only supplies layout params,
    // and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks linearLayout5 first and then lvNotifications; if both are absent, the exception names
   * linearLayout5 only.
   */
  @NonNull
  public static ViewNotificationBinding bind(@NonNull View rootView) {
    // Stays set to the last ID tried, so a break leaves it holding the missing one.
    int id;
    missingId: {
      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.lvNotifications;
      ListView lvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (lvNotifications == null) {
        break missingId;
      }

      // The root is cast to NotificationView, so a root of another class fails with
      // ClassCastException rather than the missing-view message.
      return new ViewNotificationBinding((NotificationView) rootView, linearLayout5,
          lvNotifications);
    }
    // Turns the failed ID into its resource name for the message; a binding is never returned on
    // this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
