/*
 * Binds the dialog_two_player_popup layout, holding two ProfileView children and a title text view
 * as typed final fields. inflate produces the root and forwards it to bind. bind resolves the
 * three views in a set order and constructs the binding only when every one exists. If any is
 * absent, it throws a NullPointerException naming the first missing id.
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
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

public final class DialogTwoPlayerPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * profileView1 and profileView2 have the same type but separate ids, so bind finds each one
   * independently.
   */
  @NonNull
  public final ProfileView profileView1;

  @NonNull
  public final ProfileView profileView2;

  @NonNull
  public final TextView tvTitle;

  private DialogTwoPlayerPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileView profileView1, @NonNull ProfileView profileView2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.profileView1 = profileView1;
    this.profileView2 = profileView2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoPlayerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No container and no attaching; the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoPlayerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_two_player_popup, parent, false);
    // Requires a non-null parent; the root is added before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoPlayerPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Order is profileView1, profileView2, then tvTitle; the first null lookup breaks out with id
    // set.
    missingId: {
      id = R.id.profileView1;
      ProfileView profileView1 = ViewBindings.findChildViewById(rootView, id);
      if (profileView1 == null) {
        break missingId;
      }

      id = R.id.profileView2;
      ProfileView profileView2 = ViewBindings.findChildViewById(rootView, id);
      if (profileView2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three views are found; the root must be a ConstraintLayout for the
      // cast.
      return new DialogTwoPlayerPopupBinding((ConstraintLayout) rootView, profileView1, profileView2,
          tvTitle);
    }
    // e.g. if profileView2 is absent, id is R.id.profileView2 and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
