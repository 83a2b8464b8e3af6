/*
 * Gives typed access to the six named child views of the dialog_player_waiting layout: an animated
 * GIF view, a linear container, a progress bar and three text views. Inflation and binding are
 * kept apart, so a root built elsewhere can also be bound with bind. inflate always funnels into
 * bind, and bind builds the instance only once every child resolves. Otherwise it stops at the
 * first gap and throws with that view's resource name.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Fields are set once in the constructor and are never null, because bind refuses to construct the
 * object while any view is missing.
 */
public final class DialogPlayerWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final LinearLayout llShaddow1;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTitle;

  private DialogPlayerWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView gifImageView, @NonNull LinearLayout llShaddow1,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvProgressText,
      @NonNull TextView tvTimeLeft, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gifImageView = gifImageView;
    this.llShaddow1 = llShaddow1;
    this.pbProgress = pbProgress;
    this.tvProgressText = tvProgressText;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no container layout params; the caller attaches it later,
    // for example by setting it as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the returned view is the layout
    // root rather than the parent; any attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_player_waiting, parent, false);
    // A true flag with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogPlayerWaitingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each lookup that finds nothing breaks out of this block, skipping the constructor and
    // reaching the throw with id naming the failed view.
    missingId: {
      id = R.id.gifImageView;
      GifImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.llShaddow1;
      LinearLayout llShaddow1 = ViewBindings.findChildViewById(rootView, id);
      if (llShaddow1 == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvProgressText;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.tvTimeLeft;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups pass; the cast fails if the root is not a
      // ConstraintLayout.
      return new DialogPlayerWaitingBinding((ConstraintLayout) rootView, gifImageView, llShaddow1,
          pbProgress, tvProgressText, tvTimeLeft, tvTitle);
    }
    // For example, if pbProgress is absent, id equals R.id.pbProgress and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
