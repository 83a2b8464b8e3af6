/*
 * Gives typed access to an image view and two text views of the words_view layout, whose root must
 * be a ConstraintLayout. inflate builds the tree detached, adds it to the parent only when asked,
 * and then hands the root to bind. bind looks up each child by ID in a fixed order and throws on
 * the first one that is absent.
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

public final class WordsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final TextView tvWordsCount;

  @NonNull
  public final TextView tvWordsCountTitle;

  private WordsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView10, @NonNull TextView tvWordsCount,
      @NonNull TextView tvWordsCountTitle) {
    this.rootView = rootView;
    this.appCompatImageView10 = appCompatImageView10;
    this.tvWordsCount = tvWordsCount;
    this.tvWordsCountTitle = tvWordsCountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are applied and the new view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params, and the actual attaching
    // happens in addView below. If attachToParent is true while parent is null, the call to
    // addView fails.
    View root = inflater.inflate(R.layout.words_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordsViewBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be named
    int id;
    missingId: {
      id = R.id.appCompatImageView10;
      AppCompatImageView appCompatImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView10 == null) {
        break missingId;
      }

      id = R.id.tvWordsCount;
      TextView tvWordsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsCount == null) {
        break missingId;
      }

      id = R.id.tvWordsCountTitle;
      TextView tvWordsCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsCountTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new WordsViewBinding((ConstraintLayout) rootView, appCompatImageView10, tvWordsCount,
          tvWordsCountTitle);
    }
    // Example: if tvWordsCount is absent, id still holds R.id.tvWordsCount, so that view's
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
