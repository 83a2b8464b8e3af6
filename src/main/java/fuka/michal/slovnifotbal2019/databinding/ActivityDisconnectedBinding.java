/*
 * Binds the disconnected screen's layout. inflate builds the view tree, and bind collects its two
 * buttons, two text views and two linear layouts into final fields. If a view is absent, bind
 * fails with a NullPointerException that names the first one missing. Callers show getRoot() and
 * then work with the fields directly.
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

/**
 * No public field mirrors the root, so getRoot() is the only way to reach it.
 */
public final class ActivityDisconnectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnLeave;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout lvPad1;

  @NonNull
  public final TextView tvDisconnectReason;

  @NonNull
  public final TextView tvDisconnectedTitle;

  /**
   * Only bind calls this private constructor, after every lookup has passed.
   */
  private ActivityDisconnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConnect, @NonNull Button btnLeave, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout lvPad1, @NonNull TextView tvDisconnectReason,
      @NonNull TextView tvDisconnectedTitle) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnLeave = btnLeave;
    this.linearLayout4 = linearLayout4;
    this.lvPad1 = lvPad1;
    this.tvDisconnectReason = tvDisconnectReason;
    this.tvDisconnectedTitle = tvDisconnectedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisconnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_disconnected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisconnectedBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in field order. When several views are missing, the error names the earliest one
    // in this sequence; for example, btnConnect is reported before btnLeave.
    missingId: {
      id = R.id.btnConnect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btnLeave;
      Button btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.lvPad1;
      LinearLayout lvPad1 = ViewBindings.findChildViewById(rootView, id);
      if (lvPad1 == null) {
        break missingId;
      }

      id = R.id.tvDisconnectReason;
      TextView tvDisconnectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnectReason == null) {
        break missingId;
      }

      id = R.id.tvDisconnectedTitle;
      TextView tvDisconnectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnectedTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout ends in
      // ClassCastException here, after all the lookups have passed.
      return new ActivityDisconnectedBinding((ConstraintLayout) rootView, btnConnect, btnLeave,
          linearLayout4, lvPad1, tvDisconnectReason, tvDisconnectedTitle);
    }
    // Turns the id left by the failed lookup into its resource name; if btnLeave is absent, the
    // message ends with the full name of R.id.btnLeave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
