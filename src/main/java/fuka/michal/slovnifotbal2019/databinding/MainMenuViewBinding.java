/*
 * Binds the main_menu_view layout: buttons, a floating action button, an ad view, a scroll view, a
 * LinearLayout, text views and two included sub-layouts under a ConstraintLayout root. Callers
 * inflate through either inflate overload or pass an existing view to bind. bind looks up every
 * child in a fixed order and throws on the first missing one. For the two includes, bind locates
 * each included root by ID and wraps it with that layout's own binding class. The main-menu
 * binding therefore exposes nested binding objects rather than plain views for those parts.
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

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fuka.michal.slovnifotbal2019.R;

public final class MainMenuViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnNewGame;

  @NonNull
  public final Button btnScore;

  @NonNull
  public final Button btnSettings;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Holds a nested binding for the included header rather than a View. Callers reach the included
   * views through this object, which bind creates from the view found under R.id.include2.
   */
  @NonNull
  public final V2MenuMyHeaderLayoutBinding include2;

  /**
   * Nested binding for the second include, created by RewardAdsBinding.bind from the view found
   * under R.id.include6.
   */
  @NonNull
  public final RewardAdsBinding include6;

  @NonNull
  public final LinearLayout llEjectMenu;

  /**
   * Required like every other child. A layout variant without the ad view makes bind throw.
   */
  @NonNull
  public final AdView mainAdView;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvGameChangeHistory;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  private MainMenuViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogout,
      @NonNull Button btnNewGame, @NonNull Button btnScore, @NonNull Button btnSettings,
      @NonNull FloatingActionButton fab, @NonNull V2MenuMyHeaderLayoutBinding include2,
      @NonNull RewardAdsBinding include6, @NonNull LinearLayout llEjectMenu,
      @NonNull AdView mainAdView, @NonNull ScrollView scrollView4, @NonNull TextView tvChat,
      @NonNull TextView tvGameChangeHistory, @NonNull TextView tvUpdate,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnNewGame = btnNewGame;
    this.btnScore = btnScore;
    this.btnSettings = btnSettings;
    this.fab = fab;
    this.include2 = include2;
    this.include6 = include6;
    this.llEjectMenu = llEjectMenu;
    this.mainAdView = mainAdView;
    this.scrollView4 = scrollView4;
    this.tvChat = tvChat;
    this.tvGameChangeHistory = tvGameChangeHistory;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent but not attached, so the parent provides layout parameters while
    // the menu root is what bind gets. attachToParent true adds it afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMenuViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnNewGame;
      Button btnNewGame = ViewBindings.findChildViewById(rootView, id);
      if (btnNewGame == null) {
        break missingId;
      }

      id = R.id.btnScore;
      Button btnScore = ViewBindings.findChildViewById(rootView, id);
      if (btnScore == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      Button btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The include's root is fetched as a plain View first. Only its presence is checked here,
      // and its type and children are left to the nested binding.
      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the remaining lookups. Anything it requires of
      // the included layout is checked at this point, and problems there stop binding before
      // llEjectMenu and later children are examined.
      V2MenuMyHeaderLayoutBinding binding_include2 = V2MenuMyHeaderLayoutBinding.bind(include2);

      id = R.id.include6;
      View include6 = ViewBindings.findChildViewById(rootView, id);
      if (include6 == null) {
        break missingId;
      }
      // Same pattern as include2: presence is checked here, and the included view is wrapped by
      // its own binding class.
      RewardAdsBinding binding_include6 = RewardAdsBinding.bind(include6);

      id = R.id.llEjectMenu;
      LinearLayout llEjectMenu = ViewBindings.findChildViewById(rootView, id);
      if (llEjectMenu == null) {
        break missingId;
      }

      id = R.id.mainAdView;
      AdView mainAdView = ViewBindings.findChildViewById(rootView, id);
      if (mainAdView == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvGameChangeHistory;
      TextView tvGameChangeHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvGameChangeHistory == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all fourteen children, including both nested bindings, were obtained.
      // The cast requires the passed view to be a ConstraintLayout.
      return new MainMenuViewBinding((ConstraintLayout) rootView, btnLogout, btnNewGame, btnScore,
          btnSettings, fab, binding_include2, binding_include6, llEjectMenu, mainAdView,
          scrollView4, tvChat, tvGameChangeHistory, tvUpdate, tvVersion);
    }
    // The id variable still holds the ID of the lookup that failed, which is resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull contract. Callers that bind a possibly incomplete view must
    // catch this exception themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
