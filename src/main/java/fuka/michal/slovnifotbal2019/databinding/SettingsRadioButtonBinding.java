/*
 * Gives typed access to a reusable settings row made of an AnimatedRadioButton rb1 and a label tv1
 * in a ConstraintLayout. The row can be inflated on its own, or bound from a view already placed
 * inside another layout. SettingsMessagesBinding does the latter for each of its three radio rows.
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
import fuka.michal.slovnifotbal2019.frontend.custom.AnimatedRadioButton;

public final class SettingsRadioButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatedRadioButton rb1;

  /**
   * Set to the same object as rootView, so root and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tv1;

  private SettingsRadioButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatedRadioButton rb1, @NonNull ConstraintLayout root, @NonNull TextView tv1) {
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
  public static SettingsRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView below decides; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.settings_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsRadioButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rb1 is checked before tv1; whichever is first found missing leaves its id in id for the
    // error message.
    missingId: {
      id = R.id.rb1;
      AnimatedRadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      // The view passed in must itself be a ConstraintLayout; a containing layout that points this
      // binding at a different view type gets a ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new SettingsRadioButtonBinding((ConstraintLayout) rootView, rb1, root, tv1);
    }
    // Only reached by a break, with id holding the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
