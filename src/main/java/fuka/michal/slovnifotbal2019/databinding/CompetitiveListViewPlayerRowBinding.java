/*
 * Binds one row of the competitive_list_view_player_row layout, exposing its ProfileView and two
 * text views through final fields. inflate builds the row and passes its root to bind. bind
 * resolves the three children by id and either constructs the binding or throws a
 * NullPointerException naming the first absent child.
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
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

public final class CompetitiveListViewPlayerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProfileView profileView;

  @NonNull
  public final TextView tvBilanceTitle;

  @NonNull
  public final TextView tvMyName;

  private CompetitiveListViewPlayerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileView profileView, @NonNull TextView tvBilanceTitle,
      @NonNull TextView tvMyName) {
    this.rootView = rootView;
    this.profileView = profileView;
    this.tvBilanceTitle = tvBilanceTitle;
    this.tvMyName = tvMyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitiveListViewPlayerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitiveListViewPlayerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are kept as separate steps. addView on a null parent would throw,
    // so the one-argument overload always passes false.
    View root = inflater.inflate(R.layout.competitive_list_view_player_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitiveListViewPlayerRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that the exception after this block can name the lookup that
    // failed. Lookups run profileView, tvBilanceTitle, tvMyName, and the first null ends the
    // block.
    missingId: {
      id = R.id.profileView;
      ProfileView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.tvBilanceTitle;
      TextView tvBilanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBilanceTitle == null) {
        break missingId;
      }

      id = R.id.tvMyName;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a
      // ConstraintLayout therefore surfaces as ClassCastException rather than the missing-view
      // message.
      return new CompetitiveListViewPlayerRowBinding((ConstraintLayout) rootView, profileView,
          tvBilanceTitle, tvMyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
