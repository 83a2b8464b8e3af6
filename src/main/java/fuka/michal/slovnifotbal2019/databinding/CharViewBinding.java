/*
 * Wraps the char_view layout, whose root is a single Button, so callers get a typed handle to it.
 * Either inflate overload inflates the layout and hands the result to bind, which checks for null
 * and casts; bind can also wrap a Button inflated elsewhere.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fuka.michal.slovnifotbal2019.R;

public final class CharViewBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private CharViewBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static CharViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only supplies layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.char_view, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CharViewBinding((Button) rootView);
  }
}
