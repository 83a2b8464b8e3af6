/*
 * Wraps the game_layout_header view tree in one object: its ConstraintLayout root plus fifteen
 * child views, two of them ProfileView widgets, are exposed as typed fields. Either inflate
 * overload builds the tree from R.layout.game_layout_header and hands its root to bind, and bind
 * alone can also wrap a tree that already exists. bind resolves every child by ID before the
 * private constructor runs, so an instance only ever exists with all fields non-null. A layout
 * lacking any of these IDs makes bind throw instead of returning.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

public final class GameLayoutHeaderBinding implements ViewBinding {
  /**
   * Handed out only through getRoot; bind fills it with the very view it was given, so that view
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so a binding keeps pointing at
   * the same view objects for its whole life; callers read and change the views through these
   * references.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView imgGameChat;

  @NonNull
  public final AppCompatImageView imgMyWifi;

  @NonNull
  public final AppCompatImageView imgOpponentZZZ;

  @NonNull
  public final ProgressBar pbLoadingGame;

  @NonNull
  public final ProfileView profileMe;

  @NonNull
  public final ProfileView profileOpponent;

  @NonNull
  public final TextView tvGoalsMe;

  @NonNull
  public final TextView tvGoalsOpponent;

  @NonNull
  public final TextView tvHeaderRound;

  @NonNull
  public final TextView tvMessagesCount;

  @NonNull
  public final TextView tvMyCardsProfile;

  @NonNull
  public final TextView tvOpponentCardsProfile;

  @NonNull
  public final TextView tvScoreSeparator;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private GameLayoutHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatImageView imgGameChat,
      @NonNull AppCompatImageView imgMyWifi, @NonNull AppCompatImageView imgOpponentZZZ,
      @NonNull ProgressBar pbLoadingGame, @NonNull ProfileView profileMe,
      @NonNull ProfileView profileOpponent, @NonNull TextView tvGoalsMe,
      @NonNull TextView tvGoalsOpponent, @NonNull TextView tvHeaderRound,
      @NonNull TextView tvMessagesCount, @NonNull TextView tvMyCardsProfile,
      @NonNull TextView tvOpponentCardsProfile, @NonNull TextView tvScoreSeparator,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.imgGameChat = imgGameChat;
    this.imgMyWifi = imgMyWifi;
    this.imgOpponentZZZ = imgOpponentZZZ;
    this.pbLoadingGame = pbLoadingGame;
    this.profileMe = profileMe;
    this.profileOpponent = profileOpponent;
    this.tvGoalsMe = tvGoalsMe;
    this.tvGoalsOpponent = tvGoalsOpponent;
    this.tvHeaderRound = tvHeaderRound;
    this.tvMessagesCount = tvMessagesCount;
    this.tvMyCardsProfile = tvMyCardsProfile;
    this.tvOpponentCardsProfile = tvOpponentCardsProfile;
    this.tvScoreSeparator = tvScoreSeparator;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach, so the root's layout_ attributes get no
    // parent to resolve against until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false keeps the return value the layout root rather than parent, while a
    // non-null parent still lets the root's layout params be built.
    View root = inflater.inflate(R.layout.game_layout_header, parent, false);
    // Attaching is done by hand here; attachToParent true with a null parent ends in a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameLayoutHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // Any break leaves this block and falls through to the throw below; only the return at its end
    // avoids the exception.
    missingId: {
      // id is set before each lookup so that at a break it still holds the ID not found; since
      // lookups run in this order, with both imgGameChat and tvTime absent only imgGameChat is
      // reported.
      id = R.id.constraintLayout2;
      // findChildViewById searches below rootView, not rootView itself, and gives null when
      // nothing matches.
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imgGameChat;
      AppCompatImageView imgGameChat = ViewBindings.findChildViewById(rootView, id);
      if (imgGameChat == null) {
        break missingId;
      }

      id = R.id.imgMyWifi;
      AppCompatImageView imgMyWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgMyWifi == null) {
        break missingId;
      }

      id = R.id.imgOpponentZZZ;
      AppCompatImageView imgOpponentZZZ = ViewBindings.findChildViewById(rootView, id);
      if (imgOpponentZZZ == null) {
        break missingId;
      }

      id = R.id.pbLoadingGame;
      ProgressBar pbLoadingGame = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingGame == null) {
        break missingId;
      }

      id = R.id.profileMe;
      ProfileView profileMe = ViewBindings.findChildViewById(rootView, id);
      if (profileMe == null) {
        break missingId;
      }

      id = R.id.profileOpponent;
      ProfileView profileOpponent = ViewBindings.findChildViewById(rootView, id);
      if (profileOpponent == null) {
        break missingId;
      }

      id = R.id.tvGoalsMe;
      TextView tvGoalsMe = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalsMe == null) {
        break missingId;
      }

      id = R.id.tvGoalsOpponent;
      TextView tvGoalsOpponent = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalsOpponent == null) {
        break missingId;
      }

      id = R.id.tvHeaderRound;
      TextView tvHeaderRound = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRound == null) {
        break missingId;
      }

      id = R.id.tvMessagesCount;
      TextView tvMessagesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagesCount == null) {
        break missingId;
      }

      id = R.id.tvMyCardsProfile;
      TextView tvMyCardsProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCardsProfile == null) {
        break missingId;
      }

      id = R.id.tvOpponentCardsProfile;
      TextView tvOpponentCardsProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvOpponentCardsProfile == null) {
        break missingId;
      }

      id = R.id.tvScoreSeparator;
      TextView tvScoreSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSeparator == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new GameLayoutHeaderBinding((ConstraintLayout) rootView, constraintLayout2,
          imgGameChat, imgMyWifi, imgOpponentZZZ, pbLoadingGame, profileMe, profileOpponent,
          tvGoalsMe, tvGoalsOpponent, tvHeaderRound, tvMessagesCount, tvMyCardsProfile,
          tvOpponentCardsProfile, tvScoreSeparator, tvTime);
    }
    // getResourceName turns the numeric ID into package:type/name form, so a missing tvTime yields
    // a message ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
