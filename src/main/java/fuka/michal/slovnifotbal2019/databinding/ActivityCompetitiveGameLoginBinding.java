/*
 * Binds the activity_competitive_game_login layout, whose only referenced view is its root
 * ConstraintLayout, so bind performs no child lookups and only checks and casts the passed view.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fuka.michal.slovnifotbal2019.R;

public final class ActivityCompetitiveGameLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  private ActivityCompetitiveGameLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetitiveGameLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so bind receives the inflated root; attaching adds it to parent afterwards,
   * which therefore must not be null.
   */
  @NonNull
  public static ActivityCompetitiveGameLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_competitive_game_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitiveGameLoginBinding bind(@NonNull View rootView) {
    // Despite the NonNull annotation, a null rootView is rejected with a message; without this
    // check the null would pass the cast and the binding would hold nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout root = (ConstraintLayout) rootView;

    return new ActivityCompetitiveGameLoginBinding((ConstraintLayout) rootView, root);
  }
}
