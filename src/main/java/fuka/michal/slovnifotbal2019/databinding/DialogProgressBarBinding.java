/*
 * Binds the dialog_progress_bar layout to an object with final fields for its GIF view, its cancel
 * button and its progress text. inflate produces the root view, bind resolves the three children
 * in order, and the private constructor runs only when all three exist. A missing child aborts
 * binding with a NullPointerException naming its id.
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

import pl.droidsonroids.gif.GifImageView;

public final class DialogProgressBarBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView gifImageView;

  /**
   * Bound as a Button, matching the type the lookup in bind asks for.
   */
  @NonNull
  public final Button tvCancelWaiting;

  @NonNull
  public final TextView tvProgressText;

  private DialogProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView gifImageView, @NonNull Button tvCancelWaiting,
      @NonNull TextView tvProgressText) {
    this.rootView = rootView;
    this.gifImageView = gifImageView;
    this.tvCancelWaiting = tvCancelWaiting;
    this.tvProgressText = tvProgressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no container shapes the
    // root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value equal to the inflated root; when requested, the
    // root is then added to parent explicitly.
    View root = inflater.inflate(R.layout.dialog_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the only path to the constructor, so every returned binding has all three views.
    return bind(root);
  }

  @NonNull
  public static DialogProgressBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookups run in declaration order, and the first one that comes back null ends the block
    // early.
    missingId: {
      id = R.id.gifImageView;
      GifImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.tvCancelWaiting;
      Button tvCancelWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelWaiting == null) {
        break missingId;
      }

      id = R.id.tvProgressText;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      // Only reached when none of the three lookups broke out.
      return new DialogProgressBarBinding((ConstraintLayout) rootView, gifImageView, tvCancelWaiting,
          tvProgressText);
    }
    // id holds the last id tried, which is the missing one; e.g. a missing tvCancelWaiting yields
    // R.id.tvCancelWaiting and its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
