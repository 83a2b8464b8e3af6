/*
 * Holds typed references to the dialog_all_words layout: a WordsViewFlex inside a scroll view, a
 * leave button, an image and an info text. inflate builds the tree and hands its top view to bind.
 * bind resolves each child by id in a fixed order and returns an instance only if none is absent;
 * otherwise it throws, naming the first missing id.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.game.WordsViewFlex;

public final class DialogAllWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WordsViewFlex allWords;

  @NonNull
  public final ScrollView allWordsBox;

  @NonNull
  public final Button btnLeave;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView tvWordsInfo;

  /**
   * Reached only from bind, so every field holds a view already found under the root.
   */
  private DialogAllWordsBinding(@NonNull ConstraintLayout rootView, @NonNull WordsViewFlex allWords,
      @NonNull ScrollView allWordsBox, @NonNull Button btnLeave,
      @NonNull AppCompatImageView imageView, @NonNull TextView tvWordsInfo) {
    this.rootView = rootView;
    this.allWords = allWords;
    this.allWordsBox = allWordsBox;
    this.btnLeave = btnLeave;
    this.imageView = imageView;
    this.tvWordsInfo = tvWordsInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so inflate returns the layout root itself; the caller's
    // choice is applied by the addView below.
    View root = inflater.inflate(R.layout.dialog_all_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllWordsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.allWords;
      // findChildViewById returns null when no view under the root has the id; a view of another
      // class under that id instead fails this assignment with ClassCastException.
      WordsViewFlex allWords = ViewBindings.findChildViewById(rootView, id);
      if (allWords == null) {
        break missingId;
      }

      id = R.id.allWordsBox;
      ScrollView allWordsBox = ViewBindings.findChildViewById(rootView, id);
      if (allWordsBox == null) {
        break missingId;
      }

      id = R.id.btnLeave;
      Button btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvWordsInfo;
      TextView tvWordsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsInfo == null) {
        break missingId;
      }

      return new DialogAllWordsBinding((ConstraintLayout) rootView, allWords, allWordsBox, btnLeave,
          imageView, tvWordsInfo);
    }
    // Only reached through a break, so id holds the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
