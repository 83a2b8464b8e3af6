/*
 * Maps the view_both_words layout onto typed fields, one per required child view. inflate turns
 * the layout resource into views and hands the root to bind, which looks up every child by id and
 * builds the binding only when all of them are found. Because the constructor is private and
 * called only at the end of bind, every public field of an existing instance is non-null. If any
 * child is absent, bind throws instead of returning a partial binding. The root must be a
 * ConstraintLayout, since bind casts it and getRoot returns that same object.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.game.WordsViewFlex;

/**
 * All fields are final and set once in the constructor, so a binding keeps pointing at the same
 * view tree for its whole life.
 */
public final class ViewBothWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupWaitingOpponentWords;

  @NonNull
  public final ConstraintLayout myWordsBox;

  @NonNull
  public final ConstraintLayout opponentWordsBox;

  @NonNull
  public final WordsViewFlex opponentWordsCompareView;

  @NonNull
  public final WordsViewFlex playerWordsCompareView;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final HorizontalScrollView scrollMyChallenges;

  @NonNull
  public final HorizontalScrollView scrollOpponentChallenges;

  @NonNull
  public final TextView tvMyKeyboardInfo;

  @NonNull
  public final TextView tvMyNameTitle;

  @NonNull
  public final TextView tvMyWordsInfo;

  @NonNull
  public final TextView tvNoMyWords;

  @NonNull
  public final TextView tvNoOpponentWords;

  @NonNull
  public final TextView tvOpponentKeyboardInfo;

  @NonNull
  public final TextView tvOpponentTitle;

  @NonNull
  public final TextView tvOpponentsWordsInfo;

  @NonNull
  public final TextView tvShowAllWords;

  @NonNull
  public final TextView tvWaitingWordsInfo;

  private ViewBothWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupWaitingOpponentWords, @NonNull ConstraintLayout myWordsBox,
      @NonNull ConstraintLayout opponentWordsBox,
      @NonNull WordsViewFlex opponentWordsCompareView,
      @NonNull WordsViewFlex playerWordsCompareView, @NonNull ProgressBar progressBar2,
      @NonNull HorizontalScrollView scrollMyChallenges,
      @NonNull HorizontalScrollView scrollOpponentChallenges, @NonNull TextView tvMyKeyboardInfo,
      @NonNull TextView tvMyNameTitle, @NonNull TextView tvMyWordsInfo,
      @NonNull TextView tvNoMyWords, @NonNull TextView tvNoOpponentWords,
      @NonNull TextView tvOpponentKeyboardInfo, @NonNull TextView tvOpponentTitle,
      @NonNull TextView tvOpponentsWordsInfo, @NonNull TextView tvShowAllWords,
      @NonNull TextView tvWaitingWordsInfo) {
    // Arguments are stored unchanged with no null checks, because bind has already rejected any
    // missing view before calling this constructor.
    this.rootView = rootView;
    this.groupWaitingOpponentWords = groupWaitingOpponentWords;
    this.myWordsBox = myWordsBox;
    this.opponentWordsBox = opponentWordsBox;
    this.opponentWordsCompareView = opponentWordsCompareView;
    this.playerWordsCompareView = playerWordsCompareView;
    this.progressBar2 = progressBar2;
    this.scrollMyChallenges = scrollMyChallenges;
    this.scrollOpponentChallenges = scrollOpponentChallenges;
    this.tvMyKeyboardInfo = tvMyKeyboardInfo;
    this.tvMyNameTitle = tvMyNameTitle;
    this.tvMyWordsInfo = tvMyWordsInfo;
    this.tvNoMyWords = tvNoMyWords;
    this.tvNoOpponentWords = tvNoOpponentWords;
    this.tvOpponentKeyboardInfo = tvOpponentKeyboardInfo;
    this.tvOpponentTitle = tvOpponentTitle;
    this.tvOpponentsWordsInfo = tvOpponentsWordsInfo;
    this.tvShowAllWords = tvShowAllWords;
    this.tvWaitingWordsInfo = tvWaitingWordsInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that was passed to bind, so for a binding made by inflate this is the
    // freshly inflated layout root that the caller adds to the screen.
    return rootView;
  }

  @NonNull
  public static ViewBothWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is left detached and gets no layout
    // parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBothWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return the parent instead
    // of the layout root, and bind needs the layout root to cast to ConstraintLayout; the parent,
    // if given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.view_both_words, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBothWordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the failing id;
    // only a run where all lookups succeed reaches the return inside the block.
    missingId: {
      id = R.id.groupWaitingOpponentWords;
      // Lookups run in declaration order and stop at the first miss, so when several children are
      // absent only the first is reported; e.g. with both myWordsBox and tvShowAllWords missing,
      // the message names myWordsBox.
      Group groupWaitingOpponentWords = ViewBindings.findChildViewById(rootView, id);
      if (groupWaitingOpponentWords == null) {
        break missingId;
      }

      id = R.id.myWordsBox;
      ConstraintLayout myWordsBox = ViewBindings.findChildViewById(rootView, id);
      if (myWordsBox == null) {
        break missingId;
      }

      id = R.id.opponentWordsBox;
      ConstraintLayout opponentWordsBox = ViewBindings.findChildViewById(rootView, id);
      if (opponentWordsBox == null) {
        break missingId;
      }

      id = R.id.opponentWordsCompareView;
      WordsViewFlex opponentWordsCompareView = ViewBindings.findChildViewById(rootView, id);
      if (opponentWordsCompareView == null) {
        break missingId;
      }

      id = R.id.playerWordsCompareView;
      WordsViewFlex playerWordsCompareView = ViewBindings.findChildViewById(rootView, id);
      if (playerWordsCompareView == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.scrollMyChallenges;
      HorizontalScrollView scrollMyChallenges = ViewBindings.findChildViewById(rootView, id);
      if (scrollMyChallenges == null) {
        break missingId;
      }

      id = R.id.scrollOpponentChallenges;
      HorizontalScrollView scrollOpponentChallenges = ViewBindings.findChildViewById(rootView, id);
      if (scrollOpponentChallenges == null) {
        break missingId;
      }

      id = R.id.tvMyKeyboardInfo;
      TextView tvMyKeyboardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMyKeyboardInfo == null) {
        break missingId;
      }

      id = R.id.tvMyNameTitle;
      TextView tvMyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNameTitle == null) {
        break missingId;
      }

      id = R.id.tvMyWordsInfo;
      TextView tvMyWordsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWordsInfo == null) {
        break missingId;
      }

      id = R.id.tvNoMyWords;
      TextView tvNoMyWords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMyWords == null) {
        break missingId;
      }

      id = R.id.tvNoOpponentWords;
      TextView tvNoOpponentWords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOpponentWords == null) {
        break missingId;
      }

      id = R.id.tvOpponentKeyboardInfo;
      TextView tvOpponentKeyboardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOpponentKeyboardInfo == null) {
        break missingId;
      }

      id = R.id.tvOpponentTitle;
      TextView tvOpponentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpponentTitle == null) {
        break missingId;
      }

      id = R.id.tvOpponentsWordsInfo;
      TextView tvOpponentsWordsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOpponentsWordsInfo == null) {
        break missingId;
      }

      id = R.id.tvShowAllWords;
      TextView tvShowAllWords = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllWords == null) {
        break missingId;
      }

      id = R.id.tvWaitingWordsInfo;
      TextView tvWaitingWordsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingWordsInfo == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new ViewBothWordsBinding((ConstraintLayout) rootView, groupWaitingOpponentWords,
          myWordsBox, opponentWordsBox, opponentWordsCompareView, playerWordsCompareView,
          progressBar2, scrollMyChallenges, scrollOpponentChallenges, tvMyKeyboardInfo,
          tvMyNameTitle, tvMyWordsInfo, tvNoMyWords, tvNoOpponentWords, tvOpponentKeyboardInfo,
          tvOpponentTitle, tvOpponentsWordsInfo, tvShowAllWords, tvWaitingWordsInfo);
    }
    // getResourceName turns the numeric id into its full resource name, making the error message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time so the missing view is named here rather than surfacing later as an
    // anonymous null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
