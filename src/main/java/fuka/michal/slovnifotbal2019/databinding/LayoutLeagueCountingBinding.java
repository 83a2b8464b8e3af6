/*
 * Binds the layout_league_counting layout: a ConstraintLayout root holding clInfoHolder, two
 * LinearLayouts and ten TextViews that pair a count or points value with its title. Both inflate
 * overloads create the tree detached, attach it only when asked, and delegate to bind. bind looks
 * up thirteen children in a fixed order and builds the binding only when every one is present. The
 * root is reachable twice, through getRoot and through the viewDetail field.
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

public final class LayoutLeagueCountingBinding implements ViewBinding {
  /**
   * Returned by getRoot; viewDetail refers to this same object.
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
  public final TextView tvDrawCount;

  @NonNull
  public final TextView tvDrawCountTitle;

  @NonNull
  public final TextView tvGamesCount;

  @NonNull
  public final TextView tvGamesCountTitle;

  @NonNull
  public final TextView tvLoosesCount;

  @NonNull
  public final TextView tvLoosesCountTitle;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsTitle;

  @NonNull
  public final TextView tvWinsCount;

  @NonNull
  public final TextView tvWinsCountTitle;

  /**
   * Not found by lookup: bind assigns the root view itself here, so viewDetail and getRoot()
   * return the same instance.
   */
  @NonNull
  public final ConstraintLayout viewDetail;

  /**
   * Private; bind reaches it only after all thirteen child lookups have succeeded, so every field
   * is non-null.
   */
  private LayoutLeagueCountingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfoHolder, @NonNull LinearLayout linearLayout11,
      @NonNull LinearLayout linearLayout12, @NonNull TextView tvDrawCount,
      @NonNull TextView tvDrawCountTitle, @NonNull TextView tvGamesCount,
      @NonNull TextView tvGamesCountTitle, @NonNull TextView tvLoosesCount,
      @NonNull TextView tvLoosesCountTitle, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsTitle, @NonNull TextView tvWinsCount,
      @NonNull TextView tvWinsCountTitle, @NonNull ConstraintLayout viewDetail) {
    this.rootView = rootView;
    this.clInfoHolder = clInfoHolder;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.tvDrawCount = tvDrawCount;
    this.tvDrawCountTitle = tvDrawCountTitle;
    this.tvGamesCount = tvGamesCount;
    this.tvGamesCountTitle = tvGamesCountTitle;
    this.tvLoosesCount = tvLoosesCount;
    this.tvLoosesCountTitle = tvLoosesCountTitle;
    this.tvPoints = tvPoints;
    this.tvPointsTitle = tvPointsTitle;
    this.tvWinsCount = tvWinsCount;
    this.tvWinsCountTitle = tvWinsCountTitle;
    this.viewDetail = viewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeagueCountingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeagueCountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the tree; a non-null parent only lends its layout
    // parameters to the new root.
    View root = inflater.inflate(R.layout.layout_league_counting, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeagueCountingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first miss, so only that id is reported even if
    // later children are also absent. For example, with both tvPoints and tvWinsCount missing, the
    // message names tvPoints and tvWinsCount is never searched.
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
      TextView tvDrawCount = ViewBindings.findChildViewById(rootView, R.id.tvDrawCount);
      if (tvDrawCount == null) {
        id = R.id.tvDrawCount;
        break missingId;
      }
      TextView tvDrawCountTitle = ViewBindings.findChildViewById(rootView, R.id.tvDrawCountTitle);
      if (tvDrawCountTitle == null) {
        id = R.id.tvDrawCountTitle;
        break missingId;
      }
      TextView tvGamesCount = ViewBindings.findChildViewById(rootView, R.id.tvGamesCount);
      if (tvGamesCount == null) {
        id = R.id.tvGamesCount;
        break missingId;
      }
      TextView tvGamesCountTitle = ViewBindings.findChildViewById(rootView, R.id.tvGamesCountTitle);
      if (tvGamesCountTitle == null) {
        id = R.id.tvGamesCountTitle;
        break missingId;
      }
      TextView tvLoosesCount = ViewBindings.findChildViewById(rootView, R.id.tvLoosesCount);
      if (tvLoosesCount == null) {
        id = R.id.tvLoosesCount;
        break missingId;
      }
      TextView tvLoosesCountTitle = ViewBindings.findChildViewById(rootView, R.id.tvLoosesCountTitle);
      if (tvLoosesCountTitle == null) {
        id = R.id.tvLoosesCountTitle;
        break missingId;
      }
      TextView tvPoints = ViewBindings.findChildViewById(rootView, R.id.tvPoints);
      if (tvPoints == null) {
        id = R.id.tvPoints;
        break missingId;
      }
      TextView tvPointsTitle = ViewBindings.findChildViewById(rootView, R.id.tvPointsTitle);
      if (tvPointsTitle == null) {
        id = R.id.tvPointsTitle;
        break missingId;
      }
      TextView tvWinsCount = ViewBindings.findChildViewById(rootView, R.id.tvWinsCount);
      if (tvWinsCount == null) {
        id = R.id.tvWinsCount;
        break missingId;
      }
      TextView tvWinsCountTitle = ViewBindings.findChildViewById(rootView, R.id.tvWinsCountTitle);
      if (tvWinsCountTitle == null) {
        id = R.id.tvWinsCountTitle;
        break missingId;
      }
      // viewDetail takes the root directly, so it has no lookup and no missing-id branch.
      ConstraintLayout viewDetail = (ConstraintLayout) rootView;

      // Casting to ConstraintLayout throws ClassCastException for a root of another type, even
      // though every lookup has passed.
      return new LayoutLeagueCountingBinding((ConstraintLayout) rootView, clInfoHolder,
          linearLayout11, linearLayout12, tvDrawCount, tvDrawCountTitle, tvGamesCount,
          tvGamesCountTitle, tvLoosesCount, tvLoosesCountTitle, tvPoints, tvPointsTitle,
          tvWinsCount, tvWinsCountTitle, viewDetail);
    }
    // Reached only after a break, with id holding the first absent child's id. getResourceName
    // turns that id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
