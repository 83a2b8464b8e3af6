/*
 * Maps the dialog_word layout onto typed, non-null fields so callers can reach its two buttons,
 * two progress bars and two text views without searching for them again. Both inflate overloads
 * end in bind, and bind can also be called directly on a view that is already inflated. bind finds
 * every child before it calls the private constructor, so a binding is either complete or never
 * created. An instance only holds the references it was given.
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

public final class DialogWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final ProgressBar pbReporting;

  @NonNull
  public final ProgressBar pbValidating;

  @NonNull
  public final TextView tvMeaning;

  @NonNull
  public final TextView tvWord;

  private DialogWordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnReport, @NonNull ProgressBar pbReporting,
      @NonNull ProgressBar pbValidating, @NonNull TextView tvMeaning, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnReport = btnReport;
    this.pbReporting = pbReporting;
    this.pbValidating = pbValidating;
    this.tvMeaning = tvMeaning;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached root, and no container supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater use it for layout params while
    // the root stays detached. attachToParent then decides whether to attach it, and a true value
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup. When a lookup returns null and breaks out
    // of this block, id still names the view that was not found. Lookups run in field order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnReport;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.pbReporting;
      ProgressBar pbReporting = ViewBindings.findChildViewById(rootView, id);
      if (pbReporting == null) {
        break missingId;
      }

      id = R.id.pbValidating;
      ProgressBar pbValidating = ViewBindings.findChildViewById(rootView, id);
      if (pbValidating == null) {
        break missingId;
      }

      id = R.id.tvMeaning;
      TextView tvMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvMeaning == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new DialogWordBinding((ConstraintLayout) rootView, btnBack, btnReport, pbReporting,
          pbValidating, tvMeaning, tvWord);
    }
    // Example: if btnReport is absent, id equals R.id.btnReport at the break. The message then
    // ends with that ID's full resource name in package:type/entry form, ending in id/btnReport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
