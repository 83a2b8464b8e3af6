/*
 * Maps the drop_down_player_empty_row layout to a binding that exposes its single TextView, using
 * the same inflate-then-bind path as the larger bindings, with bind failing when that view is not
 * found.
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

public final class DropDownPlayerEmptyRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPlayerName;

  private DropDownPlayerEmptyRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPlayerName) {
    this.rootView = rootView;
    this.tvPlayerName = tvPlayerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownPlayerEmptyRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownPlayerEmptyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.drop_down_player_empty_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownPlayerEmptyRowBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id can only hold R.id.tvPlayerName when the break is taken.
    missingId: {
      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new DropDownPlayerEmptyRowBinding((ConstraintLayout) rootView, tvPlayerName);
    }
    // Example: a row layout lacking tvPlayerName produces a message ending in that ID's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
