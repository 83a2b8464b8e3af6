/*
 * Binds the settings_account_verification layout: a Button and a title TextView found by id, plus
 * the root ConstraintLayout. The root is exposed twice, once through getRoot and once as the
 * public settingsAccountVerification field. inflate always inflates detached, optionally adds the
 * view to the parent, and then hands it to bind. bind either returns a binding with every field
 * set or throws a NullPointerException naming the first required id it could not find.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class SettingsAccountVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOpenVerification;

  /**
   * Holds the very same object as rootView, because bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout settingsAccountVerification;

  @NonNull
  public final TextView tvVerTitle;

  private SettingsAccountVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOpenVerification,
      @NonNull ConstraintLayout settingsAccountVerification, @NonNull TextView tvVerTitle) {
    this.rootView = rootView;
    this.btnOpenVerification = btnOpenVerification;
    this.settingsAccountVerification = settingsAccountVerification;
    this.tvVerTitle = tvVerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsAccountVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.settings_account_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsAccountVerificationBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.btnOpenVerification;
      Button btnOpenVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVerification == null) {
        break missingId;
      }

      // No id is assigned here, since the root needs no lookup and cannot be absent; a later break
      // therefore still reports the id of a real child.
      ConstraintLayout settingsAccountVerification = (ConstraintLayout) rootView;

      id = R.id.tvVerTitle;
      TextView tvVerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerTitle == null) {
        break missingId;
      }

      return new SettingsAccountVerificationBinding((ConstraintLayout) rootView,
          btnOpenVerification, settingsAccountVerification, tvVerTitle);
    }
    // For example, a layout lacking btnOpenVerification stops at the first check and reports that
    // id before tvVerTitle is examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
