/*
 * Gives typed access to the char_view_empty layout, whose root must be a Button and which has no
 * child views to look up. The inflate overloads build the view tree and pass it to bind, which
 * rejects null and casts the root.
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

public final class CharViewEmptyBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private CharViewEmptyBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static CharViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.char_view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharViewEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new CharViewEmptyBinding((Button) rootView);
  }
}
