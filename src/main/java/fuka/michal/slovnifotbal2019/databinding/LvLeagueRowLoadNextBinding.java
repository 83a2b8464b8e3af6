/*
 * Binds the lv_league_row_load_next layout, a ConstraintLayout root with one required TextView,
 * tvLoadNext. Both inflate overloads inflate the layout and pass the root to bind. bind either
 * returns a holder whose field is non-null or throws naming the missing ID.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class LvLeagueRowLoadNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLoadNext;

  private LvLeagueRowLoadNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLoadNext) {
    this.rootView = rootView;
    this.tvLoadNext = tvLoadNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvLeagueRowLoadNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvLeagueRowLoadNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so layout parameters come from the parent
    // while the returned view stays the row root. attachToParent true then adds it by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lv_league_row_load_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvLeagueRowLoadNextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvLoadNext;
      TextView tvLoadNext = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadNext == null) {
        break missingId;
      }

      // Reached only when tvLoadNext was found. The cast then requires the root to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new LvLeagueRowLoadNextBinding((ConstraintLayout) rootView, tvLoadNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
