/*
 * Binds the competitive_closed layout, a ConstraintLayout root with a button, a progress bar and
 * five text views, to typed fields. The inflate overloads inflate the layout and defer to bind,
 * which can also wrap an existing tree. bind checks each child ID in turn, uses the root itself
 * for the competitiveClosed field, and constructs the binding only when all seven lookups succeed.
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

public final class CompetitiveClosedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLeave2;

  /**
   * Refers to the same object as the private rootView, since bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout competitiveClosed;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvClosedCompetitiveTime;

  @NonNull
  public final TextView tvCompetitiveTitle;

  @NonNull
  public final TextView tvGameTitle;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private CompetitiveClosedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLeave2, @NonNull ConstraintLayout competitiveClosed,
      @NonNull ProgressBar progressBar, @NonNull TextView textView4,
      @NonNull TextView textView7, @NonNull TextView tvClosedCompetitiveTime,
      @NonNull TextView tvCompetitiveTitle, @NonNull TextView tvGameTitle) {
    this.rootView = rootView;
    this.btnLeave2 = btnLeave2;
    this.competitiveClosed = competitiveClosed;
    this.progressBar = progressBar;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.tvClosedCompetitiveTime = tvClosedCompetitiveTime;
    this.tvCompetitiveTitle = tvCompetitiveTitle;
    this.tvGameTitle = tvGameTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitiveClosedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitiveClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build fitting layout parameters; attaching is
    // done by hand below, and a null parent with attachToParent true throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.competitive_closed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitiveClosedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookup order sets which ID is reported: if both textView7 and tvGameTitle are absent, the
    // block is left at textView7 and only that one is named.
    missingId: {
      id = R.id.btnLeave2;
      Button btnLeave2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave2 == null) {
        break missingId;
      }

      // No lookup for the root, so id still holds R.id.btnLeave2 here; a failing lookup later
      // overwrites it before breaking.
      ConstraintLayout competitiveClosed = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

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

      id = R.id.tvClosedCompetitiveTime;
      TextView tvClosedCompetitiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedCompetitiveTime == null) {
        break missingId;
      }

      id = R.id.tvCompetitiveTitle;
      TextView tvCompetitiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitiveTitle == null) {
        break missingId;
      }

      id = R.id.tvGameTitle;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      return new CompetitiveClosedBinding((ConstraintLayout) rootView, btnLeave2,
          competitiveClosed, progressBar, textView4, textView7, tvClosedCompetitiveTime,
          tvCompetitiveTitle, tvGameTitle);
    }
    // Only reached through a break, so id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
