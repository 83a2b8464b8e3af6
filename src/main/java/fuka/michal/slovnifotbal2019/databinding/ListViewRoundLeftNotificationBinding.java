/*
 * Gives typed access to the fifteen required children of the list_view_round_left_notification
 * layout: a button, a nested ConstraintLayout, two LinearLayouts and eleven TextViews, which
 * largely come in label and count pairs. Both inflate overloads create the views and pass the root
 * to bind. bind looks up every id in a fixed order and, on the first failure, throws an exception
 * naming that id, so a single missing view hides any others that are also missing. On success,
 * each final field references a distinct child, and getRoot returns the outer ConstraintLayout.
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

public final class ListViewRoundLeftNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCloseNotif;

  /**
   * A child found by its own id, separate from rootView even though both fields are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llShaddow;

  @NonNull
  public final TextView tvLeaveRounds;

  @NonNull
  public final TextView tvLeaveRoundsCount;

  @NonNull
  public final TextView tvLoose;

  @NonNull
  public final TextView tvLooseCount;

  @NonNull
  public final TextView tvOpponentInfo;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsCount;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateCount;

  @NonNull
  public final TextView tvWins;

  @NonNull
  public final TextView tvWinsCount;

  /**
   * Sixteen parameters of only four types; the parameter order here must match the argument order
   * in bind, because same-typed neighbours can be swapped silently.
   */
  private ListViewRoundLeftNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCloseNotif, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llShaddow,
      @NonNull TextView tvLeaveRounds, @NonNull TextView tvLeaveRoundsCount,
      @NonNull TextView tvLoose, @NonNull TextView tvLooseCount, @NonNull TextView tvOpponentInfo,
      @NonNull TextView tvPoints, @NonNull TextView tvPointsCount, @NonNull TextView tvRate,
      @NonNull TextView tvRateCount, @NonNull TextView tvWins, @NonNull TextView tvWinsCount) {
    this.rootView = rootView;
    this.btnCloseNotif = btnCloseNotif;
    this.constraintLayout = constraintLayout;
    this.linearLayout2 = linearLayout2;
    this.llShaddow = llShaddow;
    this.tvLeaveRounds = tvLeaveRounds;
    this.tvLeaveRoundsCount = tvLeaveRoundsCount;
    this.tvLoose = tvLoose;
    this.tvLooseCount = tvLooseCount;
    this.tvOpponentInfo = tvOpponentInfo;
    this.tvPoints = tvPoints;
    this.tvPointsCount = tvPointsCount;
    this.tvRate = tvRate;
    this.tvRateCount = tvRateCount;
    this.tvWins = tvWins;
    this.tvWinsCount = tvWinsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewRoundLeftNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no parent-derived layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewRoundLeftNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching; parent only shapes layout params. Attaching is
    // done below with addView, which throws a NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.list_view_round_left_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewRoundLeftNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The fifteen lookups run in declaration order and stop at the first null. For example, if
    // only tvWinsCount is absent, the fourteen earlier lookups succeed and id ends as
    // R.id.tvWinsCount; if tvLoose and tvRate are both absent, only tvLoose is reported.
    missingId: {
      id = R.id.btnCloseNotif;
      Button btnCloseNotif = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseNotif == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // The lookup is typed as ConstraintLayout, so a view with this id of another type causes a
      // ClassCastException here rather than the missing-view path.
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

      id = R.id.tvLeaveRounds;
      TextView tvLeaveRounds = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveRounds == null) {
        break missingId;
      }

      id = R.id.tvLeaveRoundsCount;
      TextView tvLeaveRoundsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveRoundsCount == null) {
        break missingId;
      }

      id = R.id.tvLoose;
      TextView tvLoose = ViewBindings.findChildViewById(rootView, id);
      if (tvLoose == null) {
        break missingId;
      }

      id = R.id.tvLooseCount;
      TextView tvLooseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLooseCount == null) {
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

      id = R.id.tvPointsCount;
      TextView tvPointsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsCount == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvRateCount;
      TextView tvRateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRateCount == null) {
        break missingId;
      }

      id = R.id.tvWins;
      TextView tvWins = ViewBindings.findChildViewById(rootView, id);
      if (tvWins == null) {
        break missingId;
      }

      id = R.id.tvWinsCount;
      TextView tvWinsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinsCount == null) {
        break missingId;
      }

      // Eleven of these arguments are TextViews, so exchanging two of them, such as tvWins and
      // tvWinsCount, would compile and quietly bind the wrong text to each field. The cast of
      // rootView also requires the root to be a ConstraintLayout.
      return new ListViewRoundLeftNotificationBinding((ConstraintLayout) rootView, btnCloseNotif,
          constraintLayout, linearLayout2, llShaddow, tvLeaveRounds, tvLeaveRoundsCount, tvLoose,
          tvLooseCount, tvOpponentInfo, tvPoints, tvPointsCount, tvRate, tvRateCount, tvWins,
          tvWinsCount);
    }
    // Runs only after a break, with id holding the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException carrying the resource name, not as a null
    // return, so callers of bind and inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
