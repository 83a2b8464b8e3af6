/*
 * Wraps the game_view_playing view tree: its ConstraintLayout root, thirteen child views including
 * a WordsViewList, and a required included view wrapped in a KeyboardBinding become typed fields.
 * Either inflate overload builds the tree from R.layout.game_view_playing and passes it to bind.
 * bind looks up each child in a fixed order and throws on the first missing ID. The private
 * constructor runs only after all fourteen lookups and the keyboard binding have succeeded, so
 * every field is non-null.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.game.WordsViewList;

public final class GameViewPlayingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final AppCompatImageView imgGoldLeague;

  @NonNull
  public final AppCompatImageView imgSilverLeague;

  @NonNull
  public final AppCompatImageView imgSurrender;

  /**
   * Holds the binding for the nested view found under ID include rather than the raw view; the
   * included view's children are reached through its fields.
   */
  @NonNull
  public final KeyboardBinding include;

  @NonNull
  public final ConstraintLayout llInactivePanel;

  @NonNull
  public final ConstraintLayout llLeAgueIcons;

  @NonNull
  public final ConstraintLayout llPanel;

  @NonNull
  public final TextView tvLeagueMatch;

  @NonNull
  public final TextView tvMeaning;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvSurrenderTitle;

  /**
   * The layout must declare a WordsViewList for this ID, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final WordsViewList wordsViewList;

  /**
   * Private; bind calls it only after every lookup, including the include, has succeeded.
   */
  private GameViewPlayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView8, @NonNull ConstraintLayout constraintLayout15,
      @NonNull AppCompatImageView imgGoldLeague, @NonNull AppCompatImageView imgSilverLeague,
      @NonNull AppCompatImageView imgSurrender, @NonNull KeyboardBinding include,
      @NonNull ConstraintLayout llInactivePanel, @NonNull ConstraintLayout llLeAgueIcons,
      @NonNull ConstraintLayout llPanel, @NonNull TextView tvLeagueMatch,
      @NonNull TextView tvMeaning, @NonNull TextView tvRound, @NonNull TextView tvSurrenderTitle,
      @NonNull WordsViewList wordsViewList) {
    this.rootView = rootView;
    this.appCompatImageView8 = appCompatImageView8;
    this.constraintLayout15 = constraintLayout15;
    this.imgGoldLeague = imgGoldLeague;
    this.imgSilverLeague = imgSilverLeague;
    this.imgSurrender = imgSurrender;
    this.include = include;
    this.llInactivePanel = llInactivePanel;
    this.llLeAgueIcons = llLeAgueIcons;
    this.llPanel = llPanel;
    this.tvLeagueMatch = tvLeagueMatch;
    this.tvMeaning = tvMeaning;
    this.tvRound = tvRound;
    this.tvSurrenderTitle = tvSurrenderTitle;
    this.wordsViewList = wordsViewList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameViewPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameViewPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.game_view_playing, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameViewPlayingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // A break skips the return and reaches the throw at the end.
    missingId: {
      // id is set before each lookup so that at a break it still names the missing view; with both
      // imgSurrender and tvRound absent only imgSurrender is reported.
      id = R.id.appCompatImageView8;
      // findChildViewById searches below rootView, not rootView itself, and gives null when
      // nothing matches.
      AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.imgGoldLeague;
      AppCompatImageView imgGoldLeague = ViewBindings.findChildViewById(rootView, id);
      if (imgGoldLeague == null) {
        break missingId;
      }

      id = R.id.imgSilverLeague;
      AppCompatImageView imgSilverLeague = ViewBindings.findChildViewById(rootView, id);
      if (imgSilverLeague == null) {
        break missingId;
      }

      id = R.id.imgSurrender;
      AppCompatImageView imgSurrender = ViewBindings.findChildViewById(rootView, id);
      if (imgSurrender == null) {
        break missingId;
      }

      id = R.id.include;
      // Unlike include9 in GameViewGameEndBinding, this include is required: when absent, bind
      // stops here and the message names include.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the null check, so KeyboardBinding.bind always receives a view; the
      // remaining lookups continue afterwards.
      KeyboardBinding binding_include = KeyboardBinding.bind(include);

      id = R.id.llInactivePanel;
      ConstraintLayout llInactivePanel = ViewBindings.findChildViewById(rootView, id);
      if (llInactivePanel == null) {
        break missingId;
      }

      id = R.id.llLeAgueIcons;
      ConstraintLayout llLeAgueIcons = ViewBindings.findChildViewById(rootView, id);
      if (llLeAgueIcons == null) {
        break missingId;
      }

      id = R.id.llPanel;
      ConstraintLayout llPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPanel == null) {
        break missingId;
      }

      id = R.id.tvLeagueMatch;
      TextView tvLeagueMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueMatch == null) {
        break missingId;
      }

      id = R.id.tvMeaning;
      TextView tvMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvMeaning == null) {
        break missingId;
      }

      id = R.id.tvRound;
      TextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tvSurrenderTitle;
      TextView tvSurrenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurrenderTitle == null) {
        break missingId;
      }

      id = R.id.wordsViewList;
      WordsViewList wordsViewList = ViewBindings.findChildViewById(rootView, id);
      if (wordsViewList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // children were found.
      return new GameViewPlayingBinding((ConstraintLayout) rootView, appCompatImageView8,
          constraintLayout15, imgGoldLeague, imgSilverLeague, imgSurrender, binding_include,
          llInactivePanel, llLeAgueIcons, llPanel, tvLeagueMatch, tvMeaning, tvRound,
          tvSurrenderTitle, wordsViewList);
    }
    // getResourceName gives package:type/name, so a missing wordsViewList yields a message ending
    // in id/wordsViewList.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
