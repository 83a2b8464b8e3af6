/*
 * Binds the list_view_league_notification layout: two buttons, a LinearLayout and two TextViews
 * are found once and exposed as final fields. Both inflate overloads end in bind, which walks the
 * required ids in order. It returns an instance only when all five ids resolve, and otherwise
 * throws with the first missing one. getRoot returns the ConstraintLayout that was passed to bind.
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

public final class ListViewLeagueNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDontShow;

  @NonNull
  public final Button btnShow;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private ListViewLeagueNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDontShow, @NonNull Button btnShow, @NonNull LinearLayout linearLayout6,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDontShow = btnDontShow;
    this.btnShow = btnShow;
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
  public static ListViewLeagueNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and without attaching, leaving placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewLeagueNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When it is true, the root is added with
    // addView afterwards, and a null parent then causes a NullPointerException.
    View root = inflater.inflate(R.layout.list_view_league_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewLeagueNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A failed lookup breaks out with id still set to the id that failed. For example, if
    // btnDontShow and btnShow resolve but linearLayout6 does not, id ends as R.id.linearLayout6.
    missingId: {
      id = R.id.btnDontShow;
      Button btnDontShow = ViewBindings.findChildViewById(rootView, id);
      if (btnDontShow == null) {
        break missingId;
      }

      id = R.id.btnShow;
      Button btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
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

      // btnDontShow and btnShow share a type, as do tvInfo and tvTitle, so the compiler would not
      // catch a swap; the argument order must follow the constructor's parameters.
      return new ListViewLeagueNotificationBinding((ConstraintLayout) rootView, btnDontShow,
          btnShow, linearLayout6, tvInfo, tvTitle);
    }
    // The resource name turns the numeric id into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
