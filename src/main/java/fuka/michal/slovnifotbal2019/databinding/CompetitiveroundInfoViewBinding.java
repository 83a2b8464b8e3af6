/*
 * Provides typed fields for the views of the competitiveround_info_view layout: a nested
 * ConstraintLayout, a LinearLayout and four text views. No field here holds the root; it is
 * reached only through getRoot. inflate builds the layout and calls bind, which searches for all
 * six children by id and throws a NullPointerException naming the first one not found.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class CompetitiveroundInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final LinearLayout llShaddow;

  @NonNull
  public final TextView tvCharsCount;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvShowRoundDetail;

  @NonNull
  public final TextView tvWordsCount;

  private CompetitiveroundInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout11, @NonNull LinearLayout llShaddow,
      @NonNull TextView tvCharsCount, @NonNull TextView tvPlayerName,
      @NonNull TextView tvShowRoundDetail, @NonNull TextView tvWordsCount) {
    this.rootView = rootView;
    this.constraintLayout11 = constraintLayout11;
    this.llShaddow = llShaddow;
    this.tvCharsCount = tvCharsCount;
    this.tvPlayerName = tvPlayerName;
    this.tvShowRoundDetail = tvShowRoundDetail;
    this.tvWordsCount = tvWordsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitiveroundInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitiveroundInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root itself, which bind then
    // casts. Attaching happens afterwards, and only if requested.
    View root = inflater.inflate(R.layout.competitiveround_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitiveroundInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each of the six lookups sets id first, so the error path after the block reports the failing
    // one. For example, a missing llShaddow leaves id at R.id.llShaddow, and the text views are
    // not searched.
    missingId: {
      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.llShaddow;
      LinearLayout llShaddow = ViewBindings.findChildViewById(rootView, id);
      if (llShaddow == null) {
        break missingId;
      }

      id = R.id.tvCharsCount;
      TextView tvCharsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharsCount == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvShowRoundDetail;
      TextView tvShowRoundDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShowRoundDetail == null) {
        break missingId;
      }

      id = R.id.tvWordsCount;
      TextView tvWordsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsCount == null) {
        break missingId;
      }

      // All six children were found. The root is cast only now, so a root of another type fails
      // here with ClassCastException instead of the missing-view message.
      return new CompetitiveroundInfoViewBinding((ConstraintLayout) rootView, constraintLayout11,
          llShaddow, tvCharsCount, tvPlayerName, tvShowRoundDetail, tvWordsCount);
    }
    // Only breaks get here. The id is resolved to its package:id/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
