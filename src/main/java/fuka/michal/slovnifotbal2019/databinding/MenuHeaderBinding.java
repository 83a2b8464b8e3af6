/*
 * Binds the views of the menu header layout to typed final fields so callers reach them without
 * their own lookups. Both inflate overloads build the tree from R.layout.menu_header and pass its
 * root to bind, which finds each required child by id and only then builds an instance through the
 * private constructor. An instance therefore holds one fixed set of views from a single inflated
 * tree. The root must be a ConstraintLayout, and every listed child must exist beneath it, or bind
 * throws before any instance exists.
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

public final class MenuHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable from outside only through getRoot.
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
  public final AppCompatImageView imgMoreSettingsIcon;

  @NonNull
  public final LinearLayout llMainPanelShaddow;

  @NonNull
  public final TextView tvHeaderServerMessage;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvPlayersCountHeader;

  /**
   * Private, so bind is the only way to get an instance, and each field has passed its null check
   * first.
   */
  private MenuHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHdr,
      @NonNull ConstraintLayout clMainPanel, @NonNull AppCompatImageView imgEjectMenu,
      @NonNull AppCompatImageView imgMoreSettingsIcon, @NonNull LinearLayout llMainPanelShaddow,
      @NonNull TextView tvHeaderServerMessage, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvPlayersCountHeader) {
    this.rootView = rootView;
    this.clHdr = clHdr;
    this.clMainPanel = clMainPanel;
    this.imgEjectMenu = imgEjectMenu;
    this.imgMoreSettingsIcon = imgMoreSettingsIcon;
    this.llMainPanelShaddow = llMainPanelShaddow;
    this.tvHeaderServerMessage = tvHeaderServerMessage;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvPlayersCountHeader = tvPlayersCountHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes get no container to resolve against,
   * and the root is not attached; the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static MenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout params and attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.menu_header, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static MenuHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.clHdr;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when the id is absent; a view of another class under this id throws
      // ClassCastException at the assignment.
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

      id = R.id.imgMoreSettingsIcon;
      AppCompatImageView imgMoreSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreSettingsIcon == null) {
        break missingId;
      }

      id = R.id.llMainPanelShaddow;
      LinearLayout llMainPanelShaddow = ViewBindings.findChildViewById(rootView, id);
      if (llMainPanelShaddow == null) {
        break missingId;
      }

      id = R.id.tvHeaderServerMessage;
      TextView tvHeaderServerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderServerMessage == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvPlayersCountHeader;
      TextView tvPlayersCountHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayersCountHeader == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // passes the lookups and fails here.
      return new MenuHeaderBinding((ConstraintLayout) rootView, clHdr, clMainPanel, imgEjectMenu,
          imgMoreSettingsIcon, llMainPanelShaddow, tvHeaderServerMessage, tvHeaderTitle,
          tvPlayersCountHeader);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
