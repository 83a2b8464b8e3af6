/*
 * Binds R.layout.view_goal_preview_step, whose root is a single AppCompatTextView that is exposed
 * both through getRoot and as the step field, so both refer to the same object and no child
 * lookups are needed.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import fuka.michal.slovnifotbal2019.R;

public final class ViewGoalPreviewStepBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView step;

  private ViewGoalPreviewStepBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView step) {
    this.rootView = rootView;
    this.step = step;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoalPreviewStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoalPreviewStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_goal_preview_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoalPreviewStepBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and the binding would hold null in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than AppCompatTextView fails here with ClassCastException.
    AppCompatTextView step = (AppCompatTextView) rootView;

    return new ViewGoalPreviewStepBinding((AppCompatTextView) rootView, step);
  }
}
