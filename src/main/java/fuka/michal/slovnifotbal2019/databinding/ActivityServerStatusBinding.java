/*
 * Binds the server status screen layout's views to typed fields. inflate creates the tree from
 * R.layout.activity_server_status and hands it to bind, which checks each required id in order.
 * bind either throws naming the first missing id or builds an instance holding the found views.
 * All six child views are required, and the root is the passed view itself.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fuka.michal.slovnifotbal2019.R;

public final class ActivityServerStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public root field holds the same object, cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout llDisksHolder;

  @NonNull
  public final LinearLayout llStatusHolder;

  @NonNull
  public final LinearLayout lvPad1;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout smsInfo;

  @NonNull
  public final TextView tvDashboardTitle;

  private ActivityServerStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout llDisksHolder,
      @NonNull LinearLayout llStatusHolder, @NonNull LinearLayout lvPad1,
      @NonNull ConstraintLayout root, @NonNull LinearLayout smsInfo,
      @NonNull TextView tvDashboardTitle) {
    this.rootView = rootView;
    this.fab = fab;
    this.llDisksHolder = llDisksHolder;
    this.llStatusHolder = llStatusHolder;
    this.lvPad1 = lvPad1;
    this.root = root;
    this.smsInfo = smsInfo;
    this.tvDashboardTitle = tvDashboardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; with attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_server_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks here past the constructor to the throw, with id set to the failing
    // lookup; since lookups are ordered, fab is reported first when every view is missing.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.llDisksHolder;
      LinearLayout llDisksHolder = ViewBindings.findChildViewById(rootView, id);
      if (llDisksHolder == null) {
        break missingId;
      }

      id = R.id.llStatusHolder;
      LinearLayout llStatusHolder = ViewBindings.findChildViewById(rootView, id);
      if (llStatusHolder == null) {
        break missingId;
      }

      id = R.id.lvPad1;
      LinearLayout lvPad1 = ViewBindings.findChildViewById(rootView, id);
      if (lvPad1 == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, before smsInfo and tvDashboardTitle are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.smsInfo;
      LinearLayout smsInfo = ViewBindings.findChildViewById(rootView, id);
      if (smsInfo == null) {
        break missingId;
      }

      id = R.id.tvDashboardTitle;
      TextView tvDashboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardTitle == null) {
        break missingId;
      }

      // Argument order must follow the constructor; llDisksHolder, llStatusHolder, lvPad1 and
      // smsInfo are all LinearLayouts, so a swap among them would compile and bind the wrong
      // views.
      return new ActivityServerStatusBinding((ConstraintLayout) rootView, fab, llDisksHolder,
          llStatusHolder, lvPad1, root, smsInfo, tvDashboardTitle);
    }
    // getResourceName gives the full name of the id left in id, for example that of smsInfo when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
