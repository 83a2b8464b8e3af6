/*
 * Turns the direct_chat_header layout into an object with typed references to two nested
 * ConstraintLayouts, a LinearLayout, a ProfileView and the header TextView. Callers either inflate
 * through one of the two inflate overloads or pass an existing root to bind. bind checks each
 * required child in a fixed order and only builds the object once all five are present. getRoot
 * returns the outer ConstraintLayout that holds them.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

public final class DirectChatHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHdr;

  @NonNull
  public final ConstraintLayout clMainPanel;

  @NonNull
  public final LinearLayout llMainPanelShaddow;

  @NonNull
  public final ProfileView profileDirectChat;

  @NonNull
  public final TextView tvHeaderTitle;

  private DirectChatHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHdr, @NonNull ConstraintLayout clMainPanel,
      @NonNull LinearLayout llMainPanelShaddow, @NonNull ProfileView profileDirectChat,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.clHdr = clHdr;
    this.clMainPanel = clMainPanel;
    this.llMainPanelShaddow = llMainPanelShaddow;
    this.profileDirectChat = profileDirectChat;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps layout params that fit the parent. When
    // attachToParent is true, the parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.direct_chat_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectChatHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched for. A null result breaks out of the
    // block with id still pointing at the view that was not found.
    missingId: {
      id = R.id.clHdr;
      // Because the result is generic, the view with this ID must be a ConstraintLayout, or this
      // assignment throws ClassCastException.
      ConstraintLayout clHdr = ViewBindings.findChildViewById(rootView, id);
      if (clHdr == null) {
        break missingId;
      }

      id = R.id.clMainPanel;
      ConstraintLayout clMainPanel = ViewBindings.findChildViewById(rootView, id);
      if (clMainPanel == null) {
        break missingId;
      }

      id = R.id.llMainPanelShaddow;
      LinearLayout llMainPanelShaddow = ViewBindings.findChildViewById(rootView, id);
      if (llMainPanelShaddow == null) {
        break missingId;
      }

      id = R.id.profileDirectChat;
      ProfileView profileDirectChat = ViewBindings.findChildViewById(rootView, id);
      if (profileDirectChat == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // clHdr and clMainPanel are child views, and only the root is cast here. That cast throws if
      // the root is not a ConstraintLayout.
      return new DirectChatHeaderBinding((ConstraintLayout) rootView, clHdr, clMainPanel,
          llMainPanelShaddow, profileDirectChat, tvHeaderTitle);
    }
    // Example: if profileDirectChat is not found, the break leaves id at R.id.profileDirectChat,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
