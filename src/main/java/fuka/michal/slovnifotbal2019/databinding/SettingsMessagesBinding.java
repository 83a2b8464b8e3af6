/*
 * Gives typed access to the views of the settings_messages layout: a divider, a title text and
 * three radio rows. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each required child by id and wraps each radio row with SettingsRadioButtonBinding.bind.
 * It then builds the holder, so callers never call findViewById themselves. Callers that already
 * have the inflated view can call bind directly.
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

public final class SettingsMessagesBinding implements ViewBinding {
  /**
   * Returned by getRoot; settingsMessages is set to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDivider3;

  /**
   * Each radio row is kept as its own nested binding, so its button and label are reached as, for
   * example, rbFriendCanMessage.rb1 and rbFriendCanMessage.tv1.
   */
  @NonNull
  public final SettingsRadioButtonBinding rbEverybodyCanMessage;

  @NonNull
  public final SettingsRadioButtonBinding rbFriendCanMessage;

  @NonNull
  public final SettingsRadioButtonBinding rbNoneCanMessage;

  @NonNull
  public final ConstraintLayout settingsMessages;

  @NonNull
  public final TextView tvSettTitle3;

  private SettingsMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDivider3, @NonNull SettingsRadioButtonBinding rbEverybodyCanMessage,
      @NonNull SettingsRadioButtonBinding rbFriendCanMessage,
      @NonNull SettingsRadioButtonBinding rbNoneCanMessage,
      @NonNull ConstraintLayout settingsMessages, @NonNull TextView tvSettTitle3) {
    this.rootView = rootView;
    this.llDivider3 = llDivider3;
    this.rbEverybodyCanMessage = rbEverybodyCanMessage;
    this.rbFriendCanMessage = rbFriendCanMessage;
    this.rbNoneCanMessage = rbNoneCanMessage;
    this.settingsMessages = settingsMessages;
    this.tvSettTitle3 = tvSettTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes get no parent to resolve against, and the
    // caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with false lets it supply layout params, while attaching is done by
    // addView below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.settings_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsMessagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and the first null leaves the block with id still naming that
    // view. For example, if llDivider3 is found but rbEverybodyCanMessage is not, id holds
    // R.id.rbEverybodyCanMessage when the exception is built.
    missingId: {
      id = R.id.llDivider3;
      LinearLayout llDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (llDivider3 == null) {
        break missingId;
      }

      id = R.id.rbEverybodyCanMessage;
      View rbEverybodyCanMessage = ViewBindings.findChildViewById(rootView, id);
      if (rbEverybodyCanMessage == null) {
        break missingId;
      }
      // The row's own bind then requires rb1 and tv1 inside the found view and throws its own
      // missing-view exception, naming that inner id, if either is absent.
      SettingsRadioButtonBinding binding_rbEverybodyCanMessage = SettingsRadioButtonBinding.bind(rbEverybodyCanMessage);

      id = R.id.rbFriendCanMessage;
      View rbFriendCanMessage = ViewBindings.findChildViewById(rootView, id);
      if (rbFriendCanMessage == null) {
        break missingId;
      }
      SettingsRadioButtonBinding binding_rbFriendCanMessage = SettingsRadioButtonBinding.bind(rbFriendCanMessage);

      id = R.id.rbNoneCanMessage;
      View rbNoneCanMessage = ViewBindings.findChildViewById(rootView, id);
      if (rbNoneCanMessage == null) {
        break missingId;
      }
      SettingsRadioButtonBinding binding_rbNoneCanMessage = SettingsRadioButtonBinding.bind(rbNoneCanMessage);

      // The cast assumes the layout's top-level view is a ConstraintLayout; it throws
      // ClassCastException otherwise, but only after the three radio rows were found.
      ConstraintLayout settingsMessages = (ConstraintLayout) rootView;

      id = R.id.tvSettTitle3;
      TextView tvSettTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettTitle3 == null) {
        break missingId;
      }

      return new SettingsMessagesBinding((ConstraintLayout) rootView, llDivider3,
          binding_rbEverybodyCanMessage, binding_rbFriendCanMessage, binding_rbNoneCanMessage,
          settingsMessages, tvSettTitle3);
    }
    // Reached only through a break; the resource name makes the message readable instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
