/*
 * Binds the competitive_hide_ad layout, whose ConstraintLayout root holds a button and four text
 * views, to typed fields. Both inflate overloads end in bind, which finds each child by ID in
 * order, reuses the root for competitiveHideAd, and returns a binding only once all five lookups
 * succeed; otherwise it throws naming the first missing ID.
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

public final class CompetitiveHideAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShowAd;

  /**
   * Same instance as the private rootView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout competitiveHideAd;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvCompetitiveAdInfo;

  /**
   * Private; bind supplies every argument after checking it.
   */
  private CompetitiveHideAdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnShowAd,
      @NonNull ConstraintLayout competitiveHideAd, @NonNull TextView textView10,
      @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView tvCompetitiveAdInfo) {
    this.rootView = rootView;
    this.btnShowAd = btnShowAd;
    this.competitiveHideAd = competitiveHideAd;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvCompetitiveAdInfo = tvCompetitiveAdInfo;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitiveHideAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitiveHideAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root; the parent, if any, is used
    // only for layout parameters, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.competitive_hide_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitiveHideAdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // If textView8 were the first absent view, btnShowAd and textView10 pass and id holds
    // R.id.textView8 when the block is left.
    missingId: {
      id = R.id.btnShowAd;
      Button btnShowAd = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAd == null) {
        break missingId;
      }

      // Taken directly from the root, so this step cannot fail a null check and leaves id
      // unchanged.
      ConstraintLayout competitiveHideAd = (ConstraintLayout) rootView;

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvCompetitiveAdInfo;
      TextView tvCompetitiveAdInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitiveAdInfo == null) {
        break missingId;
      }

      return new CompetitiveHideAdBinding((ConstraintLayout) rootView, btnShowAd,
          competitiveHideAd, textView10, textView8, textView9, tvCompetitiveAdInfo);
    }
    // Converted to a package:type/entry name so the error message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
