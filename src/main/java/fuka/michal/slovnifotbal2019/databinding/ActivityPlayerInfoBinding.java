/*
 * Binds the views of the player info screen layout to typed fields, so callers reach them without
 * their own lookups. An instance comes either from inflate, which inflates
 * R.layout.activity_player_info and passes the new tree to bind, or from calling bind directly on
 * a tree the caller already holds. bind looks up each child id in a fixed order. It stops at the
 * first required view that is absent and throws with that id's resource name; otherwise it hands
 * every view to the private constructor. After that the object only holds references: every field
 * is final, and getRoot returns the same root the views were found under.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.AddFriendView;
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityPlayerInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object here and in the
   * public root field, so the two differ only in visibility.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Button btnAddToFirends;

  @NonNull
  public final Button btnIgnorePlayer;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AddFriendView imgAdFriend;

  @NonNull
  public final AppCompatImageView imgDirectMessages;

  @NonNull
  public final ProgressBar imgProgressFriend;

  @NonNull
  public final ProgressBar imgProgressIgnore;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * A ConstraintLayout Group applies visibility changes made on it to every view it references, so
   * loadingGroup and playerInfoGroup each show or hide a set of views with one call.
   */
  @NonNull
  public final Group loadingGroup;

  /**
   * Null whenever the bound tree has no view with this id, because bind looks it up without a
   * missing-id check; callers must test it before use.
   */
  @Nullable
  public final LinearLayout lvPad1;

  @NonNull
  public final LinearLayout lvPad2;

  /**
   * Nullable for the same reason as lvPad1, while lvPad2 between them is required.
   */
  @Nullable
  public final LinearLayout lvPad3;

  @NonNull
  public final GifImageView pbLoading;

  @NonNull
  public final Group playerInfoGroup;

  @NonNull
  public final ProfileView profileView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvLeaveRounds;

  @NonNull
  public final TextView tvLeaveRoundsCount;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvLoose;

  @NonNull
  public final TextView tvLooseCount;

  @NonNull
  public final TextView tvPlaysrListTitle;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsCount;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateCount;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvUnreadMessagesCount;

  @NonNull
  public final TextView tvWins;

  @NonNull
  public final TextView tvWinsCount;

  private ActivityPlayerInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier3,
      @NonNull Button btnAddToFirends, @NonNull Button btnIgnorePlayer, @NonNull Button btnInvite,
      @NonNull ConstraintLayout constraintLayout, @NonNull AddFriendView imgAdFriend,
      @NonNull AppCompatImageView imgDirectMessages, @NonNull ProgressBar imgProgressFriend,
      @NonNull ProgressBar imgProgressIgnore, @NonNull LinearLayout linearLayout2,
      @NonNull Group loadingGroup, @Nullable LinearLayout lvPad1, @NonNull LinearLayout lvPad2,
      @Nullable LinearLayout lvPad3, @NonNull GifImageView pbLoading, @NonNull Group playerInfoGroup,
      @NonNull ProfileView profileView, @NonNull ConstraintLayout root,
      @NonNull TextView tvLeaveRounds, @NonNull TextView tvLeaveRoundsCount,
      @NonNull TextView tvLoading, @NonNull TextView tvLoose, @NonNull TextView tvLooseCount,
      @NonNull TextView tvPlaysrListTitle, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsCount, @NonNull TextView tvRate, @NonNull TextView tvRateCount,
      @NonNull TextView tvScoreTitle, @NonNull TextView tvUnreadMessagesCount,
      @NonNull TextView tvWins, @NonNull TextView tvWinsCount) {
    this.rootView = rootView;
    this.barrier3 = barrier3;
    this.btnAddToFirends = btnAddToFirends;
    this.btnIgnorePlayer = btnIgnorePlayer;
    this.btnInvite = btnInvite;
    this.constraintLayout = constraintLayout;
    this.imgAdFriend = imgAdFriend;
    this.imgDirectMessages = imgDirectMessages;
    this.imgProgressFriend = imgProgressFriend;
    this.imgProgressIgnore = imgProgressIgnore;
    this.linearLayout2 = linearLayout2;
    this.loadingGroup = loadingGroup;
    this.lvPad1 = lvPad1;
    this.lvPad2 = lvPad2;
    this.lvPad3 = lvPad3;
    this.pbLoading = pbLoading;
    this.playerInfoGroup = playerInfoGroup;
    this.profileView = profileView;
    this.root = root;
    this.tvLeaveRounds = tvLeaveRounds;
    this.tvLeaveRoundsCount = tvLeaveRoundsCount;
    this.tvLoading = tvLoading;
    this.tvLoose = tvLoose;
    this.tvLooseCount = tvLooseCount;
    this.tvPlaysrListTitle = tvPlaysrListTitle;
    this.tvPoints = tvPoints;
    this.tvPointsCount = tvPointsCount;
    this.tvRate = tvRate;
    this.tvRateCount = tvRateCount;
    this.tvScoreTitle = tvScoreTitle;
    this.tvUnreadMessagesCount = tvUnreadMessagesCount;
    this.tvWins = tvWins;
    this.tvWinsCount = tvWinsCount;
  }

  /**
   * Returns exactly the view handed to bind, which the cast there has already shown to be a
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container shapes the root's layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is then called on it; with
   * false, parent may be null and only affects how the inflated root's layout params are built.
   */
  @NonNull
  public static ActivityPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate with true returns the parent rather
    // than the inflated root, and bind needs the layout's own root; attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.activity_player_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id it cannot find, and
   * ClassCastException if rootView or a found view is not of the declared type; with all present,
   * returns a binding over the given tree.
   */
  @NonNull
  public static ActivityPlayerInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block past the return and lands on the throw
    // below; only a pass through every required check reaches the constructor. Lookups run in
    // declaration order, so when several views are absent the message names the earliest of them.
    missingId: {
      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.btnAddToFirends;
      Button btnAddToFirends = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToFirends == null) {
        break missingId;
      }

      id = R.id.btnIgnorePlayer;
      Button btnIgnorePlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnorePlayer == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgAdFriend;
      // The lookup's type is inferred from the variable, so a view with this id that is not an
      // AddFriendView throws ClassCastException here instead of being reported as missing; the
      // same holds for every typed lookup in this block.
      AddFriendView imgAdFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgAdFriend == null) {
        break missingId;
      }

      id = R.id.imgDirectMessages;
      AppCompatImageView imgDirectMessages = ViewBindings.findChildViewById(rootView, id);
      if (imgDirectMessages == null) {
        break missingId;
      }

      id = R.id.imgProgressFriend;
      ProgressBar imgProgressFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgProgressFriend == null) {
        break missingId;
      }

      id = R.id.imgProgressIgnore;
      ProgressBar imgProgressIgnore = ViewBindings.findChildViewById(rootView, id);
      if (imgProgressIgnore == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.loadingGroup;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      // Optional view, not present in every layout variant
      LinearLayout lvPad1 = ViewBindings.findChildViewById(rootView, R.id.lvPad1);

      // Unlike lvPad1 and lvPad3 on either side of it, lvPad2 is required, so its absence ends
      // binding here.
      id = R.id.lvPad2;
      LinearLayout lvPad2 = ViewBindings.findChildViewById(rootView, id);
      if (lvPad2 == null) {
        break missingId;
      }

      // Optional view, not present in every layout variant
      LinearLayout lvPad3 = ViewBindings.findChildViewById(rootView, R.id.lvPad3);

      id = R.id.pbLoading;
      GifImageView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.playerInfoGroup;
      Group playerInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoGroup == null) {
        break missingId;
      }

      id = R.id.profileView;
      ProfileView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      // The root is not found by id; it is the passed view cast to ConstraintLayout, and this cast
      // is what makes getRoot's return type hold.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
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

      id = R.id.tvPlaysrListTitle;
      TextView tvPlaysrListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaysrListTitle == null) {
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

      id = R.id.tvScoreTitle;
      TextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = R.id.tvUnreadMessagesCount;
      TextView tvUnreadMessagesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMessagesCount == null) {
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

      // Arguments must follow the constructor's parameter order; many share the type TextView, so
      // swapping two would still compile and silently attach each field to the wrong view.
      return new ActivityPlayerInfoBinding((ConstraintLayout) rootView, barrier3, btnAddToFirends,
          btnIgnorePlayer, btnInvite, constraintLayout, imgAdFriend, imgDirectMessages,
          imgProgressFriend, imgProgressIgnore, linearLayout2, loadingGroup, lvPad1, lvPad2, lvPad3,
          pbLoading, playerInfoGroup, profileView, root, tvLeaveRounds, tvLeaveRoundsCount,
          tvLoading, tvLoose, tvLooseCount, tvPlaysrListTitle, tvPoints, tvPointsCount, tvRate,
          tvRateCount, tvScoreTitle, tvUnreadMessagesCount, tvWins, tvWinsCount);
    }
    // Runs only after a break; getResourceName turns the stored id into its full resource name.
    // If, for example, tvWins is the only absent view, every lookup before it passes, id still
    // holds R.id.tvWins, and the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
