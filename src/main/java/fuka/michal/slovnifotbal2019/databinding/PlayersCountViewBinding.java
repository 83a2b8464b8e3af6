/*
 * Binds the players_count_view layout: inflate creates the view tree, and bind finds an image, an
 * EfficiencyView and two text views under the ConstraintLayout root. Lookups run in a fixed order
 * and stop at the first ID that is absent, which is then named in a NullPointerException. A
 * binding exists only when all four children were found, so its fields are never null.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.EfficiencyView;

/**
 * Holds the root plus four child views found once at bind time. The fields are final, so
 * re-binding a different view tree means creating a new instance through bind.
 */
public final class PlayersCountViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView10;

  /**
   * Typed as the app's EfficiencyView, so the view under this ID in the layout must be of that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final EfficiencyView llChart;

  @NonNull
  public final TextView tvMaxPlayersCount;

  @NonNull
  public final TextView tvMaxPlayersCountTitle;

  private PlayersCountViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView10, @NonNull EfficiencyView llChart,
      @NonNull TextView tvMaxPlayersCount, @NonNull TextView tvMaxPlayersCountTitle) {
    this.rootView = rootView;
    this.appCompatImageView10 = appCompatImageView10;
    this.llChart = llChart;
    this.tvMaxPlayersCount = tvMaxPlayersCount;
    this.tvMaxPlayersCountTitle = tvMaxPlayersCountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayersCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayersCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.players_count_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayersCountViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after any break it identifies exactly the child
    // that was missing. For example, if tvMaxPlayersCount is absent, the first two lookups succeed
    // and the message names tvMaxPlayersCount.
    missingId: {
      id = R.id.appCompatImageView10;
      AppCompatImageView appCompatImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView10 == null) {
        break missingId;
      }

      id = R.id.llChart;
      EfficiencyView llChart = ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.tvMaxPlayersCount;
      TextView tvMaxPlayersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPlayersCount == null) {
        break missingId;
      }

      id = R.id.tvMaxPlayersCountTitle;
      TextView tvMaxPlayersCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPlayersCountTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The unchecked cast requires the
      // layout's top element to be a ConstraintLayout.
      return new PlayersCountViewBinding((ConstraintLayout) rootView, appCompatImageView10, llChart,
          tvMaxPlayersCount, tvMaxPlayersCountTitle);
    }
    // Converts the failing numeric ID into its resource name so the exception message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
