/*
 * Binds the dialog_nick_name layout, which exposes yes and no buttons, a nickname text field, an
 * image view, a progress bar and a title. Both inflate paths feed the inflated root to bind. bind
 * searches for each child in declaration order and either returns a fully populated binding or
 * throws a NullPointerException for the first missing id.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class DialogNickNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final EditText ediNickName;

  @NonNull
  public final AppCompatImageView ediNickNameShaddow;

  @NonNull
  public final ProgressBar pbChangeName;

  @NonNull
  public final TextView tvNameTitle;

  /**
   * Private; bind calls it only after all six children are found, so every field is final and
   * non-null.
   */
  private DialogNickNameBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull EditText ediNickName,
      @NonNull AppCompatImageView ediNickNameShaddow, @NonNull ProgressBar pbChangeName,
      @NonNull TextView tvNameTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ediNickName = ediNickName;
    this.ediNickNameShaddow = ediNickNameShaddow;
    this.pbChangeName = pbChangeName;
    this.tvNameTitle = tvNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no container layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here, which keeps the returned view the layout's
    // root; addView then attaches it when asked, and a null parent at that point throws.
    View root = inflater.inflate(R.layout.dialog_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNickNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.ediNickName;
      EditText ediNickName = ViewBindings.findChildViewById(rootView, id);
      if (ediNickName == null) {
        break missingId;
      }

      id = R.id.ediNickNameShaddow;
      AppCompatImageView ediNickNameShaddow = ViewBindings.findChildViewById(rootView, id);
      if (ediNickNameShaddow == null) {
        break missingId;
      }

      id = R.id.pbChangeName;
      ProgressBar pbChangeName = ViewBindings.findChildViewById(rootView, id);
      if (pbChangeName == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogNickNameBinding((ConstraintLayout) rootView, btnNo, btnYes, ediNickName,
          ediNickNameShaddow, pbChangeName, tvNameTitle);
    }
    // Example: if btnNo and btnYes exist but ediNickName does not, the message names ediNickName,
    // and the image view, progress bar and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
