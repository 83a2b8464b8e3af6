/*
 * Gives typed access to the views of the settings_sound layout: six spinners with seven title
 * texts and a divider, all held as direct fields with no nested bindings. The inflate overloads
 * create the tree from R.layout.settings_sound and always end in bind. bind checks all fourteen
 * required children one by one and builds the holder only when every one is found. The first
 * absent view stops the process, and a NullPointerException names it.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class SettingsSoundBinding implements ViewBinding {
  /**
   * Returned by getRoot; settingsSound is set to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDivider5;

  /**
   * Six Spinner fields follow, each looked up by its own id.
   */
  @NonNull
  public final Spinner sbDupliciteAccepted;

  @NonNull
  public final Spinner sbSoundAccepted;

  @NonNull
  public final Spinner sbSoundChar;

  @NonNull
  public final Spinner sbSoundDeclined;

  @NonNull
  public final Spinner sbSoundInvitation;

  @NonNull
  public final Spinner sbSoundOnlineStart;

  @NonNull
  public final ConstraintLayout settingsSound;

  /**
   * The seven title fields are checked in the order tvTitle12, tvTitle17, tvTitle5 through
   * tvTitle9, so the numeric suffixes do not match the order in which they are verified.
   */
  @NonNull
  public final TextView tvTitle12;

  @NonNull
  public final TextView tvTitle17;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitle7;

  @NonNull
  public final TextView tvTitle8;

  @NonNull
  public final TextView tvTitle9;

  private SettingsSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDivider5, @NonNull Spinner sbDupliciteAccepted,
      @NonNull Spinner sbSoundAccepted, @NonNull Spinner sbSoundChar,
      @NonNull Spinner sbSoundDeclined, @NonNull Spinner sbSoundInvitation,
      @NonNull Spinner sbSoundOnlineStart, @NonNull ConstraintLayout settingsSound,
      @NonNull TextView tvTitle12, @NonNull TextView tvTitle17, @NonNull TextView tvTitle5,
      @NonNull TextView tvTitle6, @NonNull TextView tvTitle7, @NonNull TextView tvTitle8,
      @NonNull TextView tvTitle9) {
    this.rootView = rootView;
    this.llDivider5 = llDivider5;
    this.sbDupliciteAccepted = sbDupliciteAccepted;
    this.sbSoundAccepted = sbSoundAccepted;
    this.sbSoundChar = sbSoundChar;
    this.sbSoundDeclined = sbSoundDeclined;
    this.sbSoundInvitation = sbSoundInvitation;
    this.sbSoundOnlineStart = sbSoundOnlineStart;
    this.settingsSound = settingsSound;
    this.tvTitle12 = tvTitle12;
    this.tvTitle17 = tvTitle17;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
    this.tvTitle9 = tvTitle9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root's layout parameters are not resolved against any
    // container, and the caller places the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the optional addView below controls attaching; a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to look up, so breaking out of the block leaves id
    // naming the missing view. Only the first missing view in this order is reported. For example,
    // if tvTitle12 and tvTitle5 are both absent, the message names tvTitle12, because it is
    // checked earlier.
    missingId: {
      id = R.id.llDivider5;
      LinearLayout llDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (llDivider5 == null) {
        break missingId;
      }

      id = R.id.sbDupliciteAccepted;
      Spinner sbDupliciteAccepted = ViewBindings.findChildViewById(rootView, id);
      if (sbDupliciteAccepted == null) {
        break missingId;
      }

      id = R.id.sbSoundAccepted;
      Spinner sbSoundAccepted = ViewBindings.findChildViewById(rootView, id);
      if (sbSoundAccepted == null) {
        break missingId;
      }

      id = R.id.sbSoundChar;
      Spinner sbSoundChar = ViewBindings.findChildViewById(rootView, id);
      if (sbSoundChar == null) {
        break missingId;
      }

      id = R.id.sbSoundDeclined;
      Spinner sbSoundDeclined = ViewBindings.findChildViewById(rootView, id);
      if (sbSoundDeclined == null) {
        break missingId;
      }

      id = R.id.sbSoundInvitation;
      Spinner sbSoundInvitation = ViewBindings.findChildViewById(rootView, id);
      if (sbSoundInvitation == null) {
        break missingId;
      }

      id = R.id.sbSoundOnlineStart;
      Spinner sbSoundOnlineStart = ViewBindings.findChildViewById(rootView, id);
      if (sbSoundOnlineStart == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout at the top of the layout and throws ClassCastException
      // otherwise, after the divider and all six spinners are already found.
      ConstraintLayout settingsSound = (ConstraintLayout) rootView;

      // Seven title lookups follow, each with the same null check and break.
      id = R.id.tvTitle12;
      TextView tvTitle12 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle12 == null) {
        break missingId;
      }

      id = R.id.tvTitle17;
      TextView tvTitle17 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle17 == null) {
        break missingId;
      }

      id = R.id.tvTitle5;
      TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tvTitle6;
      TextView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle6 == null) {
        break missingId;
      }

      id = R.id.tvTitle7;
      TextView tvTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle7 == null) {
        break missingId;
      }

      id = R.id.tvTitle8;
      TextView tvTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle8 == null) {
        break missingId;
      }

      id = R.id.tvTitle9;
      TextView tvTitle9 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle9 == null) {
        break missingId;
      }

      return new SettingsSoundBinding((ConstraintLayout) rootView, llDivider5, sbDupliciteAccepted,
          sbSoundAccepted, sbSoundChar, sbSoundDeclined, sbSoundInvitation, sbSoundOnlineStart,
          settingsSound, tvTitle12, tvTitle17, tvTitle5, tvTitle6, tvTitle7, tvTitle8, tvTitle9);
    }
    // The numeric id becomes a resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
