/*
 * Binds the settings_check_button layout, whose root must be a ConstraintLayout holding an
 * AnimatedCheckBox with id rb1 and a TextView with id tv1. SettingsGameBinding also calls this
 * bind on a view inside its larger layout, so the class serves both stand-alone inflation and
 * nesting. The root is exposed both by getRoot and by the public root field.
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
import fuka.michal.slovnifotbal2019.frontend.custom.AnimatedCheckBox;

public final class SettingsCheckButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatedCheckBox rb1;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tv1;

  private SettingsCheckButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatedCheckBox rb1, @NonNull ConstraintLayout root, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.rb1 = rb1;
    this.root = root;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsCheckButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsCheckButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.settings_check_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsCheckButtonBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.rb1;
      // Typed as AnimatedCheckBox, so a view of another class under this id makes the assignment
      // throw ClassCastException.
      AnimatedCheckBox rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      // Because the root is cast here, a root that is not a ConstraintLayout fails before tv1 is
      // checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new SettingsCheckButtonBinding((ConstraintLayout) rootView, rb1, root, tv1);
    }
    // id still holds rb1 or tv1, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
