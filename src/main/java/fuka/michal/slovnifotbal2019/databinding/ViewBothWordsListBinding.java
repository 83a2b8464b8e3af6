/*
 * Maps the view_both_words_list layout onto five typed child fields plus its ConstraintLayout
 * root. inflate produces the view tree and passes its root to bind, which constructs the binding
 * only after finding every child by id and otherwise throws naming the first missing one.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.game.WordsViewList;

public final class ViewBothWordsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WordsViewList lvMyWordsCompareViewList;

  @NonNull
  public final WordsViewList lvOpponentWordsCompareViewList;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMyNameTitle;

  @NonNull
  public final TextView tvOpponentTitle;

  /**
   * Only reached from bind after all lookups succeed, so no field here can hold null.
   */
  private ViewBothWordsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull WordsViewList lvMyWordsCompareViewList,
      @NonNull WordsViewList lvOpponentWordsCompareViewList, @NonNull TextView tvBack,
      @NonNull TextView tvMyNameTitle, @NonNull TextView tvOpponentTitle) {
    this.rootView = rootView;
    this.lvMyWordsCompareViewList = lvMyWordsCompareViewList;
    this.lvOpponentWordsCompareViewList = lvOpponentWordsCompareViewList;
    this.tvBack = tvBack;
    this.tvMyNameTitle = tvMyNameTitle;
    this.tvOpponentTitle = tvOpponentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBothWordsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBothWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, which bind
    // casts; attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.view_both_words_list, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is invoked on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBothWordsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still set to the id that failed, which the
    // code after the block reports.
    missingId: {
      id = R.id.lvMyWordsCompareViewList;
      // Checks run in this order, so if both the opponent list and tvBack are missing, only
      // lvOpponentWordsCompareViewList is named.
      WordsViewList lvMyWordsCompareViewList = ViewBindings.findChildViewById(rootView, id);
      if (lvMyWordsCompareViewList == null) {
        break missingId;
      }

      id = R.id.lvOpponentWordsCompareViewList;
      WordsViewList lvOpponentWordsCompareViewList = ViewBindings.findChildViewById(rootView, id);
      if (lvOpponentWordsCompareViewList == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvMyNameTitle;
      TextView tvMyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNameTitle == null) {
        break missingId;
      }

      id = R.id.tvOpponentTitle;
      TextView tvOpponentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpponentTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewBothWordsListBinding((ConstraintLayout) rootView, lvMyWordsCompareViewList,
          lvOpponentWordsCompareViewList, tvBack, tvMyNameTitle, tvOpponentTitle);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
