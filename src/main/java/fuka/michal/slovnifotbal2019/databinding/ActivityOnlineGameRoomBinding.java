/*
 * Wraps the online game room screen in a holder of typed view references. It follows the same
 * inflate-then-bind path as the other bindings, but here every view bind looks up is required. The
 * two included layouts are each wrapped in their own nested binding: include11 as
 * LogoImageviewTransparentBinding and include112 as OnlinegameHeaderBinding. The sound and
 * vibration check boxes and the llCheck list use the app's own AnimatedCheckBox and CheckList
 * widgets, so the lookups return those types directly.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.custom.AnimatedCheckBox;
import fuka.michal.slovnifotbal2019.frontend.custom.CheckList;

public final class ActivityOnlineGameRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLeave;

  @NonNull
  public final AnimatedCheckBox cbSound;

  @NonNull
  public final AnimatedCheckBox cbVibration;

  @NonNull
  public final ProgressBar imgProgressFriend;

  /**
   * Non-null: bind fails with the missing-view error when the include11 root is absent, so callers
   * can use this nested binding without checks.
   */
  @NonNull
  public final LogoImageviewTransparentBinding include11;

  /**
   * Nested binding over the included header layout; like include11 it is required, so it is never
   * null once bind returns.
   */
  @NonNull
  public final OnlinegameHeaderBinding include112;

  @NonNull
  public final CheckList llCheck;

  /**
   * Filled by casting the root view, not by lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvSettingsTitle;

  @NonNull
  public final TextView tvSettingsTitle2;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvVibrateTitle;

  @NonNull
  public final TextView tvWaitingTime;

  private ActivityOnlineGameRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLeave, @NonNull AnimatedCheckBox cbSound,
      @NonNull AnimatedCheckBox cbVibration, @NonNull ProgressBar imgProgressFriend,
      @NonNull LogoImageviewTransparentBinding include11,
      @NonNull OnlinegameHeaderBinding include112, @NonNull CheckList llCheck,
      @NonNull ConstraintLayout root, @NonNull TextView tvSettingsTitle,
      @NonNull TextView tvSettingsTitle2, @NonNull TextView tvSound,
      @NonNull TextView tvVibrateTitle, @NonNull TextView tvWaitingTime) {
    this.rootView = rootView;
    this.btnLeave = btnLeave;
    this.cbSound = cbSound;
    this.cbVibration = cbVibration;
    this.imgProgressFriend = imgProgressFriend;
    this.include11 = include11;
    this.include112 = include112;
    this.llCheck = llCheck;
    this.root = root;
    this.tvSettingsTitle = tvSettingsTitle;
    this.tvSettingsTitle2 = tvSettingsTitle2;
    this.tvSound = tvSound;
    this.tvVibrateTitle = tvVibrateTitle;
    this.tvWaitingTime = tvWaitingTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineGameRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineGameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the room layout's own root; when
    // attachToParent is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_online_game_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineGameRoomBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in the order listed, and the first null ends the block with id still naming that
    // view, so only one missing view is ever reported.
    missingId: {
      id = R.id.btnLeave;
      Button btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.cbSound;
      AnimatedCheckBox cbSound = ViewBindings.findChildViewById(rootView, id);
      if (cbSound == null) {
        break missingId;
      }

      id = R.id.cbVibration;
      AnimatedCheckBox cbVibration = ViewBindings.findChildViewById(rootView, id);
      if (cbVibration == null) {
        break missingId;
      }

      id = R.id.imgProgressFriend;
      ProgressBar imgProgressFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgProgressFriend == null) {
        break missingId;
      }

      id = R.id.include11;
      View include11 = ViewBindings.findChildViewById(rootView, id);
      if (include11 == null) {
        // The break must come before the nested bind, which requires a non-null view to search.
        break missingId;
      }
      // The nested binding searches only inside the include's root, so ids inside the logo layout
      // are resolved against that subtree rather than the whole screen.
      LogoImageviewTransparentBinding binding_include11 = LogoImageviewTransparentBinding.bind(include11);

      id = R.id.include112;
      View include112 = ViewBindings.findChildViewById(rootView, id);
      if (include112 == null) {
        break missingId;
      }
      // Built from the include112 root in the same way, after its null check has passed.
      OnlinegameHeaderBinding binding_include112 = OnlinegameHeaderBinding.bind(include112);

      id = R.id.llCheck;
      CheckList llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvSettingsTitle;
      TextView tvSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsTitle == null) {
        break missingId;
      }

      id = R.id.tvSettingsTitle2;
      TextView tvSettingsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsTitle2 == null) {
        break missingId;
      }

      id = R.id.tvSound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tvVibrateTitle;
      TextView tvVibrateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVibrateTitle == null) {
        break missingId;
      }

      id = R.id.tvWaitingTime;
      TextView tvWaitingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; rootView is cast a second time for the
      // private field and is the same object as root.
      return new ActivityOnlineGameRoomBinding((ConstraintLayout) rootView, btnLeave, cbSound,
          cbVibration, imgProgressFriend, binding_include11, binding_include112, llCheck, root,
          tvSettingsTitle, tvSettingsTitle2, tvSound, tvVibrateTitle, tvWaitingTime);
    }
    // Converts the id left by the failed lookup into its resource name; for example, a missing
    // tvWaitingTime leaves R.id.tvWaitingTime in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
