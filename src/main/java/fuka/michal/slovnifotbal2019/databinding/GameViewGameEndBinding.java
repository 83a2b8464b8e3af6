/*
 * Wraps the game_view_game_end view tree: its ConstraintLayout root, seven required children and
 * one optional included header, which gets its own GameWinnerHeaderBinding, become typed fields.
 * Either inflate overload builds the tree from R.layout.game_view_game_end and passes it to bind.
 * bind throws on the first required ID it cannot find; only include9 may end up null, and llGm4 is
 * not looked up but is the root itself.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class GameViewGameEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLeaveGame;

  @NonNull
  public final AppCompatImageView footField;

  /**
   * Null whenever the tree has no view with ID include9, so callers must check before use.
   */
  @Nullable
  public final GameWinnerHeaderBinding include9;

  /**
   * Same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llGm4;

  @NonNull
  public final LinearLayout roundInfoHolder;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final AppCompatTextView tvNewElo;

  @NonNull
  public final AppCompatTextView tvOpponentNewElo;

  @NonNull
  public final AppCompatTextView tvRoundEndInfo;

  /**
   * Private; bind passes the root twice, once as rootView and once as llGm4.
   */
  private GameViewGameEndBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLeaveGame,
      @NonNull AppCompatImageView footField, @Nullable GameWinnerHeaderBinding include9,
      @NonNull ConstraintLayout llGm4, @NonNull LinearLayout roundInfoHolder,
      @NonNull ScrollView scrollView3, @NonNull AppCompatTextView tvNewElo,
      @NonNull AppCompatTextView tvOpponentNewElo, @NonNull AppCompatTextView tvRoundEndInfo) {
    this.rootView = rootView;
    this.btnLeaveGame = btnLeaveGame;
    this.footField = footField;
    this.include9 = include9;
    this.llGm4 = llGm4;
    this.roundInfoHolder = roundInfoHolder;
    this.scrollView3 = scrollView3;
    this.tvNewElo = tvNewElo;
    this.tvOpponentNewElo = tvOpponentNewElo;
    this.tvRoundEndInfo = tvRoundEndInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameViewGameEndBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameViewGameEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.game_view_game_end, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameViewGameEndBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // A break skips the return and reaches the throw at the end.
    missingId: {
      // id tracks the lookup in progress, so the message names the first missing required view in
      // this order.
      id = R.id.btnLeaveGame;
      Button btnLeaveGame = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveGame == null) {
        break missingId;
      }

      id = R.id.footField;
      AppCompatImageView footField = ViewBindings.findChildViewById(rootView, id);
      if (footField == null) {
        break missingId;
      }

      // The winner header is optional and stays null when absent.
      id = R.id.include9;
      // A missing include9 does not break out; id is overwritten here but reassigned before the
      // next required lookup, so error messages are unaffected.
      View include9 = ViewBindings.findChildViewById(rootView, id);
      GameWinnerHeaderBinding binding_include9 = include9 != null ? GameWinnerHeaderBinding.bind(include9) : null;

      // findChildViewById only searches below the root, so the root is used directly; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout llGm4 = (ConstraintLayout) rootView;

      id = R.id.roundInfoHolder;
      LinearLayout roundInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (roundInfoHolder == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.tvNewElo;
      AppCompatTextView tvNewElo = ViewBindings.findChildViewById(rootView, id);
      if (tvNewElo == null) {
        break missingId;
      }

      id = R.id.tvOpponentNewElo;
      AppCompatTextView tvOpponentNewElo = ViewBindings.findChildViewById(rootView, id);
      if (tvOpponentNewElo == null) {
        break missingId;
      }

      id = R.id.tvRoundEndInfo;
      AppCompatTextView tvRoundEndInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundEndInfo == null) {
        break missingId;
      }

      // Reached only when all seven required lookups succeeded, so every field except include9 is
      // non-null.
      return new GameViewGameEndBinding((ConstraintLayout) rootView, btnLeaveGame, footField,
          binding_include9, llGm4, roundInfoHolder, scrollView3, tvNewElo, tvOpponentNewElo,
          tvRoundEndInfo);
    }
    // getResourceName gives package:type/name, so a missing tvNewElo yields a message ending in
    // id/tvNewElo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
