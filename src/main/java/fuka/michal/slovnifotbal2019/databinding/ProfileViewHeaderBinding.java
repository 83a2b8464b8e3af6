/*
 * Binds the profile_view_header layout to eight typed children under a ConstraintLayout root: two
 * containers, three image views, a LinearLayout and two text views. Both inflate overloads end in
 * bind. bind checks each ID in a fixed order and stops at the first one missing, naming it in the
 * exception. Only a fully resolved tree produces an instance, so every field is non-null once
 * constructed.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

/**
 * The fields are final and are assigned only in the private constructor, which only bind calls, so
 * every instance comes from a successful run of bind.
 */
public final class ProfileViewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHdr;

  @NonNull
  public final ConstraintLayout clMainPanel;

  @NonNull
  public final AppCompatImageView imgEditName;

  @NonNull
  public final AppCompatImageView imgEjectMenu;

  @NonNull
  public final AppCompatImageView imgMoney;

  @NonNull
  public final LinearLayout llMainPanelShaddow;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPlayerName;

  private ProfileViewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHdr, @NonNull ConstraintLayout clMainPanel,
      @NonNull AppCompatImageView imgEditName, @NonNull AppCompatImageView imgEjectMenu,
      @NonNull AppCompatImageView imgMoney, @NonNull LinearLayout llMainPanelShaddow,
      @NonNull TextView tvMoney, @NonNull TextView tvPlayerName) {
    this.rootView = rootView;
    this.clHdr = clHdr;
    this.clMainPanel = clMainPanel;
    this.imgEditName = imgEditName;
    this.imgEjectMenu = imgEjectMenu;
    this.imgMoney = imgMoney;
    this.llMainPanelShaddow = llMainPanelShaddow;
    this.tvMoney = tvMoney;
    this.tvPlayerName = tvPlayerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. attachToParent controls only the explicit addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.profile_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileViewHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: clHdr, clMainPanel, imgEditName, imgEjectMenu, imgMoney,
    // llMainPanelShaddow, tvMoney, tvPlayerName. If imgMoney and tvMoney are both absent, the
    // first three lookups pass, the block exits at imgMoney, and tvMoney is never checked, so the
    // message names imgMoney alone.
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

      id = R.id.imgEditName;
      AppCompatImageView imgEditName = ViewBindings.findChildViewById(rootView, id);
      if (imgEditName == null) {
        break missingId;
      }

      id = R.id.imgEjectMenu;
      AppCompatImageView imgEjectMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgEjectMenu == null) {
        break missingId;
      }

      id = R.id.imgMoney;
      AppCompatImageView imgMoney = ViewBindings.findChildViewById(rootView, id);
      if (imgMoney == null) {
        break missingId;
      }

      id = R.id.llMainPanelShaddow;
      LinearLayout llMainPanelShaddow = ViewBindings.findChildViewById(rootView, id);
      if (llMainPanelShaddow == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      // All eight children are non-null at this point. The root is cast unchecked, so the layout's
      // top element must be a ConstraintLayout.
      return new ProfileViewHeaderBinding((ConstraintLayout) rootView, clHdr, clMainPanel,
          imgEditName, imgEjectMenu, imgMoney, llMainPanelShaddow, tvMoney, tvPlayerName);
    }
    // id still holds the value set just before the failing lookup. getResourceName maps it to its
    // full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
