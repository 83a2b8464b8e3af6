/*
 * Binds the online-game header layout's root and six child views to typed final fields. inflate
 * creates the tree from R.layout.onlinegame_header and then calls bind. bind checks each child by
 * id in order and builds the binding through the private constructor once all are found. The first
 * missing child ends the checks with a NullPointerException naming its id.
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

public final class OnlinegameHeaderBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view that bind received, cast to ConstraintLayout.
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
  public final TextView tvPlayerListDetailTitle;

  @NonNull
  public final TextView tvPlayerListTitle;

  /**
   * Reached only from bind, once every lookup has returned non-null.
   */
  private OnlinegameHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static OnlinegameHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlinegameHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added at most once, by
    // addView below.
    View root = inflater.inflate(R.layout.onlinegame_header, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlinegameHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      // R.id constants are app-wide, so this is the same R.id.clHdr the other header bindings use,
      // but the search covers only this binding's own tree.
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

      // A root of another class fails this cast only after all six children were found.
      return new OnlinegameHeaderBinding((ConstraintLayout) rootView, clHdr, clMainPanel,
          imgEjectMenu, llMainPanelShaddow, tvPlayerListDetailTitle, tvPlayerListTitle);
    }
    // The id left by the last assignment before the break is the one named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
