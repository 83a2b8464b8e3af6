/*
 * Binds the list_view_avatar_row layout: a ConstraintLayout root holding a ProfileView and two
 * TextViews, tvBuy and tvUse. Each inflate overload inflates detached, attaches only on request,
 * and calls bind. bind requires all three children and fails with the name of the first one that
 * is absent.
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

public final class ListViewAvatarRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProfileView profileAvatar1;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvUse;

  /**
   * Private; only bind constructs it, once all three lookups are non-null.
   */
  private ListViewAvatarRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileView profileAvatar1, @NonNull TextView tvBuy, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.profileAvatar1 = profileAvatar1;
    this.tvBuy = tvBuy;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewAvatarRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewAvatarRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents the inflater from attaching; a non-null parent only supplies layout
    // parameters, and addView below needs it non-null.
    View root = inflater.inflate(R.layout.list_view_avatar_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewAvatarRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each miss stores its id and breaks. For example, if profileAvatar1 is found and tvBuy is
    // not, id becomes R.id.tvBuy and tvUse is never searched.
    missingId: {
      // The result is cast to ProfileView on assignment, so a view of another type with this id
      // throws ClassCastException instead of the missing-id error.
      ProfileView profileAvatar1 = ViewBindings.findChildViewById(rootView, R.id.profileAvatar1);
      if (profileAvatar1 == null) {
        id = R.id.profileAvatar1;
        break missingId;
      }
      TextView tvBuy = ViewBindings.findChildViewById(rootView, R.id.tvBuy);
      if (tvBuy == null) {
        id = R.id.tvBuy;
        break missingId;
      }
      TextView tvUse = ViewBindings.findChildViewById(rootView, R.id.tvUse);
      if (tvUse == null) {
        id = R.id.tvUse;
        break missingId;
      }
      // A root that is not a ConstraintLayout throws ClassCastException here, after every lookup
      // has passed.
      return new ListViewAvatarRowBinding((ConstraintLayout) rootView, profileAvatar1, tvBuy,
          tvUse);
    }
    // Reached only after a break; getResourceName turns the recorded id into its package:type/name
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
