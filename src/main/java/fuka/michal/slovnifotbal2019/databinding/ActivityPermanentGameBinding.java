/*
 * Gives typed access to the views of the activity_permanent_game layout. Callers either call
 * inflate, which builds the tree and passes it to bind, or hand an existing tree straight to bind.
 * bind looks up each required child by ID in a fixed order and wraps the four included sub-layouts
 * in their own binding objects. It then builds one instance whose fields are all final. If a
 * required view is absent, bind throws a NullPointerException naming the first missing ID, so an
 * instance exists only when every field is non-null.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class ActivityPermanentGameBinding implements ViewBinding {
  /**
   * Root of the tree; bind stores this same object in llGm2 too, so both fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNoContinue;

  @NonNull
  public final ConstraintLayout clLoadingRoom;

  @NonNull
  public final AppCompatImageView imgHeader;

  @NonNull
  public final LinearLayout llFootbalTop;

  /**
   * Holds the binding of an included sub-layout rather than a raw view; it was built by running
   * that layout's own bind on the child with ID llGameHeader.
   */
  @NonNull
  public final GameLayoutHeaderBinding llGameHeader;

  @NonNull
  public final ConstraintLayout llGm2;

  @NonNull
  public final ConstraintLayout llSurrender;

  @NonNull
  public final ProgressBar pbLoadingInfo;

  @NonNull
  public final TextView tvOpponentSurrend;

  @NonNull
  public final PermanentGameViewComparingViewBinding viewComparing;

  @NonNull
  public final GameViewGameEndBinding viewEnd;

  @NonNull
  public final GameViewPlayingBinding viewPlaying;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ActivityPermanentGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNoContinue, @NonNull ConstraintLayout clLoadingRoom,
      @NonNull AppCompatImageView imgHeader, @NonNull LinearLayout llFootbalTop,
      @NonNull GameLayoutHeaderBinding llGameHeader, @NonNull ConstraintLayout llGm2,
      @NonNull ConstraintLayout llSurrender, @NonNull ProgressBar pbLoadingInfo,
      @NonNull TextView tvOpponentSurrend,
      @NonNull PermanentGameViewComparingViewBinding viewComparing,
      @NonNull GameViewGameEndBinding viewEnd, @NonNull GameViewPlayingBinding viewPlaying) {
    this.rootView = rootView;
    this.btnNoContinue = btnNoContinue;
    this.clLoadingRoom = clLoadingRoom;
    this.imgHeader = imgHeader;
    this.llFootbalTop = llFootbalTop;
    this.llGameHeader = llGameHeader;
    this.llGm2 = llGm2;
    this.llSurrender = llSurrender;
    this.pbLoadingInfo = pbLoadingInfo;
    this.tvOpponentSurrend = tvOpponentSurrend;
    this.viewComparing = viewComparing;
    this.viewEnd = viewEnd;
    this.viewPlaying = viewPlaying;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermanentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermanentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to make layout params; the add is done
    // explicitly below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_permanent_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermanentGameBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it names the view that was not
    // found. For example, if clLoadingRoom is absent, id stays R.id.clLoadingRoom and the message
    // names that resource.
    int id;
    missingId: {
      id = R.id.btnNoContinue;
      Button btnNoContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnNoContinue == null) {
        break missingId;
      }

      id = R.id.clLoadingRoom;
      ConstraintLayout clLoadingRoom = ViewBindings.findChildViewById(rootView, id);
      if (clLoadingRoom == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      AppCompatImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.llFootbalTop;
      LinearLayout llFootbalTop = ViewBindings.findChildViewById(rootView, id);
      if (llFootbalTop == null) {
        break missingId;
      }

      id = R.id.llGameHeader;
      View llGameHeader = ViewBindings.findChildViewById(rootView, id);
      if (llGameHeader == null) {
        break missingId;
      }
      // If the included layout lacks its own required views, this call throws from the nested
      // binding before any later lookup runs.
      GameLayoutHeaderBinding binding_llGameHeader = GameLayoutHeaderBinding.bind(llGameHeader);

      // Not a lookup: the root itself is cast, so a root that is not a ConstraintLayout raises
      // ClassCastException rather than the missing-ID error.
      ConstraintLayout llGm2 = (ConstraintLayout) rootView;

      id = R.id.llSurrender;
      ConstraintLayout llSurrender = ViewBindings.findChildViewById(rootView, id);
      if (llSurrender == null) {
        break missingId;
      }

      id = R.id.pbLoadingInfo;
      ProgressBar pbLoadingInfo = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingInfo == null) {
        break missingId;
      }

      id = R.id.tvOpponentSurrend;
      TextView tvOpponentSurrend = ViewBindings.findChildViewById(rootView, id);
      if (tvOpponentSurrend == null) {
        break missingId;
      }

      id = R.id.viewComparing;
      View viewComparing = ViewBindings.findChildViewById(rootView, id);
      if (viewComparing == null) {
        break missingId;
      }
      PermanentGameViewComparingViewBinding binding_viewComparing = PermanentGameViewComparingViewBinding.bind(viewComparing);

      id = R.id.viewEnd;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }
      GameViewGameEndBinding binding_viewEnd = GameViewGameEndBinding.bind(viewEnd);

      id = R.id.viewPlaying;
      View viewPlaying = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaying == null) {
        break missingId;
      }
      GameViewPlayingBinding binding_viewPlaying = GameViewPlayingBinding.bind(viewPlaying);

      // Arguments are matched by position only, and several share a type (ConstraintLayout three
      // times), so a swap here would still compile.
      return new ActivityPermanentGameBinding((ConstraintLayout) rootView, btnNoContinue,
          clLoadingRoom, imgHeader, llFootbalTop, binding_llGameHeader, llGm2, llSurrender,
          pbLoadingInfo, tvOpponentSurrend, binding_viewComparing, binding_viewEnd,
          binding_viewPlaying);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
