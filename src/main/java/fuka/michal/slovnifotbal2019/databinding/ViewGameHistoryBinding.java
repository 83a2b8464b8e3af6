/*
 * Wraps the view tree of R.layout.view_game_history in one object holding a typed, non-null
 * reference to each of its 25 required child views plus the root. Both inflate overloads end in
 * bind, and a caller holding an already inflated view can call bind directly. bind looks up every
 * view by ID in a fixed order and builds the binding only once all of them are found. The first
 * missing ID ends the call with a NullPointerException that names that resource.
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

/**
 * The constructor is private, so instances come only from bind; the fields are final and keep
 * pointing at the views found at bind time.
 */
public final class ViewGameHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStatsHolder;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView imgExpand;

  @NonNull
  public final AppCompatImageView imgNextRound;

  @NonNull
  public final AppCompatImageView imgUser1Leave;

  @NonNull
  public final AppCompatImageView imgUser2Leave;

  @NonNull
  public final AppCompatImageView imgUserLeave;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final ProfileView profileView1;

  @NonNull
  public final ProfileView profileView2;

  @NonNull
  public final TextView tvCahrs;

  @NonNull
  public final TextView tvCharsTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoals;

  @NonNull
  public final TextView tvGoalsTitle;

  @NonNull
  public final TextView tvLeaveReason;

  @NonNull
  public final TextView tvOpenGame;

  @NonNull
  public final TextView tvRoundIndex;

  @NonNull
  public final TextView tvRoundsPlayed;

  @NonNull
  public final TextView tvScoreSeparator;

  @NonNull
  public final TextView tvTotalGoals1;

  @NonNull
  public final TextView tvTotalGoals2;

  @NonNull
  public final TextView tvWords;

  @NonNull
  public final TextView tvWordsTitle;

  @NonNull
  public final ConstraintLayout viewDetail;

  /**
   * Stores the references without checking them; it relies on bind having already confirmed that
   * each lookup returned a view.
   */
  private ViewGameHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStatsHolder, @NonNull ConstraintLayout constraintLayout2,
      @NonNull AppCompatImageView imgExpand, @NonNull AppCompatImageView imgNextRound,
      @NonNull AppCompatImageView imgUser1Leave, @NonNull AppCompatImageView imgUser2Leave,
      @NonNull AppCompatImageView imgUserLeave, @NonNull LinearLayout linearLayout11,
      @NonNull ProfileView profileView1, @NonNull ProfileView profileView2, @NonNull TextView tvCahrs,
      @NonNull TextView tvCharsTitle, @NonNull TextView tvDate, @NonNull TextView tvGoals,
      @NonNull TextView tvGoalsTitle, @NonNull TextView tvLeaveReason, @NonNull TextView tvOpenGame,
      @NonNull TextView tvRoundIndex, @NonNull TextView tvRoundsPlayed,
      @NonNull TextView tvScoreSeparator, @NonNull TextView tvTotalGoals1,
      @NonNull TextView tvTotalGoals2, @NonNull TextView tvWords, @NonNull TextView tvWordsTitle,
      @NonNull ConstraintLayout viewDetail) {
    this.rootView = rootView;
    this.clStatsHolder = clStatsHolder;
    this.constraintLayout2 = constraintLayout2;
    this.imgExpand = imgExpand;
    this.imgNextRound = imgNextRound;
    this.imgUser1Leave = imgUser1Leave;
    this.imgUser2Leave = imgUser2Leave;
    this.imgUserLeave = imgUserLeave;
    this.linearLayout11 = linearLayout11;
    this.profileView1 = profileView1;
    this.profileView2 = profileView2;
    this.tvCahrs = tvCahrs;
    this.tvCharsTitle = tvCharsTitle;
    this.tvDate = tvDate;
    this.tvGoals = tvGoals;
    this.tvGoalsTitle = tvGoalsTitle;
    this.tvLeaveReason = tvLeaveReason;
    this.tvOpenGame = tvOpenGame;
    this.tvRoundIndex = tvRoundIndex;
    this.tvRoundsPlayed = tvRoundsPlayed;
    this.tvScoreSeparator = tvScoreSeparator;
    this.tvTotalGoals1 = tvTotalGoals1;
    this.tvTotalGoals2 = tvTotalGoals2;
    this.tvWords = tvWords;
    this.tvWordsTitle = tvWordsTitle;
    this.viewDetail = viewDetail;
  }

  /**
   * Returns the same root instance on every call; this is the view a caller places in a window or
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is created detached and the
   * caller must add it to a parent later.
   */
  @NonNull
  public static ViewGameHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ViewGameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the inflated layout root rather than parent;
    // parent is only handed over so the inflater can build layout params for the root.
    View root = inflater.inflate(R.layout.view_game_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an ID is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, as long as it is a ConstraintLayout containing
   * every required ID.
   */
  @NonNull
  public static ViewGameHistoryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the error message below reports.
    int id;
    // Every null result breaks out of this block and skips the return; only a run in which all 25
    // lookups succeed reaches the constructor.
    missingId: {
      id = R.id.clStatsHolder;
      // findChildViewById searches the views below rootView and returns null when the ID is
      // absent; the result is cast to the type of the local variable, so a view of another class
      // under this ID fails with ClassCastException, not with the missing-view message.
      ConstraintLayout clStatsHolder = ViewBindings.findChildViewById(rootView, id);
      if (clStatsHolder == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imgExpand;
      AppCompatImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.imgNextRound;
      AppCompatImageView imgNextRound = ViewBindings.findChildViewById(rootView, id);
      if (imgNextRound == null) {
        break missingId;
      }

      id = R.id.imgUser1Leave;
      AppCompatImageView imgUser1Leave = ViewBindings.findChildViewById(rootView, id);
      if (imgUser1Leave == null) {
        break missingId;
      }

      id = R.id.imgUser2Leave;
      AppCompatImageView imgUser2Leave = ViewBindings.findChildViewById(rootView, id);
      if (imgUser2Leave == null) {
        break missingId;
      }

      id = R.id.imgUserLeave;
      AppCompatImageView imgUserLeave = ViewBindings.findChildViewById(rootView, id);
      if (imgUserLeave == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      // The checks stop at the first miss: if profileView1 and tvDate are both absent, the message
      // names profileView1 and tvDate is never looked up.
      id = R.id.profileView1;
      ProfileView profileView1 = ViewBindings.findChildViewById(rootView, id);
      if (profileView1 == null) {
        break missingId;
      }

      id = R.id.profileView2;
      ProfileView profileView2 = ViewBindings.findChildViewById(rootView, id);
      if (profileView2 == null) {
        break missingId;
      }

      // tvCahrs and tvCharsTitle are separate IDs, so each needs its own entry in the layout.
      id = R.id.tvCahrs;
      TextView tvCahrs = ViewBindings.findChildViewById(rootView, id);
      if (tvCahrs == null) {
        break missingId;
      }

      id = R.id.tvCharsTitle;
      TextView tvCharsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCharsTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGoals;
      TextView tvGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvGoals == null) {
        break missingId;
      }

      id = R.id.tvGoalsTitle;
      TextView tvGoalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalsTitle == null) {
        break missingId;
      }

      id = R.id.tvLeaveReason;
      TextView tvLeaveReason = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveReason == null) {
        break missingId;
      }

      id = R.id.tvOpenGame;
      TextView tvOpenGame = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenGame == null) {
        break missingId;
      }

      id = R.id.tvRoundIndex;
      TextView tvRoundIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundIndex == null) {
        break missingId;
      }

      id = R.id.tvRoundsPlayed;
      TextView tvRoundsPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundsPlayed == null) {
        break missingId;
      }

      id = R.id.tvScoreSeparator;
      TextView tvScoreSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSeparator == null) {
        break missingId;
      }

      id = R.id.tvTotalGoals1;
      TextView tvTotalGoals1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGoals1 == null) {
        break missingId;
      }

      id = R.id.tvTotalGoals2;
      TextView tvTotalGoals2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGoals2 == null) {
        break missingId;
      }

      id = R.id.tvWords;
      TextView tvWords = ViewBindings.findChildViewById(rootView, id);
      if (tvWords == null) {
        break missingId;
      }

      id = R.id.tvWordsTitle;
      TextView tvWordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsTitle == null) {
        break missingId;
      }

      // viewDetail is checked last; once it is found, control falls through to the constructor.
      id = R.id.viewDetail;
      ConstraintLayout viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      // The root itself is not searched for; it is cast to ConstraintLayout, so a root of another
      // class throws ClassCastException here.
      return new ViewGameHistoryBinding((ConstraintLayout) rootView, clStatsHolder,
          constraintLayout2, imgExpand, imgNextRound, imgUser1Leave, imgUser2Leave, imgUserLeave,
          linearLayout11, profileView1, profileView2, tvCahrs, tvCharsTitle, tvDate, tvGoals,
          tvGoalsTitle, tvLeaveReason, tvOpenGame, tvRoundIndex, tvRoundsPlayed, tvScoreSeparator,
          tvTotalGoals1, tvTotalGoals2, tvWords, tvWordsTitle, viewDetail);
    }
    // Reached only through a break; getResourceName turns the failed ID into its full resource
    // name, for example a package-qualified id/tvDate entry when tvDate was the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // This path never returns a binding; the exception is its only outcome.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
