/*
 * Gives typed access to the ConstraintLayout root of the list_view_friend_change_notification
 * layout and to its Button btnOk, LinearLayout llShaddow and TextView tvPlayerName. Both inflate
 * overloads end in bind, which looks up the three children in order and either builds the binding
 * or throws for the first one that is missing.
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

public final class ListViewFriendChangeNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout llShaddow;

  @NonNull
  public final TextView tvPlayerName;

  /**
   * Reached only from bind, once btnOk, llShaddow and tvPlayerName have all been found.
   */
  private ListViewFriendChangeNotificationBinding(@NonNull ConstraintLayout rootView,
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
   * No parent is given, so the root's layout_ attributes produce no LayoutParams and the view is
   * not attached.
   */
  @NonNull
  public static ListViewFriendChangeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewFriendChangeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the root itself because attachToRoot is false, and parent is used only to
    // build LayoutParams.
    View root = inflater.inflate(R.layout.list_view_friend_change_notification, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewFriendChangeNotificationBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // If btnOk and tvPlayerName are both absent, the first break fires with id equal to
    // R.id.btnOk, so only btnOk is reported.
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

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new ListViewFriendChangeNotificationBinding((ConstraintLayout) rootView, btnOk,
          llShaddow, tvPlayerName);
    }
    // Reached only via break; the full resource name is read from rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
