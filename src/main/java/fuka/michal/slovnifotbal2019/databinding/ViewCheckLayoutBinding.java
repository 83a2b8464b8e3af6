/*
 * Maps the view_check_layout layout onto an AnimatedCheckBox, a ProgressBar and a TextView under a
 * ConstraintLayout root. inflate builds the views and hands the root to bind, which returns a
 * binding only when all three children are found by id and otherwise throws.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.custom.AnimatedCheckBox;

public final class ViewCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatedCheckBox animatedCheckBox;

  @NonNull
  public final ProgressBar pbBar;

  @NonNull
  public final TextView tvText;

  /**
   * Private and called only from bind once every child has been found, so all three fields are
   * non-null.
   */
  private ViewCheckLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatedCheckBox animatedCheckBox, @NonNull ProgressBar pbBar,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.animatedCheckBox = animatedCheckBox;
    this.pbBar = pbBar;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and lacks parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's own root, not parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // On the first null lookup the block is left with id naming that view; e.g. if pbBar and
      // tvText are both missing, pbBar is reported.
      id = R.id.animatedCheckBox;
      AnimatedCheckBox animatedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (animatedCheckBox == null) {
        break missingId;
      }

      id = R.id.pbBar;
      ProgressBar pbBar = ViewBindings.findChildViewById(rootView, id);
      if (pbBar == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ViewCheckLayoutBinding((ConstraintLayout) rootView, animatedCheckBox, pbBar,
          tvText);
    }
    // Converts the failing numeric id into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
