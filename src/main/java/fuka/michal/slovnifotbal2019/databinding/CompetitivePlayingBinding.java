/*
 * Wraps the views of the competitive_playing layout: a leave button, the root ConstraintLayout and
 * five text views. inflate produces the layout and passes its root to bind. bind fetches each
 * child by id in declaration order and returns a binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class CompetitivePlayingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLeave1;

  /**
   * Refers to the root, so this field and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout competitivePlaying;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvCompetitiveTitle;

  @NonNull
  public final TextView tvGamePlaying;

  @NonNull
  public final TextView tvGameTitle;

  private CompetitivePlayingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLeave1,
      @NonNull ConstraintLayout competitivePlaying, @NonNull TextView textView4,
      @NonNull TextView textView7, @NonNull TextView tvCompetitiveTitle,
      @NonNull TextView tvGamePlaying, @NonNull TextView tvGameTitle) {
    this.rootView = rootView;
    this.btnLeave1 = btnLeave1;
    this.competitivePlaying = competitivePlaying;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.tvCompetitiveTitle = tvCompetitiveTitle;
    this.tvGamePlaying = tvGamePlaying;
    this.tvGameTitle = tvGameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitivePlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitivePlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches. If attachToParent is
    // true the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.competitive_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitivePlayingBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips past the constructor call, leaving id at the failing lookup.
    // With textView7 absent, for example, id is R.id.textView7, and tvCompetitiveTitle and the
    // views after it are not looked up.
    missingId: {
      id = R.id.btnLeave1;
      Button btnLeave1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave1 == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root is the view itself, and a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout competitivePlaying = (ConstraintLayout) rootView;

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvCompetitiveTitle;
      TextView tvCompetitiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitiveTitle == null) {
        break missingId;
      }

      id = R.id.tvGamePlaying;
      TextView tvGamePlaying = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePlaying == null) {
        break missingId;
      }

      id = R.id.tvGameTitle;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      return new CompetitivePlayingBinding((ConstraintLayout) rootView, btnLeave1,
          competitivePlaying, textView4, textView7, tvCompetitiveTitle, tvGamePlaying, tvGameTitle);
    }
    // getResourceName converts the numeric id into its package:id/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
