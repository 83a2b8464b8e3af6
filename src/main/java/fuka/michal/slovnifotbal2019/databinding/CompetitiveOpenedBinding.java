/*
 * Holds references to the views of the competitive_opened layout: a connect button, a ListView, a
 * ProgressBar, four text views, a nested ConstraintLayout and the root. inflate creates the layout
 * and hands its root to bind, which finds each child by id and builds the binding through the
 * private constructor. A failed lookup stops at the first absent child and ends in a
 * NullPointerException carrying that child's resource name. All fields are final, so a binding
 * keeps pointing at the same views for as long as it lives.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class CompetitiveOpenedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConnectCompetitive;

  /**
   * Same object as rootView and the value getRoot returns. bind assigns it by casting the root,
   * not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout competitiveOpened;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ListView lvConnectedPlayers;

  @NonNull
  public final ProgressBar pbOpenedProgress;

  @NonNull
  public final TextView tvCompetitivePlayersCount;

  @NonNull
  public final TextView tvCompetitiveTitle;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvOpenCompetitiveTime;

  private CompetitiveOpenedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConnectCompetitive, @NonNull ConstraintLayout competitiveOpened,
      @NonNull ConstraintLayout constraintLayout8, @NonNull ListView lvConnectedPlayers,
      @NonNull ProgressBar pbOpenedProgress, @NonNull TextView tvCompetitivePlayersCount,
      @NonNull TextView tvCompetitiveTitle, @NonNull TextView tvGameTitle,
      @NonNull TextView tvOpenCompetitiveTime) {
    this.rootView = rootView;
    this.btnConnectCompetitive = btnConnectCompetitive;
    this.competitiveOpened = competitiveOpened;
    this.constraintLayout8 = constraintLayout8;
    this.lvConnectedPlayers = lvConnectedPlayers;
    this.pbOpenedProgress = pbOpenedProgress;
    this.tvCompetitivePlayersCount = tvCompetitivePlayersCount;
    this.tvCompetitiveTitle = tvCompetitiveTitle;
    this.tvGameTitle = tvGameTitle;
    this.tvOpenCompetitiveTime = tvOpenCompetitiveTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitiveOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitiveOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // which is what bind needs. Attachment happens only through addView below.
    View root = inflater.inflate(R.layout.competitive_opened, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitiveOpenedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block and the shared id variable let every check exit to one error path, with id
    // holding the id of the last lookup that ran. If the ListView is missing, id is
    // R.id.lvConnectedPlayers, and pbOpenedProgress and the text views are never searched.
    missingId: {
      id = R.id.btnConnectCompetitive;
      Button btnConnectCompetitive = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectCompetitive == null) {
        break missingId;
      }

      // Cast rather than looked up, so id still holds R.id.btnConnectCompetitive here. A wrong
      // root type throws ClassCastException instead of reaching the message below.
      ConstraintLayout competitiveOpened = (ConstraintLayout) rootView;

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.lvConnectedPlayers;
      ListView lvConnectedPlayers = ViewBindings.findChildViewById(rootView, id);
      if (lvConnectedPlayers == null) {
        break missingId;
      }

      id = R.id.pbOpenedProgress;
      ProgressBar pbOpenedProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbOpenedProgress == null) {
        break missingId;
      }

      id = R.id.tvCompetitivePlayersCount;
      TextView tvCompetitivePlayersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitivePlayersCount == null) {
        break missingId;
      }

      id = R.id.tvCompetitiveTitle;
      TextView tvCompetitiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitiveTitle == null) {
        break missingId;
      }

      id = R.id.tvGameTitle;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenCompetitiveTime;
      TextView tvOpenCompetitiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCompetitiveTime == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field. Both casts yield the same object as
      // competitiveOpened.
      return new CompetitiveOpenedBinding((ConstraintLayout) rootView, btnConnectCompetitive,
          competitiveOpened, constraintLayout8, lvConnectedPlayers, pbOpenedProgress,
          tvCompetitivePlayersCount, tvCompetitiveTitle, tvGameTitle, tvOpenCompetitiveTime);
    }
    // Only a break reaches this line. The resource name of the recorded id, such as
    // package:id/tvOpenCompetitiveTime, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
