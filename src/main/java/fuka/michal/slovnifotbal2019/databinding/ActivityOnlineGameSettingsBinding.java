/*
 * Wraps the online game setup screen, which offers a classic and a short game button, a Material
 * FloatingActionButton and an included logo. Callers build it with inflate or bind, which searches
 * the view tree for each id in a fixed order and stops at the first required view that is missing.
 * linearLayout3 and tvSettingsTitle2 are optional and stay null when the layout lacks them; every
 * other field is guaranteed non-null once bind returns.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fuka.michal.slovnifotbal2019.R;

public final class ActivityOnlineGameSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClassicOnlineGame;

  @NonNull
  public final Button btnShortOnlineGame;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Required nested binding for the included logo layout; bind throws before construction if its
   * root is absent.
   */
  @NonNull
  public final LogoImageviewTransparentBinding include11;

  /**
   * Nullable because bind never checks the lookup result; callers must test it before use.
   */
  @Nullable
  public final LinearLayout linearLayout3;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvClassicTitle;

  @NonNull
  public final TextView tvSettingsTitle;

  /**
   * Optional here, unlike the other title fields, so it is null when the inflated layout has no
   * tvSettingsTitle2.
   */
  @Nullable
  public final TextView tvSettingsTitle2;

  @NonNull
  public final TextView tvShortTitle;

  private ActivityOnlineGameSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClassicOnlineGame, @NonNull Button btnShortOnlineGame,
      @NonNull FloatingActionButton fab, @NonNull LogoImageviewTransparentBinding include11,
      @Nullable LinearLayout linearLayout3, @NonNull ConstraintLayout root,
      @NonNull TextView tvClassicTitle, @NonNull TextView tvSettingsTitle,
      @Nullable TextView tvSettingsTitle2, @NonNull TextView tvShortTitle) {
    this.rootView = rootView;
    this.btnClassicOnlineGame = btnClassicOnlineGame;
    this.btnShortOnlineGame = btnShortOnlineGame;
    this.fab = fab;
    this.include11 = include11;
    this.linearLayout3 = linearLayout3;
    this.root = root;
    this.tvClassicTitle = tvClassicTitle;
    this.tvSettingsTitle = tvSettingsTitle;
    this.tvSettingsTitle2 = tvSettingsTitle2;
    this.tvShortTitle = tvShortTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineGameSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineGameSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout's own root; when attachToParent is
    // true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_online_game_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineGameSettingsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // id tracks the view being looked up, so when a break occurs the code after this block can
    // report which view was missing.
    missingId: {
      id = R.id.btnClassicOnlineGame;
      Button btnClassicOnlineGame = ViewBindings.findChildViewById(rootView, id);
      if (btnClassicOnlineGame == null) {
        break missingId;
      }

      id = R.id.btnShortOnlineGame;
      Button btnShortOnlineGame = ViewBindings.findChildViewById(rootView, id);
      if (btnShortOnlineGame == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.include11;
      View include11 = ViewBindings.findChildViewById(rootView, id);
      // The null check must precede the nested bind, which needs the include's root view.
      if (include11 == null) {
        break missingId;
      }
      LogoImageviewTransparentBinding binding_include11 = LogoImageviewTransparentBinding.bind(include11);

      id = R.id.linearLayout3;
      // Not checked, so a missing linearLayout3 passes through as null without reaching the error
      // path.
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);

      // Obtained by casting rather than by lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvClassicTitle;
      TextView tvClassicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassicTitle == null) {
        break missingId;
      }

      id = R.id.tvSettingsTitle;
      TextView tvSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsTitle == null) {
        break missingId;
      }

      id = R.id.tvSettingsTitle2;
      // Optional lookup: id changes but no break follows, so absence only leaves the field null.
      TextView tvSettingsTitle2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvShortTitle;
      TextView tvShortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShortTitle == null) {
        break missingId;
      }

      // Reached only when every required view was found; the first argument and root are the same
      // object.
      return new ActivityOnlineGameSettingsBinding((ConstraintLayout) rootView,
          btnClassicOnlineGame, btnShortOnlineGame, fab, binding_include11, linearLayout3, root,
          tvClassicTitle, tvSettingsTitle, tvSettingsTitle2, tvShortTitle);
    }
    // Looks up the name of the id left by the failed lookup; for example, a missing fab gives a
    // message naming R.id.fab's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
