/*
 * Binds the views of the round_info_view layout into one object with typed, non-null references.
 * inflate builds the view tree and hands its root to bind. bind looks up each required child by id
 * in a fixed order and either returns a fully filled binding or throws a NullPointerException
 * naming the first id it could not find. The roundInfoDetails child is not kept as a raw view but
 * is wrapped in its own ViewBothWordsBinding.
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

public final class RoundInfoViewBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the same object that bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llShaddow;

  @NonNull
  public final ViewBothWordsBinding roundInfoDetails;

  @NonNull
  public final TextView tvRoundGoals;

  @NonNull
  public final TextView tvRoundIndex;

  @NonNull
  public final TextView tvShowRoundDetail;

  private RoundInfoViewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llShaddow,
      @NonNull ViewBothWordsBinding roundInfoDetails, @NonNull TextView tvRoundGoals,
      @NonNull TextView tvRoundIndex, @NonNull TextView tvShowRoundDetail) {
    this.rootView = rootView;
    this.llShaddow = llShaddow;
    this.roundInfoDetails = roundInfoDetails;
    this.tvRoundGoals = tvRoundGoals;
    this.tvRoundIndex = tvRoundIndex;
    this.tvShowRoundDetail = tvShowRoundDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and attaching happens only through the explicit addView
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.round_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundInfoViewBinding bind(@NonNull View rootView) {

    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first child not
    // found; if tvRoundGoals is absent, the sequence stops there and tvRoundIndex is never
    // examined.
    missingId: {
      id = R.id.llShaddow;
      LinearLayout llShaddow = ViewBindings.findChildViewById(rootView, id);
      if (llShaddow == null) {
        break missingId;
      }

      id = R.id.roundInfoDetails;
      View roundInfoDetails = ViewBindings.findChildViewById(rootView, id);
      if (roundInfoDetails == null) {
        break missingId;
      }
      // Reached only once the child exists, so the nested bind never gets null from here.
      ViewBothWordsBinding binding_roundInfoDetails = ViewBothWordsBinding.bind(roundInfoDetails);

      id = R.id.tvRoundGoals;
      TextView tvRoundGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundGoals == null) {
        break missingId;
      }

      id = R.id.tvRoundIndex;
      TextView tvRoundIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundIndex == null) {
        break missingId;
      }

      id = R.id.tvShowRoundDetail;
      TextView tvShowRoundDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShowRoundDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // child was found.
      return new RoundInfoViewBinding((ConstraintLayout) rootView, llShaddow,
          binding_roundInfoDetails, tvRoundGoals, tvRoundIndex, tvShowRoundDetail);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
