/*
 * Gives the settings screen's scrolling column typed fields. The two inflate overloads inflate the
 * layout and pass its root to bind. bind finds eight included sections under the ScrollView by id,
 * in a fixed order, and wraps each one in that section's own binding class. The first section it
 * cannot find stops the lookup, and the exception names it. The only return is after every section
 * is found, so no half-built binding comes back. All fields are final and set once in the private
 * constructor, so an instance comes only from bind or inflate.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

/**
 * Binding for R.layout.view_settings_main, the scrolling column of settings sections. Each section
 * is an include and is bound through its own binding class.
 */
public final class ViewSettingsMainBinding implements ViewBinding {
  /**
   * The view passed to bind, or the one inflate created; getRoot returns it so a caller can set it
   * as content or add it to a parent.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each section binding comes from its own bind call on the found include root, so it holds that
   * section's child views; an exception thrown inside such a call passes out of this class's bind
   * unchanged.
   */
  @NonNull
  public final SettingsAccountVerificationBinding settingsAccountVerification;

  @NonNull
  public final SettingsCreditBinding settingsCredit;

  @NonNull
  public final SettingsGameBinding settingsGame;

  @NonNull
  public final SettingsInvitaitonBinding settingsInvitaiton;

  @NonNull
  public final SettingsMessagesBinding settingsMessages;

  @NonNull
  public final SettingsNotificationBinding settingsNotification;

  @NonNull
  public final SettingsSoundBinding settingsSound;

  @NonNull
  public final SettingsVibrationBinding settingsVibration;

  /**
   * Private, so every instance comes through bind, which has already found each argument.
   */
  private ViewSettingsMainBinding(@NonNull ScrollView rootView,
      @NonNull SettingsAccountVerificationBinding settingsAccountVerification,
      @NonNull SettingsCreditBinding settingsCredit, @NonNull SettingsGameBinding settingsGame,
      @NonNull SettingsInvitaitonBinding settingsInvitaiton,
      @NonNull SettingsMessagesBinding settingsMessages,
      @NonNull SettingsNotificationBinding settingsNotification,
      @NonNull SettingsSoundBinding settingsSound,
      @NonNull SettingsVibrationBinding settingsVibration) {
    this.rootView = rootView;
    this.settingsAccountVerification = settingsAccountVerification;
    this.settingsCredit = settingsCredit;
    this.settingsGame = settingsGame;
    this.settingsInvitaiton = settingsInvitaiton;
    this.settingsMessages = settingsMessages;
    this.settingsNotification = settingsNotification;
    this.settingsSound = settingsSound;
    this.settingsVibration = settingsVibration;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.view_settings_main, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sections are checked in field order, so when several are missing the error names the first of
   * them, settings_account_verification before settings_credit and so on.
   */
  @NonNull
  public static ViewSettingsMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Two ids are snake_case and the rest camelCase; each must match the id on the layout's
      // include, or the lookup returns null and bind throws.
      id = R.id.settings_account_verification;
      View settingsAccountVerification = ViewBindings.findChildViewById(rootView, id);
      if (settingsAccountVerification == null) {
        break missingId;
      }
      // The section's binding is built as soon as its view is found, so a view missing inside this
      // section is reported before later sections are even looked up.
      SettingsAccountVerificationBinding binding_settingsAccountVerification =
          SettingsAccountVerificationBinding.bind(settingsAccountVerification);

      id = R.id.settings_credit;
      View settingsCredit = ViewBindings.findChildViewById(rootView, id);
      if (settingsCredit == null) {
        break missingId;
      }
      SettingsCreditBinding binding_settingsCredit = SettingsCreditBinding.bind(settingsCredit);

      id = R.id.settingsGame;
      View settingsGame = ViewBindings.findChildViewById(rootView, id);
      if (settingsGame == null) {
        break missingId;
      }
      SettingsGameBinding binding_settingsGame = SettingsGameBinding.bind(settingsGame);

      id = R.id.settingsInvitaiton;
      View settingsInvitaiton = ViewBindings.findChildViewById(rootView, id);
      if (settingsInvitaiton == null) {
        break missingId;
      }
      SettingsInvitaitonBinding binding_settingsInvitaiton =
          SettingsInvitaitonBinding.bind(settingsInvitaiton);

      id = R.id.settingsMessages;
      View settingsMessages = ViewBindings.findChildViewById(rootView, id);
      if (settingsMessages == null) {
        break missingId;
      }
      SettingsMessagesBinding binding_settingsMessages =
          SettingsMessagesBinding.bind(settingsMessages);

      id = R.id.settingsNotification;
      View settingsNotification = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotification == null) {
        break missingId;
      }
      SettingsNotificationBinding binding_settingsNotification =
          SettingsNotificationBinding.bind(settingsNotification);

      id = R.id.settingsSound;
      View settingsSound = ViewBindings.findChildViewById(rootView, id);
      if (settingsSound == null) {
        break missingId;
      }
      SettingsSoundBinding binding_settingsSound = SettingsSoundBinding.bind(settingsSound);

      id = R.id.settingsVibration;
      View settingsVibration = ViewBindings.findChildViewById(rootView, id);
      if (settingsVibration == null) {
        break missingId;
      }
      SettingsVibrationBinding binding_settingsVibration =
          SettingsVibrationBinding.bind(settingsVibration);

      // Throws ClassCastException if the root is not a ScrollView.
      return new ViewSettingsMainBinding((ScrollView) rootView, binding_settingsAccountVerification,
          binding_settingsCredit, binding_settingsGame, binding_settingsInvitaiton,
          binding_settingsMessages, binding_settingsNotification, binding_settingsSound,
          binding_settingsVibration);
    }
    // id still holds the id whose lookup failed, because each step sets it before searching;
    // getResourceName turns it into the package:id/name form, e.g. ending in id/settingsSound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
