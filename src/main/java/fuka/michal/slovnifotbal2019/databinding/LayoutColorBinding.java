/*
 * Wraps the layout_color layout: a ConstraintLayout root with two required LinearLayout children,
 * llColor and llColorPressed. Either inflate overload builds the tree detached, adds it to the
 * parent only on request, and passes it to bind. bind checks the children in declaration order and
 * builds the binding only if both exist.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class LayoutColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llColorPressed;

  /**
   * Private; only bind calls it, after both lookups succeed, so no field is null.
   */
  private LayoutColorBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llColor,
      @NonNull LinearLayout llColorPressed) {
    this.rootView = rootView;
    this.llColor = llColor;
    this.llColorPressed = llColorPressed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the tree; the explicit addView below does
    // that and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup stores its id and breaks out of the block. For example, if llColor exists
    // but llColorPressed does not, id ends as R.id.llColorPressed and the message names that
    // entry.
    missingId: {
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, R.id.llColor);
      if (llColor == null) {
        id = R.id.llColor;
        break missingId;
      }
      LinearLayout llColorPressed = ViewBindings.findChildViewById(rootView, R.id.llColorPressed);
      if (llColorPressed == null) {
        id = R.id.llColorPressed;
        break missingId;
      }
      // If the view given to bind is not a ConstraintLayout, this cast throws ClassCastException
      // after both lookups have passed.
      return new LayoutColorBinding((ConstraintLayout) rootView, llColor, llColorPressed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
