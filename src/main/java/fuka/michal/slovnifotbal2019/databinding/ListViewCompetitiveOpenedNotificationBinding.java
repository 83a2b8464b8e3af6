/*
 * Gives typed access to the ConstraintLayout root of the list_view_competitive_opened_notification
 * layout and to its buttons btnConnect and btnNotConnect, the LinearLayout llShaddow and the
 * TextView tvInfo. The inflate overloads build the tree and route it through bind, and bind builds
 * an instance only when all four children are found.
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

public final class ListViewCompetitiveOpenedNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnNotConnect;

  @NonNull
  public final LinearLayout llShaddow;

  @NonNull
  public final TextView tvInfo;

  /**
   * Called only from bind, after all four lookups returned non-null views.
   */
  private ListViewCompetitiveOpenedNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConnect, @NonNull Button btnNotConnect, @NonNull LinearLayout llShaddow,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnNotConnect = btnNotConnect;
    this.llShaddow = llShaddow;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from its layout_ attributes and stays
   * unattached.
   */
  @NonNull
  public static ListViewCompetitiveOpenedNotificationBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewCompetitiveOpenedNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the root instead of parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.list_view_competitive_opened_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewCompetitiveOpenedNotificationBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block with id set to the lookup that failed. For example, if only
    // llShaddow is absent, id holds R.id.llShaddow when the message is built.
    missingId: {
      id = R.id.btnConnect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btnNotConnect;
      Button btnNotConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnNotConnect == null) {
        break missingId;
      }

      id = R.id.llShaddow;
      LinearLayout llShaddow = ViewBindings.findChildViewById(rootView, id);
      if (llShaddow == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ListViewCompetitiveOpenedNotificationBinding((ConstraintLayout) rootView,
          btnConnect, btnNotConnect, llShaddow, tvInfo);
    }
    // The message carries the full resource name, in the form package:id/tvInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
