/*
 * Binds the reward_ads layout: two ConstraintLayout containers, an image view and two text views
 * under a ConstraintLayout root. inflate creates the tree and delegates to bind. bind resolves the
 * five children in order and builds the binding only when all are present; otherwise it throws
 * with the name of the first absent ID.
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

/**
 * The private constructor lets only bind create instances, so each field refers to a view that was
 * found under the root at bind time.
 */
public final class RewardAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsPanel;

  @NonNull
  public final AppCompatImageView appCompatImageView11;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvAvailableRounds;

  private RewardAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsPanel, @NonNull AppCompatImageView appCompatImageView11,
      @NonNull ConstraintLayout constraintLayout18, @NonNull TextView tvAdTitle,
      @NonNull TextView tvAvailableRounds) {
    this.rootView = rootView;
    this.adsPanel = adsPanel;
    this.appCompatImageView11 = appCompatImageView11;
    this.constraintLayout18 = constraintLayout18;
    this.tvAdTitle = tvAdTitle;
    this.tvAvailableRounds = tvAvailableRounds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it without attaching. The addView
    // below attaches only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.reward_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardAdsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so a break at any point leaves the failing ID there.
    // If constraintLayout18 is absent, adsPanel and appCompatImageView11 have passed and the
    // message names constraintLayout18.
    missingId: {
      id = R.id.adsPanel;
      ConstraintLayout adsPanel = ViewBindings.findChildViewById(rootView, id);
      if (adsPanel == null) {
        break missingId;
      }

      id = R.id.appCompatImageView11;
      AppCompatImageView appCompatImageView11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tvAvailableRounds;
      TextView tvAvailableRounds = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableRounds == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast requires a ConstraintLayout at
      // the top of the layout.
      return new RewardAdsBinding((ConstraintLayout) rootView, adsPanel, appCompatImageView11,
          constraintLayout18, tvAdTitle, tvAvailableRounds);
    }
    // Resolves the remembered numeric ID to its resource name, so the error shows which view the
    // layout lacks instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
