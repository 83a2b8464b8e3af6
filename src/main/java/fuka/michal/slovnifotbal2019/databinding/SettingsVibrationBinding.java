/*
 * Gives typed access to the views of the settings_vibration layout: five spinners, six texts and a
 * divider, all as direct fields. Inflating always goes through bind, which looks up each of the
 * twelve required children in a fixed order. It returns the holder only when all are present, and
 * otherwise throws a NullPointerException naming the first absent id. getRoot and
 * settingsVibration return the same ConstraintLayout.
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

public final class SettingsVibrationBinding implements ViewBinding {
  /**
   * Returned by getRoot; settingsVibration holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDivider4;

  @NonNull
  public final ConstraintLayout settingsVibration;

  /**
   * Five Spinner fields, each found by its own id in bind.
   */
  @NonNull
  public final Spinner spAcceptedWords;

  @NonNull
  public final Spinner spDupliciteWords;

  @NonNull
  public final Spinner spInvitation;

  @NonNull
  public final Spinner spOnlineStart;

  @NonNull
  public final Spinner spRejectedWords;

  @NonNull
  public final TextView tvSettTitle4;

  /**
   * The title texts are checked as tvSettTitle4, tvTitle1, tvTitle13, tvTitle14, tvTitle2,
   * tvTitle3, so their suffixes do not match the verification order.
   */
  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle13;

  @NonNull
  public final TextView tvTitle14;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  private SettingsVibrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDivider4, @NonNull ConstraintLayout settingsVibration,
      @NonNull Spinner spAcceptedWords, @NonNull Spinner spDupliciteWords,
      @NonNull Spinner spInvitation, @NonNull Spinner spOnlineStart,
      @NonNull Spinner spRejectedWords, @NonNull TextView tvSettTitle4, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle13, @NonNull TextView tvTitle14, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.llDivider4 = llDivider4;
    this.settingsVibration = settingsVibration;
    this.spAcceptedWords = spAcceptedWords;
    this.spDupliciteWords = spDupliciteWords;
    this.spInvitation = spInvitation;
    this.spOnlineStart = spOnlineStart;
    this.spRejectedWords = spRejectedWords;
    this.tvSettTitle4 = tvSettTitle4;
    this.tvTitle1 = tvTitle1;
    this.tvTitle13 = tvTitle13;
    this.tvTitle14 = tvTitle14;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsVibrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_* attributes are not applied until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsVibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does it instead, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.settings_vibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsVibrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so any break leaves it at the view that was missing.
    // For example, if tvTitle13 and tvTitle2 are both absent, the message names tvTitle13, because
    // it is checked first.
    missingId: {
      id = R.id.llDivider4;
      LinearLayout llDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (llDivider4 == null) {
        break missingId;
      }

      // The cast comes right after the divider check, so a top-level view that is not a
      // ConstraintLayout throws ClassCastException before any spinner is searched for.
      ConstraintLayout settingsVibration = (ConstraintLayout) rootView;

      // Five spinner lookups follow, each ending the block on null.
      id = R.id.spAcceptedWords;
      Spinner spAcceptedWords = ViewBindings.findChildViewById(rootView, id);
      if (spAcceptedWords == null) {
        break missingId;
      }

      id = R.id.spDupliciteWords;
      Spinner spDupliciteWords = ViewBindings.findChildViewById(rootView, id);
      if (spDupliciteWords == null) {
        break missingId;
      }

      id = R.id.spInvitation;
      Spinner spInvitation = ViewBindings.findChildViewById(rootView, id);
      if (spInvitation == null) {
        break missingId;
      }

      id = R.id.spOnlineStart;
      Spinner spOnlineStart = ViewBindings.findChildViewById(rootView, id);
      if (spOnlineStart == null) {
        break missingId;
      }

      id = R.id.spRejectedWords;
      Spinner spRejectedWords = ViewBindings.findChildViewById(rootView, id);
      if (spRejectedWords == null) {
        break missingId;
      }

      // Six text lookups follow in the order the fields are listed.
      id = R.id.tvSettTitle4;
      TextView tvSettTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettTitle4 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle13;
      TextView tvTitle13 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle13 == null) {
        break missingId;
      }

      id = R.id.tvTitle14;
      TextView tvTitle14 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle14 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      return new SettingsVibrationBinding((ConstraintLayout) rootView, llDivider4,
          settingsVibration, spAcceptedWords, spDupliciteWords, spInvitation, spOnlineStart,
          spRejectedWords, tvSettTitle4, tvTitle1, tvTitle13, tvTitle14, tvTitle2, tvTitle3);
    }
    // Reached only after a break; it turns the last attempted id into the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
