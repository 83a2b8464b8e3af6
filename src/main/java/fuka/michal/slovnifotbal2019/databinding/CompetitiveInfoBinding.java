/*
 * Gives typed access to the views of the competitive_info layout: a continue button, an
 * AnimatedCheckBox, the root ConstraintLayout and four text views. An instance comes from inflate,
 * which builds the layout and passes its root to bind, or from bind on a root inflated elsewhere.
 * The constructor is private, so bind is the only way to get one. bind looks up each required
 * child by id and throws a NullPointerException naming the first absent one, so callers get either
 * a filled binding or an exception.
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
import fuka.michal.slovnifotbal2019.frontend.custom.AnimatedCheckBox;

public final class CompetitiveInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinueCompetitive;

  @NonNull
  public final AnimatedCheckBox cbCompetitiveInfo;

  @NonNull
  public final ConstraintLayout competitiveInfo;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvCompetitiveTitle;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvShowAgainTitle;

  private CompetitiveInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinueCompetitive, @NonNull AnimatedCheckBox cbCompetitiveInfo,
      @NonNull ConstraintLayout competitiveInfo, @NonNull TextView textView3,
      @NonNull TextView tvCompetitiveTitle, @NonNull TextView tvGameTitle,
      @NonNull TextView tvShowAgainTitle) {
    this.rootView = rootView;
    this.btnContinueCompetitive = btnContinueCompetitive;
    this.cbCompetitiveInfo = cbCompetitiveInfo;
    this.competitiveInfo = competitiveInfo;
    this.textView3 = textView3;
    this.tvCompetitiveTitle = tvCompetitiveTitle;
    this.tvGameTitle = tvGameTitle;
    this.tvShowAgainTitle = tvShowAgainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout parameters. Attachment is forced off here
    // and done by addView below, so a null parent works as long as attachToParent is false.
    View root = inflater.inflate(R.layout.competitive_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitiveInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so breaking out of this labeled block leaves id
    // at the first missing view in the order below. If tvGameTitle is absent, id holds
    // R.id.tvGameTitle and the later tvShowAgainTitle lookup never runs.
    missingId: {
      id = R.id.btnContinueCompetitive;
      Button btnContinueCompetitive = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueCompetitive == null) {
        break missingId;
      }

      id = R.id.cbCompetitiveInfo;
      AnimatedCheckBox cbCompetitiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (cbCompetitiveInfo == null) {
        break missingId;
      }

      // The root itself is cast instead of searched for, so no id is set. A root that is not a
      // ConstraintLayout fails with ClassCastException, not with the missing-view message.
      ConstraintLayout competitiveInfo = (ConstraintLayout) rootView;

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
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

      id = R.id.tvShowAgainTitle;
      TextView tvShowAgainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAgainTitle == null) {
        break missingId;
      }

      return new CompetitiveInfoBinding((ConstraintLayout) rootView, btnContinueCompetitive,
          cbCompetitiveInfo, competitiveInfo, textView3, tvCompetitiveTitle, tvGameTitle,
          tvShowAgainTitle);
    }
    // Reached only through a break. getResourceName turns the stored id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
