/*
 * Binds the invitation screen layout: an included logo layout, a custom CheckList, two title text
 * views and two linear layouts that may be absent. bind checks the four required views in order
 * and throws, naming the first missing one. The two optional views are fetched without a check and
 * may stay null, so callers must test them before use.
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
import fuka.michal.slovnifotbal2019.frontend.custom.CheckList;

public final class ActivityInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LogoImageviewTransparentBinding include10;

  /**
   * Null when the inflated layout has no view with this id; check before any use.
   */
  @Nullable
  public final LinearLayout lLTop;

  /**
   * Follows the same null rule as lLTop.
   */
  @Nullable
  public final LinearLayout linearLayout7;

  @NonNull
  public final CheckList llCheck;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvSettingsTitle;

  @NonNull
  public final TextView tvSettingsTitle2;

  private ActivityInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LogoImageviewTransparentBinding include10, @Nullable LinearLayout lLTop,
      @Nullable LinearLayout linearLayout7, @NonNull CheckList llCheck,
      @NonNull ConstraintLayout root, @NonNull TextView tvSettingsTitle,
      @NonNull TextView tvSettingsTitle2) {
    this.rootView = rootView;
    this.include10 = include10;
    this.lLTop = lLTop;
    this.linearLayout7 = linearLayout7;
    this.llCheck = llCheck;
    this.root = root;
    this.tvSettingsTitle = tvSettingsTitle;
    this.tvSettingsTitle2 = tvSettingsTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; otherwise it only provides layout params
   * for the root.
   */
  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.include10;
      View include10 = ViewBindings.findChildViewById(rootView, id);
      if (include10 == null) {
        break missingId;
      }
      // The included root is found as a plain View and then wrapped in its own binding object.
      LogoImageviewTransparentBinding binding_include10 = LogoImageviewTransparentBinding.bind(include10);

      // Optional views: not present in every layout variant.
      LinearLayout lLTop = ViewBindings.findChildViewById(rootView, R.id.lLTop);

      // These lookups do not update id, so their absence never reaches the error below and cannot
      // change which id it reports.
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, R.id.linearLayout7);

      id = R.id.llCheck;
      // A view with this id but of a class other than CheckList would fail this assignment with
      // ClassCastException.
      CheckList llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      // Cast from rootView, not looked up; a different root type throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvSettingsTitle;
      TextView tvSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsTitle == null) {
        break missingId;
      }

      id = R.id.tvSettingsTitle2;
      TextView tvSettingsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsTitle2 == null) {
        break missingId;
      }

      // lLTop and linearLayout7 are passed through even when null, and the constructor stores them
      // as given.
      return new ActivityInvitationBinding((ConstraintLayout) rootView, binding_include10, lLTop,
          linearLayout7, llCheck, root, tvSettingsTitle, tvSettingsTitle2);
    }
    // Example: if tvSettingsTitle is missing, the message names tvSettingsTitle even when lLTop is
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
