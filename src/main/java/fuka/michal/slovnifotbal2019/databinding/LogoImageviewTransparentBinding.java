/*
 * Wraps the logo_imageview_transparent layout, whose root element is itself the
 * AppCompatImageView. With no child views to find, bind only checks for null and casts.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import fuka.michal.slovnifotbal2019.R;

public final class LogoImageviewTransparentBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private LogoImageviewTransparentBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoImageviewTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoImageviewTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attaching, parent must not be null.
    View root = inflater.inflate(R.layout.logo_imageview_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoImageviewTransparentBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, so a null argument fails with a named NullPointerException
    // rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatImageView.
    return new LogoImageviewTransparentBinding((AppCompatImageView) rootView);
  }
}
