/*
 * Binds the game_history_row layout to typed fields: one CardView, two ProfileViews and six
 * TextViews. Callers either build the layout through inflate, which returns bind's result, or pass
 * an existing root to bind directly. bind searches for each view by ID in a fixed order and throws
 * a NullPointerException naming the first absent view, so a returned binding always holds all
 * nine.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

public final class GameHistoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView llCardTest;

  @NonNull
  public final ProfileView myProfileView;

  @NonNull
  public final ProfileView opponentProfileView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoals;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvRoundGoals;

  @NonNull
  public final TextView tvTime;

  private GameHistoryRowBinding(@NonNull ConstraintLayout rootView, @NonNull CardView llCardTest,
      @NonNull ProfileView myProfileView, @NonNull ProfileView opponentProfileView,
      @NonNull TextView tvDate, @NonNull TextView tvGoals, @NonNull TextView tvInfo,
      @NonNull TextView tvRound, @NonNull TextView tvRoundGoals, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llCardTest = llCardTest;
    this.myProfileView = myProfileView;
    this.opponentProfileView = opponentProfileView;
    this.tvDate = tvDate;
    this.tvGoals = tvGoals;
    this.tvInfo = tvInfo;
    this.tvRound = tvRound;
    this.tvRoundGoals = tvRoundGoals;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static GameHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, comes back for bind.
    // Passing parent still gives the view fitting layout parameters. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.game_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameHistoryRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first, then breaks out of this block on null. The first
    // missing view in lookup order is the one reported: for example, tvDate would be named before
    // tvTime.
    missingId: {
      id = R.id.llCardTest;
      CardView llCardTest = ViewBindings.findChildViewById(rootView, id);
      if (llCardTest == null) {
        break missingId;
      }

      id = R.id.myProfileView;
      ProfileView myProfileView = ViewBindings.findChildViewById(rootView, id);
      if (myProfileView == null) {
        break missingId;
      }

      id = R.id.opponentProfileView;
      ProfileView opponentProfileView = ViewBindings.findChildViewById(rootView, id);
      if (opponentProfileView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGoals;
      TextView tvGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvGoals == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvRound;
      TextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tvRoundGoals;
      TextView tvRoundGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundGoals == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException.
      return new GameHistoryRowBinding((ConstraintLayout) rootView, llCardTest, myProfileView,
          opponentProfileView, tvDate, tvGoals, tvInfo, tvRound, tvRoundGoals, tvTime);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
