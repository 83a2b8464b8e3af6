/*
 * Binds the chat_header layout, whose root is a ConstraintLayout, to seven typed child fields.
 * Both inflate overloads inflate the layout without attaching through the inflater, optionally add
 * it to the parent, and finish in bind. bind resolves each child by ID in declaration order and
 * returns a binding only if all seven are found; otherwise it throws with the first missing ID.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class ChatHeaderBinding implements ViewBinding {
  /**
   * Held separately from clHdr and clMainPanel, which bind looks up as children below the root
   * rather than taking the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHdr;

  @NonNull
  public final ConstraintLayout clMainPanel;

  @NonNull
  public final AppCompatImageView imgEjectMenu;

  @NonNull
  public final LinearLayout llMainPanelShaddow;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvLoading;

  /**
   * Private; bind is the only caller and passes arguments it has already checked for null.
   */
  private ChatHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHdr, @NonNull ConstraintLayout clMainPanel,
      @NonNull AppCompatImageView imgEjectMenu, @NonNull LinearLayout llMainPanelShaddow,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvHeaderTitle, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.clHdr = clHdr;
    this.clMainPanel = clMainPanel;
    this.imgEjectMenu = imgEjectMenu;
    this.llMainPanelShaddow = llMainPanelShaddow;
    this.pbLoading = pbLoading;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvLoading = tvLoading;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.chat_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Breaking out skips the return, leaving id set to the failing lookup; a layout without
    // pbLoading, for example, passes four lookups and reports R.id.pbLoading.
    missingId: {
      id = R.id.clHdr;
      ConstraintLayout clHdr = ViewBindings.findChildViewById(rootView, id);
      if (clHdr == null) {
        break missingId;
      }

      id = R.id.clMainPanel;
      ConstraintLayout clMainPanel = ViewBindings.findChildViewById(rootView, id);
      if (clMainPanel == null) {
        break missingId;
      }

      id = R.id.imgEjectMenu;
      AppCompatImageView imgEjectMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgEjectMenu == null) {
        break missingId;
      }

      id = R.id.llMainPanelShaddow;
      LinearLayout llMainPanelShaddow = ViewBindings.findChildViewById(rootView, id);
      if (llMainPanelShaddow == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ChatHeaderBinding((ConstraintLayout) rootView, clHdr, clMainPanel,
          imgEjectMenu, llMainPanelShaddow, pbLoading, tvHeaderTitle, tvLoading);
    }
    // Resolved to a readable package:type/entry name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
