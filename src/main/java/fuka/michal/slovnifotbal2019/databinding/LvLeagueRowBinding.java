/*
 * Binds the lv_league_row layout, a ConstraintLayout root with 23 required descendants: nested
 * layouts, two images, a ProfileView and many text views, several of which come in value and label
 * pairs. Inflation through either inflate overload, or a direct call on an existing view, ends in
 * bind. bind looks up the children one after another and calls the private constructor only when
 * all 23 were found, so every public field is non-null in any instance. Callers then read and
 * write those views directly.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

public final class LvLeagueRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clInfoHolder, viewDetail1 and viewDetail2 are all ConstraintLayouts inside the root and are
   * looked up from the root by ID like any other child.
   */
  @NonNull
  public final ConstraintLayout clInfoHolder;

  @NonNull
  public final AppCompatImageView imgExpand;

  @NonNull
  public final AppCompatImageView imgRank;

  /**
   * These three LinearLayouts are only held as fields. Removing any of them from the layout still
   * makes bind throw.
   */
  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout123;

  @NonNull
  public final ProfileView profileView;

  /**
   * Each count TextView has a matching title TextView with its own ID. bind requires both members
   * of every pair, so dropping a label from the layout breaks binding even if no code touches it.
   */
  @NonNull
  public final TextView tvDrawCount;

  @NonNull
  public final TextView tvDrawCountTitle;

  @NonNull
  public final TextView tvGamesCount;

  @NonNull
  public final TextView tvGamesCountTitle;

  @NonNull
  public final TextView tvLbValue;

  @NonNull
  public final TextView tvLbValueMax;

  @NonNull
  public final TextView tvLeaderboardTitle;

  @NonNull
  public final TextView tvLoosesCount;

  @NonNull
  public final TextView tvLoosesCountTitle;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWinsCount;

  @NonNull
  public final TextView tvWinsCountTitle;

  @NonNull
  public final ConstraintLayout viewDetail1;

  @NonNull
  public final ConstraintLayout viewDetail2;

  /**
   * Private so that instances come only from bind, after every argument has been found. Many
   * parameters share the TextView type, so the argument order in bind must match this list
   * exactly: a swap would still compile but bind the wrong views.
   */
  private LvLeagueRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfoHolder, @NonNull AppCompatImageView imgExpand,
      @NonNull AppCompatImageView imgRank, @NonNull LinearLayout linearLayout11,
      @NonNull LinearLayout linearLayout12, @NonNull LinearLayout linearLayout123,
      @NonNull ProfileView profileView, @NonNull TextView tvDrawCount,
      @NonNull TextView tvDrawCountTitle, @NonNull TextView tvGamesCount,
      @NonNull TextView tvGamesCountTitle, @NonNull TextView tvLbValue,
      @NonNull TextView tvLbValueMax, @NonNull TextView tvLeaderboardTitle,
      @NonNull TextView tvLoosesCount, @NonNull TextView tvLoosesCountTitle,
      @NonNull TextView tvPoints, @NonNull TextView tvPointsTitle, @NonNull TextView tvUserName,
      @NonNull TextView tvWinsCount, @NonNull TextView tvWinsCountTitle,
      @NonNull ConstraintLayout viewDetail1, @NonNull ConstraintLayout viewDetail2) {
    this.rootView = rootView;
    this.clInfoHolder = clInfoHolder;
    this.imgExpand = imgExpand;
    this.imgRank = imgRank;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout123 = linearLayout123;
    this.profileView = profileView;
    this.tvDrawCount = tvDrawCount;
    this.tvDrawCountTitle = tvDrawCountTitle;
    this.tvGamesCount = tvGamesCount;
    this.tvGamesCountTitle = tvGamesCountTitle;
    this.tvLbValue = tvLbValue;
    this.tvLbValueMax = tvLbValueMax;
    this.tvLeaderboardTitle = tvLeaderboardTitle;
    this.tvLoosesCount = tvLoosesCount;
    this.tvLoosesCountTitle = tvLoosesCountTitle;
    this.tvPoints = tvPoints;
    this.tvPointsTitle = tvPointsTitle;
    this.tvUserName = tvUserName;
    this.tvWinsCount = tvWinsCount;
    this.tvWinsCountTitle = tvWinsCountTitle;
    this.viewDetail1 = viewDetail1;
    this.viewDetail2 = viewDetail2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvLeagueRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add the row to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvLeagueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false here and done separately below. The parent can still supply layout
    // parameters while inflate returns the row root that bind expects. A true attachToParent with
    // a null parent cannot be honoured.
    View root = inflater.inflate(R.layout.lv_league_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvLeagueRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block to the code after it, with id still
    // holding the ID that failed. For example, if tvPoints is absent, the message names
    // R.id.tvPoints and none of the later lookups run.
    missingId: {
      // Lookups run in a fixed order, so when several children are missing only the first in this
      // order is reported. Repairing a layout can reveal further missing IDs one at a time.
      id = R.id.clInfoHolder;
      ConstraintLayout clInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (clInfoHolder == null) {
        break missingId;
      }

      id = R.id.imgExpand;
      AppCompatImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.imgRank;
      AppCompatImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.linearLayout123;
      LinearLayout linearLayout123 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout123 == null) {
        break missingId;
      }

      id = R.id.profileView;
      ProfileView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.tvDrawCount;
      TextView tvDrawCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawCount == null) {
        break missingId;
      }

      id = R.id.tvDrawCountTitle;
      TextView tvDrawCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawCountTitle == null) {
        break missingId;
      }

      id = R.id.tvGamesCount;
      TextView tvGamesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesCount == null) {
        break missingId;
      }

      id = R.id.tvGamesCountTitle;
      TextView tvGamesCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesCountTitle == null) {
        break missingId;
      }

      id = R.id.tvLbValue;
      TextView tvLbValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLbValue == null) {
        break missingId;
      }

      id = R.id.tvLbValueMax;
      TextView tvLbValueMax = ViewBindings.findChildViewById(rootView, id);
      if (tvLbValueMax == null) {
        break missingId;
      }

      id = R.id.tvLeaderboardTitle;
      TextView tvLeaderboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardTitle == null) {
        break missingId;
      }

      id = R.id.tvLoosesCount;
      TextView tvLoosesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoosesCount == null) {
        break missingId;
      }

      id = R.id.tvLoosesCountTitle;
      TextView tvLoosesCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoosesCountTitle == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsTitle;
      TextView tvPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWinsCount;
      TextView tvWinsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinsCount == null) {
        break missingId;
      }

      id = R.id.tvWinsCountTitle;
      TextView tvWinsCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWinsCountTitle == null) {
        break missingId;
      }

      // The two detail layouts are checked last. A layout lacking only these still fails after all
      // earlier lookups succeeded.
      id = R.id.viewDetail1;
      ConstraintLayout viewDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail1 == null) {
        break missingId;
      }

      id = R.id.viewDetail2;
      ConstraintLayout viewDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail2 == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed. The cast of the root happens here, so a root of
      // the wrong type surfaces only after every child was found.
      return new LvLeagueRowBinding((ConstraintLayout) rootView, clInfoHolder, imgExpand, imgRank,
          linearLayout11, linearLayout12, linearLayout123, profileView, tvDrawCount,
          tvDrawCountTitle, tvGamesCount, tvGamesCountTitle, tvLbValue, tvLbValueMax,
          tvLeaderboardTitle, tvLoosesCount, tvLoosesCountTitle, tvPoints, tvPointsTitle,
          tvUserName, tvWinsCount, tvWinsCountTitle, viewDetail1, viewDetail2);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. An ID that
    // has no resource entry would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind. Code that may pass a
    // view lacking a child has to handle the exception itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
