/*
 * Binds R.layout.view_settings_footer, a ConstraintLayout root holding two required buttons.
 * inflate creates the tree, optionally adds it to a parent, and hands it to bind, which finds
 * btnLeaveSettings and then btnSaveSettings by ID and throws a NullPointerException naming the
 * first one it cannot find.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class ViewSettingsFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLeaveSettings;

  @NonNull
  public final Button btnSaveSettings;

  private ViewSettingsFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLeaveSettings, @NonNull Button btnSaveSettings) {
    this.rootView = rootView;
    this.btnLeaveSettings = btnLeaveSettings;
    this.btnSaveSettings = btnSaveSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes root the inflated ConstraintLayout instead of parent; attachment happens
    // only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_settings_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view whose root is a ConstraintLayout and which contains both button IDs
   * somewhere below it.
   */
  @NonNull
  public static ViewSettingsFooterBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a failed lookup it still names the button that
    // was missing.
    int id;
    missingId: {
      id = R.id.btnLeaveSettings;
      Button btnLeaveSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveSettings == null) {
        break missingId;
      }

      id = R.id.btnSaveSettings;
      Button btnSaveSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSettings == null) {
        break missingId;
      }

      // Only reached when both buttons were found; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewSettingsFooterBinding((ConstraintLayout) rootView, btnLeaveSettings,
          btnSaveSettings);
    }
    // If both buttons are absent, only btnLeaveSettings is reported, because the lookup stops at
    // the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
