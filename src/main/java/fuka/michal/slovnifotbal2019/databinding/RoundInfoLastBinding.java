/*
 * Binds the round_info_last layout: an image view, a LinearLayout and two text views inside a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind looks each child up by
 * ID, in a fixed order, and either returns a binding with all four or throws naming the first
 * missing one.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class RoundInfoLastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgWin;

  @NonNull
  public final LinearLayout llShaddow;

  @NonNull
  public final TextView tvRoundGoals;

  @NonNull
  public final TextView tvWinState;

  private RoundInfoLastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgWin, @NonNull LinearLayout llShaddow,
      @NonNull TextView tvRoundGoals, @NonNull TextView tvWinState) {
    this.rootView = rootView;
    this.imgWin = imgWin;
    this.llShaddow = llShaddow;
    this.tvRoundGoals = tvRoundGoals;
    this.tvWinState = tvWinState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundInfoLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundInfoLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. It uses parent only for layout params, and the
    // explicit addView runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.round_info_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundInfoLastBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go imgWin, llShaddow, tvRoundGoals, tvWinState, with id updated before each. A
    // layout lacking both llShaddow and tvWinState is reported as missing llShaddow only, since
    // the block exits at the first null.
    missingId: {
      id = R.id.imgWin;
      AppCompatImageView imgWin = ViewBindings.findChildViewById(rootView, id);
      if (imgWin == null) {
        break missingId;
      }

      id = R.id.llShaddow;
      LinearLayout llShaddow = ViewBindings.findChildViewById(rootView, id);
      if (llShaddow == null) {
        break missingId;
      }

      id = R.id.tvRoundGoals;
      TextView tvRoundGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundGoals == null) {
        break missingId;
      }

      id = R.id.tvWinState;
      TextView tvWinState = ViewBindings.findChildViewById(rootView, id);
      if (tvWinState == null) {
        break missingId;
      }

      // Every child is non-null here. The root must be a ConstraintLayout or the unchecked cast
      // throws ClassCastException.
      return new RoundInfoLastBinding((ConstraintLayout) rootView, imgWin, llShaddow, tvRoundGoals,
          tvWinState);
    }
    // getResourceName renders the failing ID as a full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
