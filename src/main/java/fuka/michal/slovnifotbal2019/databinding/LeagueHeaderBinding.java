/*
 * Binds the league_header layout: a ConstraintLayout root containing the nested ConstraintLayouts
 * clHdr and clMainPanel, an AppCompatImageView, a LinearLayout and two TextViews. inflate creates
 * the tree without attaching it, adds it to the parent only if asked, and delegates to bind. bind
 * finds the six children in declaration order and builds the binding only when all are present,
 * otherwise throwing with the first missing id.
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

public final class LeagueHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHdr;

  @NonNull
  public final ConstraintLayout clMainPanel;

  @NonNull
  public final AppCompatImageView imgLeagueImg;

  @NonNull
  public final LinearLayout llMainPanelShaddow;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvLeagueHeaderStats;

  /**
   * Private; bind calls it only after verifying each of the six children, so no field is null.
   */
  private LeagueHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHdr, @NonNull ConstraintLayout clMainPanel,
      @NonNull AppCompatImageView imgLeagueImg, @NonNull LinearLayout llMainPanelShaddow,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvLeagueHeaderStats) {
    this.rootView = rootView;
    this.clHdr = clHdr;
    this.clMainPanel = clMainPanel;
    this.imgLeagueImg = imgLeagueImg;
    this.llMainPanelShaddow = llMainPanelShaddow;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvLeagueHeaderStats = tvLeagueHeaderStats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent only contributes layout
    // parameters.
    View root = inflater.inflate(R.layout.league_header, parent, false);
    if (attachToParent) {
      // addView requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first miss. For example, if clHdr and clMainPanel are found but
    // imgLeagueImg is not, id becomes R.id.imgLeagueImg and the last three lookups never run.
    missingId: {
      ConstraintLayout clHdr = ViewBindings.findChildViewById(rootView, R.id.clHdr);
      if (clHdr == null) {
        id = R.id.clHdr;
        break missingId;
      }
      ConstraintLayout clMainPanel = ViewBindings.findChildViewById(rootView, R.id.clMainPanel);
      if (clMainPanel == null) {
        id = R.id.clMainPanel;
        break missingId;
      }
      // The assignment casts the result, so a view with this id that is not an AppCompatImageView
      // throws ClassCastException rather than the missing-id error.
      AppCompatImageView imgLeagueImg = ViewBindings.findChildViewById(rootView, R.id.imgLeagueImg);
      if (imgLeagueImg == null) {
        id = R.id.imgLeagueImg;
        break missingId;
      }
      LinearLayout llMainPanelShaddow = ViewBindings.findChildViewById(rootView, R.id.llMainPanelShaddow);
      if (llMainPanelShaddow == null) {
        id = R.id.llMainPanelShaddow;
        break missingId;
      }
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, R.id.tvHeaderTitle);
      if (tvHeaderTitle == null) {
        id = R.id.tvHeaderTitle;
        break missingId;
      }
      TextView tvLeagueHeaderStats = ViewBindings.findChildViewById(rootView, R.id.tvLeagueHeaderStats);
      if (tvLeagueHeaderStats == null) {
        id = R.id.tvLeagueHeaderStats;
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout, even after all six
      // lookups succeed.
      return new LeagueHeaderBinding((ConstraintLayout) rootView, clHdr, clMainPanel,
          imgLeagueImg, llMainPanelShaddow, tvHeaderTitle, tvLeagueHeaderStats);
    }
    // Reached only via a break; getResourceName formats the recorded id as package:type/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
