/*
 * Binds the dialog_progress_bar_with_bar layout, holding a GIF view, a progress bar and two text
 * views as typed final fields. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing root to bind. bind checks the four children in a fixed sequence
 * and creates the binding only when each is found. The first absent view stops the sequence and
 * raises a NullPointerException carrying its resource name.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogProgressBarWithBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView gifImageView;

  /**
   * Exposed directly; callers set its progress themselves, since nothing here sets or reads it.
   */
  @NonNull
  public final ProgressBar pbWordsProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressText;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private DialogProgressBarWithBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView gifImageView, @NonNull ProgressBar pbWordsProgress,
      @NonNull TextView tvProgress, @NonNull TextView tvProgressText) {
    this.rootView = rootView;
    this.gifImageView = gifImageView;
    this.pbWordsProgress = pbWordsProgress;
    this.tvProgress = tvProgress;
    this.tvProgressText = tvProgressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBarWithBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a free-standing root with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBarWithBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot false makes inflate return the
    // layout root itself.
    View root = inflater.inflate(R.layout.dialog_progress_bar_with_bar, parent, false);
    // Requires a non-null parent when true; adding happens before bind, so a later bind failure
    // leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBarWithBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Leaving this block by break means a lookup failed; falling through to the return means all
    // succeeded.
    missingId: {
      id = R.id.gifImageView;
      GifImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.pbWordsProgress;
      ProgressBar pbWordsProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbWordsProgress == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvProgressText;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      // Casting assumes the layout's top view is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new DialogProgressBarWithBarBinding((ConstraintLayout) rootView, gifImageView,
          pbWordsProgress, tvProgress, tvProgressText);
    }
    // If tvProgress is the first one missing, id is R.id.tvProgress and the exception message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
