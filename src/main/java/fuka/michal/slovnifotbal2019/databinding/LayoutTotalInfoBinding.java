/*
 * Binds the layout_total_info layout: a ConstraintLayout root with clInfoHolder, two LinearLayouts
 * and four TextView pairs, each a value view plus its title. Both inflate overloads build the tree
 * detached, add it to the parent only on request, and pass it to bind. bind finds eleven children
 * in a fixed order and fails on the first one that is absent. viewDetail is the root itself, not a
 * separate child.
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

import fuka.michal.slovnifotbal2019.R;

public final class LayoutTotalInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; viewDetail holds the same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfoHolder;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final TextView tvCahrs;

  @NonNull
  public final TextView tvCharsTitle;

  @NonNull
  public final TextView tvGoals;

  @NonNull
  public final TextView tvGoalsTitle;

  @NonNull
  public final TextView tvRounds;

  @NonNull
  public final TextView tvRoundsTitle;

  @NonNull
  public final TextView tvWords;

  @NonNull
  public final TextView tvWordsTitle;

  /**
   * Filled by bind with the root view rather than a looked-up child, so it is identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout viewDetail;

  /**
   * Private; only bind constructs it, after each of the eleven lookups has returned non-null.
   */
  private LayoutTotalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfoHolder, @NonNull LinearLayout linearLayout11,
      @NonNull LinearLayout linearLayout12, @NonNull TextView tvCahrs,
      @NonNull TextView tvCharsTitle, @NonNull TextView tvGoals, @NonNull TextView tvGoalsTitle,
      @NonNull TextView tvRounds, @NonNull TextView tvRoundsTitle, @NonNull TextView tvWords,
      @NonNull TextView tvWordsTitle, @NonNull ConstraintLayout viewDetail) {
    this.rootView = rootView;
    this.clInfoHolder = clInfoHolder;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.tvCahrs = tvCahrs;
    this.tvCharsTitle = tvCharsTitle;
    this.tvGoals = tvGoals;
    this.tvGoalsTitle = tvGoalsTitle;
    this.tvRounds = tvRounds;
    this.tvRoundsTitle = tvRoundsTitle;
    this.tvWords = tvWords;
    this.tvWordsTitle = tvWordsTitle;
    this.viewDetail = viewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTotalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTotalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the tree; a non-null parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.layout_total_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTotalInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A miss records its id and breaks, so later children are not searched. For example, if
    // tvGoals is missing, id becomes R.id.tvGoals and the four lookups after it never run.
    missingId: {
      ConstraintLayout clInfoHolder = ViewBindings.findChildViewById(rootView, R.id.clInfoHolder);
      if (clInfoHolder == null) {
        id = R.id.clInfoHolder;
        break missingId;
      }
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, R.id.linearLayout11);
      if (linearLayout11 == null) {
        id = R.id.linearLayout11;
        break missingId;
      }
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, R.id.linearLayout12);
      if (linearLayout12 == null) {
        id = R.id.linearLayout12;
        break missingId;
      }
      TextView tvCahrs = ViewBindings.findChildViewById(rootView, R.id.tvCahrs);
      if (tvCahrs == null) {
        id = R.id.tvCahrs;
        break missingId;
      }
      TextView tvCharsTitle = ViewBindings.findChildViewById(rootView, R.id.tvCharsTitle);
      if (tvCharsTitle == null) {
        id = R.id.tvCharsTitle;
        break missingId;
      }
      TextView tvGoals = ViewBindings.findChildViewById(rootView, R.id.tvGoals);
      if (tvGoals == null) {
        id = R.id.tvGoals;
        break missingId;
      }
      TextView tvGoalsTitle = ViewBindings.findChildViewById(rootView, R.id.tvGoalsTitle);
      if (tvGoalsTitle == null) {
        id = R.id.tvGoalsTitle;
        break missingId;
      }
      TextView tvRounds = ViewBindings.findChildViewById(rootView, R.id.tvRounds);
      if (tvRounds == null) {
        id = R.id.tvRounds;
        break missingId;
      }
      TextView tvRoundsTitle = ViewBindings.findChildViewById(rootView, R.id.tvRoundsTitle);
      if (tvRoundsTitle == null) {
        id = R.id.tvRoundsTitle;
        break missingId;
      }
      TextView tvWords = ViewBindings.findChildViewById(rootView, R.id.tvWords);
      if (tvWords == null) {
        id = R.id.tvWords;
        break missingId;
      }
      TextView tvWordsTitle = ViewBindings.findChildViewById(rootView, R.id.tvWordsTitle);
      if (tvWordsTitle == null) {
        id = R.id.tvWordsTitle;
        break missingId;
      }
      // Root reused for viewDetail, so there is no lookup or failure branch for it.
      ConstraintLayout viewDetail = (ConstraintLayout) rootView;

      // A root that is not a ConstraintLayout throws ClassCastException here, after every child
      // has been found.
      return new LayoutTotalInfoBinding((ConstraintLayout) rootView, clInfoHolder, linearLayout11,
          linearLayout12, tvCahrs, tvCharsTitle, tvGoals, tvGoalsTitle, tvRounds, tvRoundsTitle,
          tvWords, tvWordsTitle, viewDetail);
    }
    // Runs only after a break. getResourceName converts the stored id into its package:type/name
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
