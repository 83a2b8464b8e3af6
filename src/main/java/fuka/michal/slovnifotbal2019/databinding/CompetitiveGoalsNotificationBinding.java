/*
 * Binds the competitive_goals_notification layout, a ConstraintLayout root, to a close button, a
 * nested ConstraintLayout, two linear layouts and three text views. Inflation runs through the
 * inflate overloads into bind, which looks up each of these seven children by ID and fails fast
 * with the first missing ID. Every field is therefore non-null on any instance returned.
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

public final class CompetitiveGoalsNotificationBinding implements ViewBinding {
  /**
   * Distinct from the constraintLayout field, which bind finds as a child under the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCloseNotif;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llShaddow;

  @NonNull
  public final TextView tvOpponentInfo;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvWins;

  /**
   * Private; instances exist only through bind.
   */
  private CompetitiveGoalsNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCloseNotif, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llShaddow,
      @NonNull TextView tvOpponentInfo, @NonNull TextView tvPoints, @NonNull TextView tvWins) {
    this.rootView = rootView;
    this.btnCloseNotif = btnCloseNotif;
    this.constraintLayout = constraintLayout;
    this.linearLayout2 = linearLayout2;
    this.llShaddow = llShaddow;
    this.tvOpponentInfo = tvOpponentInfo;
    this.tvPoints = tvPoints;
    this.tvWins = tvWins;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitiveGoalsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitiveGoalsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent, before it is
    // optionally added and passed to bind.
    View root = inflater.inflate(R.layout.competitive_goals_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitiveGoalsNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // For example, if llShaddow is missing, btnCloseNotif, constraintLayout and linearLayout2 are
    // found first, then id is left at R.id.llShaddow and reported below.
    missingId: {
      id = R.id.btnCloseNotif;
      Button btnCloseNotif = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseNotif == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // Searched among descendants of the root, so the root itself never matches this ID even if
      // it carries it.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llShaddow;
      LinearLayout llShaddow = ViewBindings.findChildViewById(rootView, id);
      if (llShaddow == null) {
        break missingId;
      }

      id = R.id.tvOpponentInfo;
      TextView tvOpponentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOpponentInfo == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvWins;
      TextView tvWins = ViewBindings.findChildViewById(rootView, id);
      if (tvWins == null) {
        break missingId;
      }

      // The root is cast only here; a root that is not a ConstraintLayout throws
      // ClassCastException after all lookups have succeeded.
      return new CompetitiveGoalsNotificationBinding((ConstraintLayout) rootView,
          btnCloseNotif, constraintLayout, linearLayout2, llShaddow, tvOpponentInfo, tvPoints,
          tvWins);
    }
    // getResourceName yields the full package:type/entry form of the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
