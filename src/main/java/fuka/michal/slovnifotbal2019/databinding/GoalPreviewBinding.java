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
import fuka.michal.slovnifotbal2019.frontend.game.GoalPreview;

/**
 * Binding for R.layout.goal_preview, whose root is the GoalPreview itself. The step views inside
 * footRoot are includes without ids, so they have no fields here.
 */
public final class GoalPreviewBinding implements ViewBinding {
  @NonNull
  private final GoalPreview rootView;

  @NonNull
  public final LinearLayout footRoot;

  @NonNull
  public final TextView tvMyWord;

  @NonNull
  public final TextView tvOpponentWord;

  @NonNull
  public final TextView tvSkipGoalPreview;

  private GoalPreviewBinding(@NonNull GoalPreview rootView, @NonNull LinearLayout footRoot,
      @NonNull TextView tvMyWord, @NonNull TextView tvOpponentWord,
      @NonNull TextView tvSkipGoalPreview) {
    this.rootView = rootView;
    this.footRoot = footRoot;
    this.tvMyWord = tvMyWord;
    this.tvOpponentWord = tvOpponentWord;
    this.tvSkipGoalPreview = tvSkipGoalPreview;
  }

  @Override
  @NonNull
  public GoalPreview getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.goal_preview, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalPreviewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.footRoot;
      LinearLayout footRoot = ViewBindings.findChildViewById(rootView, id);
      if (footRoot == null) {
        break missingId;
      }

      id = R.id.tvMyWord;
      TextView tvMyWord = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWord == null) {
        break missingId;
      }

      id = R.id.tvOpponentWord;
      TextView tvOpponentWord = ViewBindings.findChildViewById(rootView, id);
      if (tvOpponentWord == null) {
        break missingId;
      }

      id = R.id.tvSkipGoalPreview;
      TextView tvSkipGoalPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipGoalPreview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a GoalPreview.
      return new GoalPreviewBinding((GoalPreview) rootView, footRoot, tvMyWord, tvOpponentWord,
          tvSkipGoalPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
