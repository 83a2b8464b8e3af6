/*
 * Binds the settings_invitaiton layout: a LinearLayout divider, three SettingsRadioButtonBinding
 * groups for rbEverybodyCanInvite, rbFriendCanInvite and rbNoneCanInvite, a title TextView and the
 * ConstraintLayout root. The root is exposed both by getRoot and as settingsInvitaiton. inflate
 * inflates detached, optionally adds the root to the parent, and calls bind. bind checks the ids
 * in field order, wrapping each radio-button view in its nested binding as soon as it is found,
 * and ends with a NullPointerException naming the first id it could not find.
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

public final class SettingsInvitaitonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDivider1;

  /**
   * This class keeps only the nested binding, not the raw view found under this id; the other two
   * radio fields follow the same rule.
   */
  @NonNull
  public final SettingsRadioButtonBinding rbEverybodyCanInvite;

  @NonNull
  public final SettingsRadioButtonBinding rbFriendCanInvite;

  @NonNull
  public final SettingsRadioButtonBinding rbNoneCanInvite;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout settingsInvitaiton;

  @NonNull
  public final TextView tvSettTitle1;

  private SettingsInvitaitonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDivider1, @NonNull SettingsRadioButtonBinding rbEverybodyCanInvite,
      @NonNull SettingsRadioButtonBinding rbFriendCanInvite,
      @NonNull SettingsRadioButtonBinding rbNoneCanInvite,
      @NonNull ConstraintLayout settingsInvitaiton, @NonNull TextView tvSettTitle1) {
    this.rootView = rootView;
    this.llDivider1 = llDivider1;
    this.rbEverybodyCanInvite = rbEverybodyCanInvite;
    this.rbFriendCanInvite = rbFriendCanInvite;
    this.rbNoneCanInvite = rbNoneCanInvite;
    this.settingsInvitaiton = settingsInvitaiton;
    this.tvSettTitle1 = tvSettTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsInvitaitonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsInvitaitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.settings_invitaiton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsInvitaitonBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.llDivider1;
      // Declared as LinearLayout, so a view of another class under llDivider1 throws
      // ClassCastException at this assignment.
      LinearLayout llDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (llDivider1 == null) {
        break missingId;
      }

      id = R.id.rbEverybodyCanInvite;
      View rbEverybodyCanInvite = ViewBindings.findChildViewById(rootView, id);
      if (rbEverybodyCanInvite == null) {
        break missingId;
      }
      // Created only after the null check, so SettingsRadioButtonBinding.bind never receives null
      // from this method; the next two radio groups repeat the same find, check and wrap steps.
      SettingsRadioButtonBinding binding_rbEverybodyCanInvite = SettingsRadioButtonBinding.bind(rbEverybodyCanInvite);

      id = R.id.rbFriendCanInvite;
      View rbFriendCanInvite = ViewBindings.findChildViewById(rootView, id);
      if (rbFriendCanInvite == null) {
        break missingId;
      }
      SettingsRadioButtonBinding binding_rbFriendCanInvite = SettingsRadioButtonBinding.bind(rbFriendCanInvite);

      id = R.id.rbNoneCanInvite;
      View rbNoneCanInvite = ViewBindings.findChildViewById(rootView, id);
      if (rbNoneCanInvite == null) {
        break missingId;
      }
      SettingsRadioButtonBinding binding_rbNoneCanInvite = SettingsRadioButtonBinding.bind(rbNoneCanInvite);

      // Taken directly from the root, so it needs no id and cannot trigger the missing-id path.
      ConstraintLayout settingsInvitaiton = (ConstraintLayout) rootView;

      id = R.id.tvSettTitle1;
      TextView tvSettTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettTitle1 == null) {
        break missingId;
      }

      // All seven constructor arguments are non-null here, because every lookup that could return
      // null has already been checked.
      return new SettingsInvitaitonBinding((ConstraintLayout) rootView, llDivider1,
          binding_rbEverybodyCanInvite, binding_rbFriendCanInvite, binding_rbNoneCanInvite,
          settingsInvitaiton, tvSettTitle1);
    }
    // Example: a layout that has llDivider1 and rbEverybodyCanInvite but lacks rbFriendCanInvite
    // breaks with id set to R.id.rbFriendCanInvite, so the message names that entry and
    // rbNoneCanInvite is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
