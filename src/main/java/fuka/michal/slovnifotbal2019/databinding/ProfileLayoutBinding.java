/*
 * Wraps the profile_layout layout, whose root is the app's ProfileView and which has no children
 * bound by ID. inflate creates the view and bind only checks for null and casts it, so getRoot
 * returns that same ProfileView.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

public final class ProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final ProfileView rootView;

  private ProfileLayoutBinding(@NonNull ProfileView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProfileView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLayoutBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since no child lookups follow. A null root is reported
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a ProfileView, for example when bind
    // is called on a view from a different layout.
    return new ProfileLayoutBinding((ProfileView) rootView);
  }
}
