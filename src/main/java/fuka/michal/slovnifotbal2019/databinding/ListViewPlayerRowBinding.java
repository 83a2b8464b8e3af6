/*
 * Binds the list_view_player_row layout, exposing six required children: an AddFriendView, an
 * AppCompatImageView, a ProgressBar, a ProfileView and two TextViews. The inflate overloads create
 * the tree and forward its root to bind. bind checks the ids one after another and builds an
 * instance only when every one of them resolves; otherwise it throws an exception naming the first
 * missing id. getRoot returns the root ConstraintLayout itself.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.AddFriendView;
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

public final class ListViewPlayerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddFriendView imgAdFriend;

  @NonNull
  public final AppCompatImageView imgDevice;

  @NonNull
  public final ProgressBar imgProgressFriend;

  @NonNull
  public final ProfileView profileView;

  @NonNull
  public final TextView tvConnectedTime;

  @NonNull
  public final TextView tvPlayerState;

  private ListViewPlayerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddFriendView imgAdFriend, @NonNull AppCompatImageView imgDevice,
      @NonNull ProgressBar imgProgressFriend, @NonNull ProfileView profileView,
      @NonNull TextView tvConnectedTime, @NonNull TextView tvPlayerState) {
    this.rootView = rootView;
    this.imgAdFriend = imgAdFriend;
    this.imgDevice = imgDevice;
    this.imgProgressFriend = imgProgressFriend;
    this.profileView = profileView;
    this.tvConnectedTime = tvConnectedTime;
    this.tvPlayerState = tvPlayerState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewPlayerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewPlayerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept away from the inflater, which always gets false. When it is true, the
    // root is attached by addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.list_view_player_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewPlayerRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A break carries out the id of the first failed lookup. For example, if the first four
    // children exist but tvConnectedTime does not, id is R.id.tvConnectedTime and tvPlayerState is
    // never checked.
    missingId: {
      id = R.id.imgAdFriend;
      // findChildViewById is generic in its return type, so a view with this id that is not an
      // AddFriendView fails with a ClassCastException at this assignment instead of returning
      // null.
      AddFriendView imgAdFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgAdFriend == null) {
        break missingId;
      }

      id = R.id.imgDevice;
      AppCompatImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice == null) {
        break missingId;
      }

      id = R.id.imgProgressFriend;
      ProgressBar imgProgressFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgProgressFriend == null) {
        break missingId;
      }

      id = R.id.profileView;
      ProfileView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.tvConnectedTime;
      TextView tvConnectedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedTime == null) {
        break missingId;
      }

      id = R.id.tvPlayerState;
      TextView tvPlayerState = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerState == null) {
        break missingId;
      }

      // tvConnectedTime and tvPlayerState are both TextViews, so swapping them would still
      // compile; the order must follow the constructor's parameters.
      return new ListViewPlayerRowBinding((ConstraintLayout) rootView, imgAdFriend, imgDevice,
          imgProgressFriend, profileView, tvConnectedTime, tvPlayerState);
    }
    // The id is rendered as a package:type/entry name, for example
    // "fuka.michal.slovnifotbal2019:id/tvConnectedTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
