/*
 * Binds the settings_game layout, which nests three sub-bindings: a SettingsCheckButtonBinding for
 * cbShowMeaning and ViewKeyboardBinding instances for myKeyboardPreview and
 * opponentKeyboardPreview. These sit beside several ConstraintLayout groups and TextViews. bind
 * walks the required ids in a fixed order, creating each nested binding right after its host view
 * is found, and stops at the first absent id with a NullPointerException naming it. Because
 * SettingsCheckButtonBinding.bind runs mid-sequence, an absent rb1 or tv1 inside cbShowMeaning
 * throws there, naming that inner id, before any later outer id is checked. The root
 * ConstraintLayout is exposed both through getRoot and through settingsGame.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class SettingsGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view found under cbShowMeaning; its getRoot and root field return that view, not
   * this layout's root.
   */
  @NonNull
  public final SettingsCheckButtonBinding cbShowMeaning;

  @NonNull
  public final ConstraintLayout llKeyboardSetting;

  @NonNull
  public final ConstraintLayout myKbSettings;

  @NonNull
  public final ViewKeyboardBinding myKeyboardPreview;

  @NonNull
  public final ConstraintLayout opponentKbSettings;

  @NonNull
  public final ViewKeyboardBinding opponentKeyboardPreview;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout settingsGame;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvKeyboardMe;

  @NonNull
  public final TextView tvKeyboardOpponent;

  @NonNull
  public final TextView tvSettTitle0;

  private SettingsGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingsCheckButtonBinding cbShowMeaning,
      @NonNull ConstraintLayout llKeyboardSetting, @NonNull ConstraintLayout myKbSettings,
      @NonNull ViewKeyboardBinding myKeyboardPreview,
      @NonNull ConstraintLayout opponentKbSettings,
      @NonNull ViewKeyboardBinding opponentKeyboardPreview,
      @NonNull ConstraintLayout settingsGame, @NonNull TextView textView20,
      @NonNull TextView tvKeyboardMe, @NonNull TextView tvKeyboardOpponent,
      @NonNull TextView tvSettTitle0) {
    this.rootView = rootView;
    this.cbShowMeaning = cbShowMeaning;
    this.llKeyboardSetting = llKeyboardSetting;
    this.myKbSettings = myKbSettings;
    this.myKeyboardPreview = myKeyboardPreview;
    this.opponentKbSettings = opponentKbSettings;
    this.opponentKeyboardPreview = opponentKeyboardPreview;
    this.settingsGame = settingsGame;
    this.textView20 = textView20;
    this.tvKeyboardMe = tvKeyboardMe;
    this.tvKeyboardOpponent = tvKeyboardOpponent;
    this.tvSettTitle0 = tvSettTitle0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent is required when attachToParent is true, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.settings_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsGameBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.cbShowMeaning;
      // Looked up as a plain View because only the nested binding built from it is stored.
      View cbShowMeaning = ViewBindings.findChildViewById(rootView, id);
      if (cbShowMeaning == null) {
        break missingId;
      }
      // SettingsCheckButtonBinding.bind casts this view to ConstraintLayout and needs rb1 and tv1
      // inside it, so the cbShowMeaning child must have that shape; otherwise the exception names
      // the inner id, not cbShowMeaning.
      SettingsCheckButtonBinding binding_cbShowMeaning = SettingsCheckButtonBinding.bind(cbShowMeaning);

      id = R.id.llKeyboardSetting;
      ConstraintLayout llKeyboardSetting = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboardSetting == null) {
        break missingId;
      }

      id = R.id.myKbSettings;
      ConstraintLayout myKbSettings = ViewBindings.findChildViewById(rootView, id);
      if (myKbSettings == null) {
        break missingId;
      }

      id = R.id.myKeyboardPreview;
      View myKeyboardPreview = ViewBindings.findChildViewById(rootView, id);
      if (myKeyboardPreview == null) {
        break missingId;
      }
      // Runs before opponentKbSettings is checked, so any exception from this nested bind comes
      // ahead of a later absent outer id.
      ViewKeyboardBinding binding_myKeyboardPreview = ViewKeyboardBinding.bind(myKeyboardPreview);

      id = R.id.opponentKbSettings;
      ConstraintLayout opponentKbSettings = ViewBindings.findChildViewById(rootView, id);
      if (opponentKbSettings == null) {
        break missingId;
      }

      id = R.id.opponentKeyboardPreview;
      View opponentKeyboardPreview = ViewBindings.findChildViewById(rootView, id);
      if (opponentKeyboardPreview == null) {
        break missingId;
      }
      ViewKeyboardBinding binding_opponentKeyboardPreview = ViewKeyboardBinding.bind(opponentKeyboardPreview);

      // Taken from the root without a lookup, so id is left unchanged and a later break still
      // names a real child such as textView20.
      ConstraintLayout settingsGame = (ConstraintLayout) rootView;

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tvKeyboardMe;
      TextView tvKeyboardMe = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyboardMe == null) {
        break missingId;
      }

      id = R.id.tvKeyboardOpponent;
      TextView tvKeyboardOpponent = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyboardOpponent == null) {
        break missingId;
      }

      id = R.id.tvSettTitle0;
      TextView tvSettTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettTitle0 == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as settingsGame, so both references
      // always agree.
      return new SettingsGameBinding((ConstraintLayout) rootView, binding_cbShowMeaning,
          llKeyboardSetting, myKbSettings, binding_myKeyboardPreview, opponentKbSettings,
          binding_opponentKeyboardPreview, settingsGame, textView20, tvKeyboardMe,
          tvKeyboardOpponent, tvSettTitle0);
    }
    // Worked case: if every view up to tvKeyboardOpponent exists but tvSettTitle0 does not, id
    // equals R.id.tvSettTitle0 and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
