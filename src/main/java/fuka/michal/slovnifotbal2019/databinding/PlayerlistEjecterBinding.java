/*
 * Binds the player-list ejecter layout to typed final fields: the ConstraintLayout root, one
 * ProfileView and four other child views. inflate builds the tree from R.layout.playerlist_ejecter
 * and calls bind. bind resolves the children by id in order and throws with the name of the first
 * missing one. The root's own id maps to llEjecter, so that field and rootView hold the same
 * object.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

public final class PlayerlistEjecterBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; the same object as llEjecter.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final LinearLayout linearLayout10;

  /**
   * Points at the root view itself, not a child.
   */
  @NonNull
  public final ConstraintLayout llEjecter;

  @NonNull
  public final ProfileView profileViewMenuEjecting;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvMenuTitle;

  /**
   * Only bind calls this, so both rootView and llEjecter arrive as the same instance.
   */
  private PlayerlistEjecterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull LinearLayout linearLayout10,
      @NonNull ConstraintLayout llEjecter, @NonNull ProfileView profileViewMenuEjecting,
      @NonNull ScrollView scrollView2, @NonNull TextView tvMenuTitle) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.linearLayout10 = linearLayout10;
    this.llEjecter = llEjecter;
    this.profileViewMenuEjecting = profileViewMenuEjecting;
    this.scrollView2 = scrollView2;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerlistEjecterBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerlistEjecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; any attach is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.playerlist_ejecter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks four child ids and casts the root for llEjecter; any missing child aborts with its
   * name.
   */
  @NonNull
  public static PlayerlistEjecterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      // The lookups search only below the root, so the root's own id would never be found; it is
      // taken by cast instead, with no id set and no null check. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the later lookups run.
      ConstraintLayout llEjecter = (ConstraintLayout) rootView;

      id = R.id.profileViewMenuEjecting;
      // The result is cast to ProfileView at assignment, so the view under this id must be that
      // class or a subclass.
      ProfileView profileViewMenuEjecting = ViewBindings.findChildViewById(rootView, id);
      if (profileViewMenuEjecting == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tvMenuTitle;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      // The root was already cast for llEjecter, so this cast cannot fail at this point.
      return new PlayerlistEjecterBinding((ConstraintLayout) rootView, appCompatImageView2,
          linearLayout10, llEjecter, profileViewMenuEjecting, scrollView2, tvMenuTitle);
    }
    // id cannot name llEjecter, because that step never assigns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
