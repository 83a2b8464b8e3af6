/*
 * Gives typed access to the games history screen's views: a list view, a custom animated check
 * box, a floating action button, an image, text views and an included logo layout. inflate creates
 * the view tree and passes its root to bind. bind searches the tree for each required view in a
 * fixed order and wraps the included layout in its own binding. It then returns the filled
 * instance, or throws an error naming the first missing id.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.custom.AnimatedCheckBox;

/**
 * The private constructor means each instance comes from bind and so holds only views that were
 * all found.
 */
public final class ActivityGamesHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatedCheckBox cbAllPlayers;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppCompatImageView imgQuestion;

  /**
   * A nested binding, not a view; the included layout's root is found by id and wrapped.
   */
  @NonNull
  public final LogoImageviewTransparentBinding include4;

  @NonNull
  public final ListView lvGoalsHistory;

  @NonNull
  public final LinearLayout lvPad1;

  @NonNull
  public final LinearLayout lvPad3;

  /**
   * Same object as getRoot(), held under its own name.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvHistoryFor;

  @NonNull
  public final TextView tvNoPlayer;

  @NonNull
  public final TextView tvPlaysrListTitle;

  @NonNull
  public final TextView tvShowAllPlayers;

  private ActivityGamesHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatedCheckBox cbAllPlayers, @NonNull ConstraintLayout constraintLayout12,
      @NonNull FloatingActionButton fab, @NonNull AppCompatImageView imgQuestion,
      @NonNull LogoImageviewTransparentBinding include4, @NonNull ListView lvGoalsHistory,
      @NonNull LinearLayout lvPad1, @NonNull LinearLayout lvPad3, @NonNull ConstraintLayout root,
      @NonNull TextView tvHistoryFor, @NonNull TextView tvNoPlayer,
      @NonNull TextView tvPlaysrListTitle, @NonNull TextView tvShowAllPlayers) {
    this.rootView = rootView;
    this.cbAllPlayers = cbAllPlayers;
    this.constraintLayout12 = constraintLayout12;
    this.fab = fab;
    this.imgQuestion = imgQuestion;
    this.include4 = include4;
    this.lvGoalsHistory = lvGoalsHistory;
    this.lvPad1 = lvPad1;
    this.lvPad3 = lvPad3;
    this.root = root;
    this.tvHistoryFor = tvHistoryFor;
    this.tvNoPlayer = tvNoPlayer;
    this.tvPlaysrListTitle = tvPlaysrListTitle;
    this.tvShowAllPlayers = tvShowAllPlayers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; with false, parent only shapes the root's
   * layout params.
   */
  @NonNull
  public static ActivityGamesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_games_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamesHistoryBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported below.
    int id;
    // Order matters for the message: if both lvPad1 and tvNoPlayer are missing, break leaves at
    // lvPad1, so only lvPad1 is named and tvNoPlayer is never looked up.
    missingId: {
      id = R.id.cbAllPlayers;
      // The lookup's result type is taken from the assignment. A view with this id but of another
      // class fails here with ClassCastException, not with the missing-view error.
      AnimatedCheckBox cbAllPlayers = ViewBindings.findChildViewById(rootView, id);
      if (cbAllPlayers == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.imgQuestion;
      AppCompatImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.include4;
      // Taken as a plain View because the include's root keeps this id;
      // LogoImageviewTransparentBinding.bind then resolves the views inside it.
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      LogoImageviewTransparentBinding binding_include4 = LogoImageviewTransparentBinding.bind(include4);

      id = R.id.lvGoalsHistory;
      ListView lvGoalsHistory = ViewBindings.findChildViewById(rootView, id);
      if (lvGoalsHistory == null) {
        break missingId;
      }

      id = R.id.lvPad1;
      LinearLayout lvPad1 = ViewBindings.findChildViewById(rootView, id);
      if (lvPad1 == null) {
        break missingId;
      }

      id = R.id.lvPad3;
      LinearLayout lvPad3 = ViewBindings.findChildViewById(rootView, id);
      if (lvPad3 == null) {
        break missingId;
      }

      // Not looked up; this is rootView cast, and a root of another type throws
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvHistoryFor;
      TextView tvHistoryFor = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFor == null) {
        break missingId;
      }

      id = R.id.tvNoPlayer;
      TextView tvNoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlayer == null) {
        break missingId;
      }

      id = R.id.tvPlaysrListTitle;
      TextView tvPlaysrListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaysrListTitle == null) {
        break missingId;
      }

      id = R.id.tvShowAllPlayers;
      TextView tvShowAllPlayers = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllPlayers == null) {
        break missingId;
      }

      // Reached only when every required view was found; the arguments match the constructor's
      // parameter order.
      return new ActivityGamesHistoryBinding((ConstraintLayout) rootView, cbAllPlayers,
          constraintLayout12, fab, imgQuestion, binding_include4, lvGoalsHistory, lvPad1, lvPad3,
          root, tvHistoryFor, tvNoPlayer, tvPlaysrListTitle, tvShowAllPlayers);
    }
    // id still holds the failed lookup's id; for example, a missing tvShowAllPlayers yields a
    // message ending in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
