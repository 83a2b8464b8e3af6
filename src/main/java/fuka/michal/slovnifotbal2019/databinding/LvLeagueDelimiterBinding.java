/*
 * Binds the lv_league_delimiter layout, a ConstraintLayout that holds one required LinearLayout,
 * so callers get that child without a manual lookup. Both inflate overloads end in bind, which
 * throws with the child's resource name if it is absent.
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

public final class LvLeagueDelimiterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout13;

  private LvLeagueDelimiterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout13) {
    this.rootView = rootView;
    this.linearLayout13 = linearLayout13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvLeagueDelimiterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvLeagueDelimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is added to the parent by hand after inflation. This way the parent still provides
    // layout parameters, but the returned view is the delimiter root rather than the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lv_league_delimiter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvLeagueDelimiterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout. Calling bind on another view
      // type throws ClassCastException even when linearLayout13 was found.
      return new LvLeagueDelimiterBinding((ConstraintLayout) rootView, linearLayout13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
