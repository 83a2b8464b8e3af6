/*
 * Wraps the dialog_avatar_zoom layout, a ConstraintLayout with one ProfileView under the
 * avatarView id. Inflating builds the tree and passes it to bind. bind returns an instance only if
 * that view is found; otherwise it throws a NullPointerException with the resource name of the id.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

public final class DialogAvatarZoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProfileView avatarView;

  private DialogAvatarZoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileView avatarView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params, so the
    // caller must attach or show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_avatar_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarZoomBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.avatarView;
      // Searches the views under rootView for this id and yields null if none has it.
      ProfileView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      return new DialogAvatarZoomBinding((ConstraintLayout) rootView, avatarView);
    }
    // getResourceName gives the package-qualified name, so the message shows exactly which id was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
