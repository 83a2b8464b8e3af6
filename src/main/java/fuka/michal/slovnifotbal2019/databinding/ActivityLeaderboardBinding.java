/*
 * Wraps the activity_leaderboard layout, whose list of entries sits beside a separately bound row.
 * The inflate overloads build the tree and pass it to bind, which finds each required child by ID,
 * wraps incHeader and llMyLeague in their own binding types, and passes everything to the private
 * constructor. Any child that cannot be found makes bind throw before an instance exists, so every
 * public field of a returned binding is set.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fuka.michal.slovnifotbal2019.R;

public final class ActivityLeaderboardBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; root below is this same view, cast once in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppCompatImageView imgQuestion;

  @NonNull
  public final LeagueHeaderBinding incHeader;

  /**
   * Nested binding over the llMyLeague child, built by LvLeagueRowBinding.bind, not the raw view;
   * its type is the same one that wraps a list row.
   */
  @NonNull
  public final LvLeagueRowBinding llMyLeague;

  @NonNull
  public final ListView lvLeaderboard;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Spinner spAtribute;

  @NonNull
  public final AppCompatImageView spAtributeImg;

  @NonNull
  public final Spinner spInterval;

  @NonNull
  public final TextView tvLeagueHeaderDate;

  @NonNull
  public final TextView tvMe;

  /**
   * Reachable only through bind, which checks each argument first, so the constructor does no
   * checks of its own.
   */
  private ActivityLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout14, @NonNull FloatingActionButton fab,
      @NonNull AppCompatImageView imgQuestion, @NonNull LeagueHeaderBinding incHeader,
      @NonNull LvLeagueRowBinding llMyLeague, @NonNull ListView lvLeaderboard,
      @NonNull ConstraintLayout root, @NonNull Spinner spAtribute,
      @NonNull AppCompatImageView spAtributeImg, @NonNull Spinner spInterval,
      @NonNull TextView tvLeagueHeaderDate, @NonNull TextView tvMe) {
    this.rootView = rootView;
    this.constraintLayout14 = constraintLayout14;
    this.fab = fab;
    this.imgQuestion = imgQuestion;
    this.incHeader = incHeader;
    this.llMyLeague = llMyLeague;
    this.lvLeaderboard = lvLeaderboard;
    this.root = root;
    this.spAtribute = spAtribute;
    this.spAtributeImg = spAtributeImg;
    this.spInterval = spInterval;
    this.tvLeagueHeaderDate = tvLeagueHeaderDate;
    this.tvMe = tvMe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout parameters; attach it later, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than the parent, which bind needs; the
    // parent still supplies layout parameters. attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderboardBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and ends in an exception naming its ID.
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id naming the first
    // view that was not found; all twelve public fields are then left unassigned.
    missingId: {
      id = R.id.constraintLayout14;
      // findChildViewById looks only below rootView, not at rootView itself, and yields null on no
      // match, which the following check turns into a break.
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.imgQuestion;
      AppCompatImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.incHeader;
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      LeagueHeaderBinding binding_incHeader = LeagueHeaderBinding.bind(incHeader);

      id = R.id.llMyLeague;
      View llMyLeague = ViewBindings.findChildViewById(rootView, id);
      if (llMyLeague == null) {
        break missingId;
      }
      // Runs only after the null check, so LvLeagueRowBinding.bind always receives an existing
      // view; any failure inside it comes from that row's own children.
      LvLeagueRowBinding binding_llMyLeague = LvLeagueRowBinding.bind(llMyLeague);

      id = R.id.lvLeaderboard;
      ListView lvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (lvLeaderboard == null) {
        break missingId;
      }

      // The root is taken by cast, not looked up; a root of another type throws a
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.spAtribute;
      Spinner spAtribute = ViewBindings.findChildViewById(rootView, id);
      if (spAtribute == null) {
        break missingId;
      }

      id = R.id.spAtributeImg;
      AppCompatImageView spAtributeImg = ViewBindings.findChildViewById(rootView, id);
      if (spAtributeImg == null) {
        break missingId;
      }

      id = R.id.spInterval;
      Spinner spInterval = ViewBindings.findChildViewById(rootView, id);
      if (spInterval == null) {
        break missingId;
      }

      id = R.id.tvLeagueHeaderDate;
      TextView tvLeagueHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueHeaderDate == null) {
        break missingId;
      }

      // tvMe is the last check, so if both it and an earlier view are missing, the earlier one is
      // reported.
      id = R.id.tvMe;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      return new ActivityLeaderboardBinding((ConstraintLayout) rootView, constraintLayout14, fab,
          imgQuestion, binding_incHeader, binding_llMyLeague, lvLeaderboard, root, spAtribute,
          spAtributeImg, spInterval, tvLeagueHeaderDate, tvMe);
    }
    // The failing ID becomes its full resource name, such as package:id/lvLeaderboard, in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
