/*
 * Gives typed access to the views of the list_view_word_vote layout: agree and disagree buttons, a
 * ProgressBar, an inner ConstraintLayout and five text views, among them tvWord, tvWordHint,
 * tvYCount and tvNCount. The layout is inflated through an inflate method or an existing view is
 * passed to bind. bind looks up the nine children in a fixed order and builds the object only when
 * all nine exist; otherwise it throws naming the first missing id. The fields are final and
 * public, so callers read and update the views directly, with no further lookups.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class ListViewWordVoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ProgressBar pbVotes;

  @NonNull
  public final TextView tvNCount;

  @NonNull
  public final TextView tvVoteDescription;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvWordHint;

  @NonNull
  public final TextView tvYCount;

  /**
   * Takes the root plus nine children in the same order bind looks them up; private, so every
   * instance passes through those checks.
   */
  private ListViewWordVoteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnDisagree, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ProgressBar pbVotes, @NonNull TextView tvNCount,
      @NonNull TextView tvVoteDescription, @NonNull TextView tvWord,
      @NonNull TextView tvWordHint, @NonNull TextView tvYCount) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.constraintLayout3 = constraintLayout3;
    this.pbVotes = pbVotes;
    this.tvNCount = tvNCount;
    this.tvVoteDescription = tvVoteDescription;
    this.tvWord = tvWord;
    this.tvWordHint = tvWordHint;
    this.tvYCount = tvYCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewWordVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewWordVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind expects. Attaching then
    // happens by hand when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_view_word_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewWordVoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block with id still set to the id it searched for. Only
    // the first gap is reported: if both tvWord and tvYCount were missing, the message would name
    // tvWord, since it is looked up earlier.
    missingId: {
      id = R.id.btnAgree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnDisagree;
      Button btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // Looked up with the type of its field, ProgressBar.
      id = R.id.pbVotes;
      ProgressBar pbVotes = ViewBindings.findChildViewById(rootView, id);
      if (pbVotes == null) {
        break missingId;
      }

      id = R.id.tvNCount;
      TextView tvNCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNCount == null) {
        break missingId;
      }

      id = R.id.tvVoteDescription;
      TextView tvVoteDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteDescription == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.tvWordHint;
      TextView tvWordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWordHint == null) {
        break missingId;
      }

      id = R.id.tvYCount;
      TextView tvYCount = ViewBindings.findChildViewById(rootView, id);
      if (tvYCount == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root element is not a ConstraintLayout.
      return new ListViewWordVoteBinding((ConstraintLayout) rootView, btnAgree, btnDisagree,
          constraintLayout3, pbVotes, tvNCount, tvVoteDescription, tvWord, tvWordHint, tvYCount);
    }
    // The resource name gives the readable id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
