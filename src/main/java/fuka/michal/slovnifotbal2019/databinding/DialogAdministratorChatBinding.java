/*
 * Gives typed access to the views of the dialog_administrator_chat layout: a close button, three
 * LinearLayout rows and two text views. Either inflate overload builds the tree and passes its top
 * view to bind. bind looks up each child by id and throws on the first one absent; otherwise it
 * returns an instance whose public fields never change.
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

public final class DialogAdministratorChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llSmsApp;

  @NonNull
  public final LinearLayout llWhatsApp;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogAdministratorChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClose, @NonNull LinearLayout llEmail, @NonNull LinearLayout llSmsApp,
      @NonNull LinearLayout llWhatsApp, @NonNull TextView textView12, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llEmail = llEmail;
    this.llSmsApp = llSmsApp;
    this.llWhatsApp = llWhatsApp;
    this.textView12 = textView12;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdministratorChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdministratorChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, because with true inflate would return the parent instead
    // of the layout's own top view, which bind needs. The parent is still passed so the root gets
    // fitting layout params, and any requested attach is done by hand below.
    View root = inflater.inflate(R.layout.dialog_administrator_chat, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdministratorChatBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each id is stored before its lookup, so a break leaves in id the view that was not found;
    // with several absent, the first in this order is reported.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llSmsApp;
      LinearLayout llSmsApp = ViewBindings.findChildViewById(rootView, id);
      if (llSmsApp == null) {
        break missingId;
      }

      id = R.id.llWhatsApp;
      LinearLayout llWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsApp == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new DialogAdministratorChatBinding((ConstraintLayout) rootView, btnClose, llEmail,
          llSmsApp, llWhatsApp, textView12, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
