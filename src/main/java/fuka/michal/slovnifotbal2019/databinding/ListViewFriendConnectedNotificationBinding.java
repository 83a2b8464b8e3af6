/*
 * Gives typed access to the ConstraintLayout root of the list_view_friend_connected_notification
 * layout and to its btnOk, llShaddow and tvPlayerName. These are the same three child IDs that
 * ListViewFriendChangeNotificationBinding looks up, but a different layout is inflated. bind
 * builds the instance only when all three are found; the inflate overloads create the tree and
 * pass it to bind.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class ListViewFriendConnectedNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout llShaddow;

  @NonNull
  public final TextView tvPlayerName;

  /**
   * Private; bind is the only caller, and it passes only views that are already checked for null.
   */
  private ListViewFriendConnectedNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull LinearLayout llShaddow, @NonNull TextView tvPlayerName) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llShaddow = llShaddow;
    this.tvPlayerName = tvPlayerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams come from the root's layout_ attributes and the
   * view stays detached.
   */
  @NonNull
  public static ListViewFriendConnectedNotificationBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewFriendConnectedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the root rather than parent; the attach
    // happens below if it was requested.
    View root = inflater.inflate(R.layout.list_view_friend_connected_notification, parent, false);
    // Requires a non-null parent whenever attachToParent is true. The view is added before bind,
    // so a missing child throws after the view is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewFriendConnectedNotificationBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A break jumps past the return with id holding the failed lookup. For example, a missing
    // llShaddow leaves id equal to R.id.llShaddow.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.llShaddow;
      LinearLayout llShaddow = ViewBindings.findChildViewById(rootView, id);
      if (llShaddow == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a ConstraintLayout.
      return new ListViewFriendConnectedNotificationBinding((ConstraintLayout) rootView, btnOk,
          llShaddow, tvPlayerName);
    }
    // Resolves the numeric id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
