/*
 * Binds the dialog_goal_preview layout: two profile views, the goal and round text views, a word
 * list container, two constraint containers and an included goal preview section. inflate builds
 * the view tree and hands its root to bind. bind looks up each child in a fixed order, throws on
 * the first one missing and otherwise builds one immutable holder. The included section is not
 * kept as a plain view. bind wraps it in its own GoalPreviewBinding, so callers reach its children
 * through goalPreview rather than searching for them.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

public final class DialogGoalPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccContainer;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Holds a nested binding rather than a View; it is built from the child found under
   * R.id.goalPreview.
   */
  @NonNull
  public final GoalPreviewBinding goalPreview;

  @NonNull
  public final LinearLayout llWords;

  @NonNull
  public final ProfileView profileMe;

  @NonNull
  public final ProfileView profileOpponent;

  @NonNull
  public final TextView tvFaster;

  @NonNull
  public final TextView tvGoalsMe;

  @NonNull
  public final TextView tvGoalsOpponent;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvRoundIndex;

  @NonNull
  public final TextView tvScoreSeparator;

  /**
   * Reached only from bind once all twelve children are resolved, so every field is final and
   * non-null.
   */
  private DialogGoalPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccContainer, @NonNull ConstraintLayout constraintLayout2,
      @NonNull GoalPreviewBinding goalPreview, @NonNull LinearLayout llWords,
      @NonNull ProfileView profileMe, @NonNull ProfileView profileOpponent,
      @NonNull TextView tvFaster, @NonNull TextView tvGoalsMe, @NonNull TextView tvGoalsOpponent,
      @NonNull TextView tvPlay, @NonNull TextView tvRoundIndex,
      @NonNull TextView tvScoreSeparator) {
    this.rootView = rootView;
    this.ccContainer = ccContainer;
    this.constraintLayout2 = constraintLayout2;
    this.goalPreview = goalPreview;
    this.llWords = llWords;
    this.profileMe = profileMe;
    this.profileOpponent = profileOpponent;
    this.tvFaster = tvFaster;
    this.tvGoalsMe = tvGoalsMe;
    this.tvGoalsOpponent = tvGoalsOpponent;
    this.tvPlay = tvPlay;
    this.tvRoundIndex = tvRoundIndex;
    this.tvScoreSeparator = tvScoreSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoalPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoalPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand so the returned view is always the layout root, which bind
    // needs for its cast and lookups. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_goal_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoalPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ccContainer;
      ConstraintLayout ccContainer = ViewBindings.findChildViewById(rootView, id);
      if (ccContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.goalPreview;
      // Found as a plain View because the included layout has its own binding class, which takes
      // over below.
      View goalPreview = ViewBindings.findChildViewById(rootView, id);
      if (goalPreview == null) {
        break missingId;
      }
      // Runs before the later ids are checked, so any failure raised inside
      // GoalPreviewBinding.bind comes before a missing llWords or text view would be reported.
      GoalPreviewBinding binding_goalPreview = GoalPreviewBinding.bind(goalPreview);

      id = R.id.llWords;
      LinearLayout llWords = ViewBindings.findChildViewById(rootView, id);
      if (llWords == null) {
        break missingId;
      }

      id = R.id.profileMe;
      ProfileView profileMe = ViewBindings.findChildViewById(rootView, id);
      if (profileMe == null) {
        break missingId;
      }

      id = R.id.profileOpponent;
      ProfileView profileOpponent = ViewBindings.findChildViewById(rootView, id);
      if (profileOpponent == null) {
        break missingId;
      }

      id = R.id.tvFaster;
      TextView tvFaster = ViewBindings.findChildViewById(rootView, id);
      if (tvFaster == null) {
        break missingId;
      }

      id = R.id.tvGoalsMe;
      TextView tvGoalsMe = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalsMe == null) {
        break missingId;
      }

      id = R.id.tvGoalsOpponent;
      TextView tvGoalsOpponent = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalsOpponent == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvRoundIndex;
      TextView tvRoundIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundIndex == null) {
        break missingId;
      }

      id = R.id.tvScoreSeparator;
      TextView tvScoreSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSeparator == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout; otherwise this
      // throws ClassCastException even though every child was found.
      return new DialogGoalPreviewBinding((ConstraintLayout) rootView, ccContainer,
          constraintLayout2, binding_goalPreview, llWords, profileMe, profileOpponent, tvFaster,
          tvGoalsMe, tvGoalsOpponent, tvPlay, tvRoundIndex, tvScoreSeparator);
    }
    // Example: with llWords and tvPlay both missing, the break happens at llWords, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
