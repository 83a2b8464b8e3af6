/*
 * Binds the views of the new-game menu layout to eleven typed final fields plus the root. inflate
 * builds the tree from R.layout.new_game_menu_view and hands the root to bind. bind looks up each
 * child by id in a fixed sequence and constructs the binding only when all are present. Otherwise
 * it throws with the name of the first missing id. Each field is set once in the private
 * constructor, so an instance always refers to views of one tree.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fuka.michal.slovnifotbal2019.R;

public final class NewGameMenuViewBinding implements ViewBinding {
  /**
   * Same object that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCompetitiveGame;

  @NonNull
  public final Button btnOfflineGame;

  @NonNull
  public final Button btnOnlineGame;

  @NonNull
  public final Button btnPlayerListGame;

  @NonNull
  public final ConstraintLayout clKK;

  @NonNull
  public final FloatingActionButton fabMainMenu;

  @NonNull
  public final LinearLayout lvPad1;

  @NonNull
  public final ScrollView scrollView6;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvCompetitiveState;

  @NonNull
  public final TextView tvNewGameTitle;

  /**
   * Only bind calls this, after all eleven lookups have succeeded, so none of the arguments can be
   * null.
   */
  private NewGameMenuViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCompetitiveGame, @NonNull Button btnOfflineGame,
      @NonNull Button btnOnlineGame, @NonNull Button btnPlayerListGame,
      @NonNull ConstraintLayout clKK, @NonNull FloatingActionButton fabMainMenu,
      @NonNull LinearLayout lvPad1, @NonNull ScrollView scrollView6, @NonNull TextView textView22,
      @NonNull TextView tvCompetitiveState, @NonNull TextView tvNewGameTitle) {
    this.rootView = rootView;
    this.btnCompetitiveGame = btnCompetitiveGame;
    this.btnOfflineGame = btnOfflineGame;
    this.btnOnlineGame = btnOnlineGame;
    this.btnPlayerListGame = btnPlayerListGame;
    this.clKK = clKK;
    this.fabMainMenu = fabMainMenu;
    this.lvPad1 = lvPad1;
    this.scrollView6 = scrollView6;
    this.textView22 = textView22;
    this.tvCompetitiveState = tvCompetitiveState;
    this.tvNewGameTitle = tvNewGameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewGameMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and its own
    // layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewGameMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, so parent is used only for layout
    // params and the single attach happens through addView.
    View root = inflater.inflate(R.layout.new_game_menu_view, parent, false);
    // A true flag with a null parent throws NullPointerException from addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root stays added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static NewGameMenuViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // The sequence below sets which id is reported: if both btnOnlineGame and tvNewGameTitle are
    // missing, id still holds R.id.btnOnlineGame at the break.
    missingId: {
      id = R.id.btnCompetitiveGame;
      Button btnCompetitiveGame = ViewBindings.findChildViewById(rootView, id);
      if (btnCompetitiveGame == null) {
        break missingId;
      }

      id = R.id.btnOfflineGame;
      Button btnOfflineGame = ViewBindings.findChildViewById(rootView, id);
      if (btnOfflineGame == null) {
        break missingId;
      }

      id = R.id.btnOnlineGame;
      Button btnOnlineGame = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineGame == null) {
        break missingId;
      }

      id = R.id.btnPlayerListGame;
      Button btnPlayerListGame = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayerListGame == null) {
        break missingId;
      }

      id = R.id.clKK;
      ConstraintLayout clKK = ViewBindings.findChildViewById(rootView, id);
      if (clKK == null) {
        break missingId;
      }

      id = R.id.fabMainMenu;
      // The lookup types this view as the Material FloatingActionButton, so the layout must hold
      // that class, or a subclass, under this id, or the assignment throws ClassCastException.
      FloatingActionButton fabMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMainMenu == null) {
        break missingId;
      }

      id = R.id.lvPad1;
      LinearLayout lvPad1 = ViewBindings.findChildViewById(rootView, id);
      if (lvPad1 == null) {
        break missingId;
      }

      id = R.id.scrollView6;
      // Children are searched through each direct child of the root, so a view nested inside this
      // ScrollView is still found by the lookups around it.
      ScrollView scrollView6 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView6 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.tvCompetitiveState;
      TextView tvCompetitiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitiveState == null) {
        break missingId;
      }

      id = R.id.tvNewGameTitle;
      TextView tvNewGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewGameTitle == null) {
        break missingId;
      }

      // The cast of the root happens last, so a non-ConstraintLayout root is only detected after
      // all eleven children were found.
      return new NewGameMenuViewBinding((ConstraintLayout) rootView, btnCompetitiveGame,
          btnOfflineGame, btnOnlineGame, btnPlayerListGame, clKK, fabMainMenu, lvPad1, scrollView6,
          textView22, tvCompetitiveState, tvNewGameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a partly bound menu.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
