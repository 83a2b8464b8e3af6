/*
 * Provides typed access to the list_view_open_room_notification layout: btnOpenRoomNotif,
 * btnSurrendNotif, linearLayout6, tvInfo and tvTitle, all required. inflate builds the tree and
 * calls bind. bind resolves each id in turn and produces an instance only if none is absent;
 * otherwise it throws with the name of the first missing id. The root is kept as a
 * ConstraintLayout and returned by getRoot.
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

public final class ListViewOpenRoomNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOpenRoomNotif;

  @NonNull
  public final Button btnSurrendNotif;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private ListViewOpenRoomNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOpenRoomNotif, @NonNull Button btnSurrendNotif,
      @NonNull LinearLayout linearLayout6, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOpenRoomNotif = btnOpenRoomNotif;
    this.btnSurrendNotif = btnSurrendNotif;
    this.linearLayout6 = linearLayout6;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewOpenRoomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewOpenRoomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is passed only for layout params. Attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_view_open_room_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewOpenRoomNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is overwritten before every lookup, so a break leaves it holding the child that failed.
    // For example, if btnOpenRoomNotif and btnSurrendNotif resolve but linearLayout6 does not, the
    // message names linearLayout6.
    missingId: {
      id = R.id.btnOpenRoomNotif;
      Button btnOpenRoomNotif = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenRoomNotif == null) {
        break missingId;
      }

      id = R.id.btnSurrendNotif;
      Button btnSurrendNotif = ViewBindings.findChildViewById(rootView, id);
      if (btnSurrendNotif == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The two Buttons and the two TextViews could each be swapped without a compile error; keep
      // the order matching the constructor.
      return new ListViewOpenRoomNotificationBinding((ConstraintLayout) rootView, btnOpenRoomNotif,
          btnSurrendNotif, linearLayout6, tvInfo, tvTitle);
    }
    // The numeric id is converted to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
