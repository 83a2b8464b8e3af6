/*
 * Wraps the drop_down_player_row layout in an object whose fields reference a ProfileView, an
 * AddFriendView and three TextViews. inflate creates the tree and hands it to bind, and bind can
 * also bind a tree built elsewhere. bind resolves the five IDs in a fixed order and creates the
 * binding only when all are present. If one is missing, bind reports the first absent ID instead
 * of returning a partial object.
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
import fuka.michal.slovnifotbal2019.frontend.AddFriendView;
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

public final class DropDownPlayerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProfileView gameProfileView;

  @NonNull
  public final AddFriendView imgAdFriend;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerState;

  @NonNull
  public final TextView tvUnreaded;

  private DropDownPlayerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileView gameProfileView, @NonNull AddFriendView imgAdFriend,
      @NonNull TextView tvPlayerName, @NonNull TextView tvPlayerState, @NonNull TextView tvUnreaded) {
    this.rootView = rootView;
    this.gameProfileView = gameProfileView;
    this.imgAdFriend = imgAdFriend;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerState = tvPlayerState;
    this.tvUnreaded = tvUnreaded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownPlayerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownPlayerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is not attached during inflation. The root is attached
    // explicitly only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.drop_down_player_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownPlayerRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. A null result exits the block, and id then identifies which of
    // the five views could not be found.
    missingId: {
      id = R.id.gameProfileView;
      // The generic return type casts to ProfileView at this assignment, so a mismatched view
      // class with this ID throws ClassCastException instead of producing null.
      ProfileView gameProfileView = ViewBindings.findChildViewById(rootView, id);
      if (gameProfileView == null) {
        break missingId;
      }

      id = R.id.imgAdFriend;
      // The same holds here: the view with this ID must be an AddFriendView.
      AddFriendView imgAdFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgAdFriend == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPlayerState;
      TextView tvPlayerState = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerState == null) {
        break missingId;
      }

      id = R.id.tvUnreaded;
      TextView tvUnreaded = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreaded == null) {
        break missingId;
      }

      // Only the root is cast to ConstraintLayout, and this throws if the root has another type.
      return new DropDownPlayerRowBinding((ConstraintLayout) rootView, gameProfileView, imgAdFriend,
          tvPlayerName, tvPlayerState, tvUnreaded);
    }
    // Example: if tvUnreaded is absent while the four earlier views exist, the message ends with
    // the resource name of tvUnreaded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
