/*
 * Binds the lv_league_row_separator layout, whose root is a LinearLayout rather than the
 * ConstraintLayout used by the other row bindings, holding one required TextView. Inflation and
 * direct binding both end in bind. bind returns a holder only when tvSeparator exists and
 * otherwise throws with its resource name.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class LvLeagueRowSeparatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSeparator;

  private LvLeagueRowSeparatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSeparator) {
    this.rootView = rootView;
    this.tvSeparator = tvSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvLeagueRowSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvLeagueRowSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the parent supplies layout parameters but the separator
    // root is what bind receives. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.lv_league_row_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvLeagueRowSeparatorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvSeparator;
      TextView tvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparator == null) {
        break missingId;
      }

      return new LvLeagueRowSeparatorBinding((LinearLayout) rootView, tvSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
