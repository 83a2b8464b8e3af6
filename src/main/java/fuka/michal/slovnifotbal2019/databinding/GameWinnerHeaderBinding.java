/*
 * Inflates or wraps the game_winner_header layout and exposes its root and its single required
 * image view. Both inflate overloads end in bind. bind looks the image up below the root and then
 * either builds the binding or throws a NullPointerException that names the missing id. The root
 * is cast to ConstraintLayout, so a layout with another root type fails at that cast with a
 * ClassCastException.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

/**
 * Binding for R.layout.game_winner_header, requiring imgWinnerIc, the win, loss or draw icon.
 */
public final class GameWinnerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgWinnerIc;

  private GameWinnerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgWinnerIc) {
    this.rootView = rootView;
    this.imgWinnerIc = imgWinnerIc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameWinnerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameWinnerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.game_winner_header, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameWinnerHeaderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.imgWinnerIc;
      // The search covers only the root's descendants, not the root itself, so an id set on the
      // root would not be found here.
      AppCompatImageView imgWinnerIc = ViewBindings.findChildViewById(rootView, id);
      if (imgWinnerIc == null) {
        break missingId;
      }

      return new GameWinnerHeaderBinding((ConstraintLayout) rootView, imgWinnerIc);
    }
    // getResourceName gives the full package:id/name form of the id that failed, so the message
    // ends in id/imgWinnerIc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
