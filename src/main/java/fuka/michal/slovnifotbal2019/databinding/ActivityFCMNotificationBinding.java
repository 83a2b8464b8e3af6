/*
 * Binds a layout with one required text view: inflate builds the tree, and bind checks that
 * textView17 is present before wrapping it together with the root.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class ActivityFCMNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView17;

  private ActivityFCMNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView17) {
    this.rootView = rootView;
    this.textView17 = textView17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFCMNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params unless attachToParent is true, in which case it must be
   * non-null for addView.
   */
  @NonNull
  public static ActivityFCMNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_f_c_m_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFCMNotificationBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block; the check and the error are written
    // inline.
    int id = R.id.textView17;
    TextView textView17 = ViewBindings.findChildViewById(rootView, id);
    if (textView17 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a check, so a root of another type throws ClassCastException.
    return new ActivityFCMNotificationBinding((ConstraintLayout) rootView, textView17);
  }
}
