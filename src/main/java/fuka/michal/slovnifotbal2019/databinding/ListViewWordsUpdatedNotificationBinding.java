/*
 * Gives typed access to the views of the list_view_words_updated_notification layout: close and
 * show buttons, a LinearLayout and an info TextView under a ConstraintLayout root. Callers get an
 * instance from inflate, which inflates the layout and then calls bind, or from bind directly on a
 * view they already have. bind requires all four children and throws on the first one it cannot
 * find.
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

public final class ListViewWordsUpdatedNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCloseChanges;

  @NonNull
  public final Button btnShowChanges;

  @NonNull
  public final LinearLayout llShaddow;

  @NonNull
  public final TextView tvChangesInfo;

  /**
   * Private constructor, so every instance has passed bind's lookups.
   */
  private ListViewWordsUpdatedNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCloseChanges, @NonNull Button btnShowChanges,
      @NonNull LinearLayout llShaddow, @NonNull TextView tvChangesInfo) {
    this.rootView = rootView;
    this.btnCloseChanges = btnCloseChanges;
    this.btnShowChanges = btnShowChanges;
    this.llShaddow = llShaddow;
    this.tvChangesInfo = tvChangesInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewWordsUpdatedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewWordsUpdatedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view equal to the layout root even when attaching, since
    // attaching is done by addView below. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_view_words_updated_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewWordsUpdatedNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to the id that
    // was not found. For example, a layout without btnShowChanges stops at the second lookup and
    // reports it, whatever else is missing.
    missingId: {
      id = R.id.btnCloseChanges;
      Button btnCloseChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseChanges == null) {
        break missingId;
      }

      id = R.id.btnShowChanges;
      Button btnShowChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnShowChanges == null) {
        break missingId;
      }

      id = R.id.llShaddow;
      LinearLayout llShaddow = ViewBindings.findChildViewById(rootView, id);
      if (llShaddow == null) {
        break missingId;
      }

      id = R.id.tvChangesInfo;
      TextView tvChangesInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChangesInfo == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ListViewWordsUpdatedNotificationBinding((ConstraintLayout) rootView,
          btnCloseChanges, btnShowChanges, llShaddow, tvChangesInfo);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
