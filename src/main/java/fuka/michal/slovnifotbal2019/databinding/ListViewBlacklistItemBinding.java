/*
 * Binds the blacklist item layout to typed fields. The inflate overloads inflate
 * R.layout.list_view_blacklist_item and pass the root to bind. bind looks up each required child
 * by id and builds one instance that holds them in final fields. Callers then read those fields
 * instead of searching the view tree again, and any absent child makes bind throw.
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

public final class ListViewBlacklistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ProfileView profileView;

  @NonNull
  public final TextView tvBanType;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTarget;

  /**
   * Private, so instances come only from bind, which has already confirmed that each of the five
   * children exists.
   */
  private ListViewBlacklistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ProfileView profileView,
      @NonNull TextView tvBanType, @NonNull TextView tvDescription, @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.constraintLayout7 = constraintLayout7;
    this.profileView = profileView;
    this.tvBanType = tvBanType;
    this.tvDescription = tvDescription;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewBlacklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewBlacklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false defers
    // attaching so that it happens below only on request; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_view_blacklist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewBlacklistItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this block it still holds the id that
    // failed; lookups run in a fixed order and only the first missing view is reported.
    missingId: {
      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.profileView;
      ProfileView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.tvBanType;
      TextView tvBanType = ViewBindings.findChildViewById(rootView, id);
      if (tvBanType == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      return new ListViewBlacklistItemBinding((ConstraintLayout) rootView, constraintLayout7,
          profileView, tvBanType, tvDescription, tvTarget);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the exact
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
