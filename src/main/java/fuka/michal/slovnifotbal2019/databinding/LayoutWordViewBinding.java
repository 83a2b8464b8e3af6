/*
 * Wraps the layout_word_view layout, whose root is itself a WordView, so the binding holds only
 * that root and has no child fields. bind does no child lookups; it only rejects null and casts.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.game.WordView;

public final class LayoutWordViewBinding implements ViewBinding {
  @NonNull
  private final WordView rootView;

  private LayoutWordViewBinding(@NonNull WordView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WordView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachment below happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_word_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWordViewBinding bind(@NonNull View rootView) {
    // Checked despite the annotation, so a null argument fails here with the message "rootView"
    // instead of producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a WordView throws ClassCastException.
    return new LayoutWordViewBinding((WordView) rootView);
  }
}
