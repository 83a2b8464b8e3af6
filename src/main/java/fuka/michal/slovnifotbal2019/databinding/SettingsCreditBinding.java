/*
 * Binds the settings_credit layout into a Button, a TextView and its ConstraintLayout root, and
 * the root appears both as getRoot and as the public settingsCredit field. inflate builds the tree
 * detached, optionally adds it to a parent, and then calls bind; bind can also be used alone on an
 * existing view. Lookups run in field order and stop at the first absent id, which a
 * NullPointerException reports.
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

public final class SettingsCreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetSmsBalance;

  /**
   * Same object as rootView, taken from the root in bind.
   */
  @NonNull
  public final ConstraintLayout settingsCredit;

  @NonNull
  public final TextView textView21;

  private SettingsCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGetSmsBalance, @NonNull ConstraintLayout settingsCredit,
      @NonNull TextView textView21) {
    this.rootView = rootView;
    this.btnGetSmsBalance = btnGetSmsBalance;
    this.settingsCredit = settingsCredit;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root stands alone until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsCreditBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.btnGetSmsBalance;
      Button btnGetSmsBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSmsBalance == null) {
        break missingId;
      }

      // Cast rather than looked up, so it adds no id check but throws ClassCastException if the
      // root is of another class.
      ConstraintLayout settingsCredit = (ConstraintLayout) rootView;

      id = R.id.textView21;
      // If both children are absent, only btnGetSmsBalance is reported, because the first null
      // breaks out at once.
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      return new SettingsCreditBinding((ConstraintLayout) rootView, btnGetSmsBalance,
          settingsCredit, textView21);
    }
    // Only a break reaches this point, so the success path never touches resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
