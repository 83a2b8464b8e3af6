/*
 * Binds the dialog_player_popup layout, exposing two buttons, an image view, a profile view and an
 * unread-count text view. Callers either inflate the layout or pass an existing root to bind. bind
 * walks the five ids in a fixed order and builds the holder only if each child exists, otherwise
 * throwing a NullPointerException that names the first missing id.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

public final class DialogPlayerPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnInfo;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final AppCompatImageView imgDirectMessages;

  @NonNull
  public final ProfileView profileView;

  @NonNull
  public final TextView tvUnreadMessagesCount;

  /**
   * Only bind reaches this, after all five lookups succeed, so none of the public fields can be
   * null.
   */
  private DialogPlayerPopupBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnInfo,
      @NonNull Button btnInvite, @NonNull AppCompatImageView imgDirectMessages,
      @NonNull ProfileView profileView, @NonNull TextView tvUnreadMessagesCount) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.btnInvite = btnInvite;
    this.imgDirectMessages = imgDirectMessages;
    this.profileView = profileView;
    this.tvUnreadMessagesCount = tvUnreadMessagesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to size the root. The manual addView keeps the returned
    // view the layout root rather than the parent, and a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_player_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnInfo;
      Button btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.imgDirectMessages;
      AppCompatImageView imgDirectMessages = ViewBindings.findChildViewById(rootView, id);
      if (imgDirectMessages == null) {
        break missingId;
      }

      id = R.id.profileView;
      ProfileView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.tvUnreadMessagesCount;
      TextView tvUnreadMessagesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMessagesCount == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost view is a ConstraintLayout; a different root type
      // throws ClassCastException.
      return new DialogPlayerPopupBinding((ConstraintLayout) rootView, btnInfo, btnInvite,
          imgDirectMessages, profileView, tvUnreadMessagesCount);
    }
    // Example: if profileView is missing while the buttons and image view exist, the message names
    // profileView and tvUnreadMessagesCount is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
