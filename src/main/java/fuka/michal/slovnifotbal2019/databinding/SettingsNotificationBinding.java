/*
 * Gives typed access to the views of the settings_notification layout: two check-button rows, a
 * divider, a title and two preview texts. The inflate overloads create the tree from the layout
 * resource and always finish through bind. bind finds every required child by id and wraps both
 * check rows with SettingsCheckButtonBinding.bind before building the immutable holder. If any
 * required view is absent, nothing is returned and a NullPointerException names the first missing
 * id.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class SettingsNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot; settingsNotification refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both check rows are nested bindings created from the row's view, so their inner views are
   * reached through these objects rather than as direct fields.
   */
  @NonNull
  public final SettingsCheckButtonBinding cbNotifConnectedFriend;

  @NonNull
  public final SettingsCheckButtonBinding cbNotifOpenedCompetitiveGame;

  @NonNull
  public final LinearLayout llDivider2;

  @NonNull
  public final ConstraintLayout settingsNotification;

  @NonNull
  public final TextView tvNotifPreviewCompetitiveGame;

  @NonNull
  public final TextView tvNotifPreviewFriendConnected;

  @NonNull
  public final TextView tvSettTitle2;

  private SettingsNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingsCheckButtonBinding cbNotifConnectedFriend,
      @NonNull SettingsCheckButtonBinding cbNotifOpenedCompetitiveGame,
      @NonNull LinearLayout llDivider2, @NonNull ConstraintLayout settingsNotification,
      @NonNull TextView tvNotifPreviewCompetitiveGame,
      @NonNull TextView tvNotifPreviewFriendConnected, @NonNull TextView tvSettTitle2) {
    this.rootView = rootView;
    this.cbNotifConnectedFriend = cbNotifConnectedFriend;
    this.cbNotifOpenedCompetitiveGame = cbNotifOpenedCompetitiveGame;
    this.llDivider2 = llDivider2;
    this.settingsNotification = settingsNotification;
    this.tvNotifPreviewCompetitiveGame = tvNotifPreviewCompetitiveGame;
    this.tvNotifPreviewFriendConnected = tvNotifPreviewFriendConnected;
    this.tvSettTitle2 = tvSettTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied, and the result is
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root correctly, with attach false; when attachToParent
    // is true, addView below attaches it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.settings_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before it runs, so a break always leaves id equal to the view that
    // was not found. The checks run in this exact order, and only the first gap is reported. For
    // example, a layout lacking both llDivider2 and tvSettTitle2 fails naming llDivider2.
    missingId: {
      id = R.id.cbNotifConnectedFriend;
      View cbNotifConnectedFriend = ViewBindings.findChildViewById(rootView, id);
      if (cbNotifConnectedFriend == null) {
        break missingId;
      }
      // The nested bind validates the row's own children, so a row present under its id but
      // missing an inner view fails there, not here.
      SettingsCheckButtonBinding binding_cbNotifConnectedFriend = SettingsCheckButtonBinding.bind(cbNotifConnectedFriend);

      id = R.id.cbNotifOpenedCompetitiveGame;
      View cbNotifOpenedCompetitiveGame = ViewBindings.findChildViewById(rootView, id);
      if (cbNotifOpenedCompetitiveGame == null) {
        break missingId;
      }
      SettingsCheckButtonBinding binding_cbNotifOpenedCompetitiveGame = SettingsCheckButtonBinding.bind(cbNotifOpenedCompetitiveGame);

      id = R.id.llDivider2;
      LinearLayout llDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (llDivider2 == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; any other type throws
      // ClassCastException before the text lookups below.
      ConstraintLayout settingsNotification = (ConstraintLayout) rootView;

      id = R.id.tvNotifPreviewCompetitiveGame;
      TextView tvNotifPreviewCompetitiveGame = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifPreviewCompetitiveGame == null) {
        break missingId;
      }

      id = R.id.tvNotifPreviewFriendConnected;
      TextView tvNotifPreviewFriendConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifPreviewFriendConnected == null) {
        break missingId;
      }

      id = R.id.tvSettTitle2;
      TextView tvSettTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettTitle2 == null) {
        break missingId;
      }

      return new SettingsNotificationBinding((ConstraintLayout) rootView,
          binding_cbNotifConnectedFriend, binding_cbNotifOpenedCompetitiveGame, llDivider2,
          settingsNotification, tvNotifPreviewCompetitiveGame, tvNotifPreviewFriendConnected,
          tvSettTitle2);
    }
    // Converts the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
