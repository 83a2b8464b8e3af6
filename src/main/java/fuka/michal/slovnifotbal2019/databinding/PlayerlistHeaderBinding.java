/*
 * Binds the playerlist_header layout to typed view references. Both inflate overloads create the
 * view tree and hand it to bind. bind looks up six child views by ID, and the private constructor
 * stores them next to the ConstraintLayout root. Callers may instead call bind on a view they
 * inflated themselves, and either path fails fast with the resource name of the first child it
 * cannot find.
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
 * Every public field is final and set once in the constructor, so a binding keeps pointing at the
 * same views for its whole life and callers read views from it instead of repeating ID lookups.
 */
public final class PlayerlistHeaderBinding implements ViewBinding {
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
  public final TextView tvPlayerListDetailTitle;

  @NonNull
  public final TextView tvPlayerListTitle;

  private PlayerlistHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHdr, @NonNull ConstraintLayout clMainPanel,
      @NonNull AppCompatImageView imgEjectMenu, @NonNull LinearLayout llMainPanelShaddow,
      @NonNull TextView tvPlayerListDetailTitle, @NonNull TextView tvPlayerListTitle) {
    this.rootView = rootView;
    this.clHdr = clHdr;
    this.clMainPanel = clMainPanel;
    this.imgEjectMenu = imgEjectMenu;
    this.llMainPanelShaddow = llMainPanelShaddow;
    this.tvPlayerListDetailTitle = tvPlayerListDetailTitle;
    this.tvPlayerListTitle = tvPlayerListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerlistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere, so
    // the caller must add getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerlistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build the root's layout params from that container, and the addView below does
    // the attaching. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.playerlist_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerlistHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and break leaves the
    // block, id still holds the ID that was not found. Checks run in field order and only the
    // first absent view is reported.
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

      id = R.id.tvPlayerListDetailTitle;
      TextView tvPlayerListDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerListDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvPlayerListTitle;
      TextView tvPlayerListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerListTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a ConstraintLayout
      // fails here with ClassCastException.
      return new PlayerlistHeaderBinding((ConstraintLayout) rootView, clHdr, clMainPanel,
          imgEjectMenu, llMainPanelShaddow, tvPlayerListDetailTitle, tvPlayerListTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. If only imgEjectMenu
    // is absent, clHdr and clMainPanel pass, and the message ends with the full name of
    // imgEjectMenu rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
