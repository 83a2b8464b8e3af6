/*
 * Binds the players_slider_view layout, whose only required child is the llPlayers LinearLayout
 * inside a ConstraintLayout root. inflate creates the tree and delegates to bind, which either
 * returns a binding holding both views or throws naming the missing ID.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class PlayersSliderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one child looked up by ID, set once in the constructor and never null in a constructed
   * binding.
   */
  @NonNull
  public final LinearLayout llPlayers;

  private PlayersSliderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPlayers) {
    this.rootView = rootView;
    this.llPlayers = llPlayers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayersSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayersSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the inflater only uses parent for layout
    // params. A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.players_slider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayersSliderViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has only one exit to the error path. When it is
    // taken, id is always R.id.llPlayers.
    missingId: {
      id = R.id.llPlayers;
      LinearLayout llPlayers = ViewBindings.findChildViewById(rootView, id);
      if (llPlayers == null) {
        break missingId;
      }

      // Casts the root without checking its type, so the layout's top element must be a
      // ConstraintLayout.
      return new PlayersSliderViewBinding((ConstraintLayout) rootView, llPlayers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
