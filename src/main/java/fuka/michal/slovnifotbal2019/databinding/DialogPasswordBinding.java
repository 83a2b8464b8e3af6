/*
 * Binds the dialog_password layout, exposing one button, one text field and one question text
 * view. Each inflate overload ends in bind, which returns a binding only when all three are found
 * and otherwise throws a NullPointerException naming the first id it could not find.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class DialogPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final EditText ediDevelPass;

  @NonNull
  public final AppCompatTextView tvQuestion;

  /**
   * bind is the only caller, so every instance holds three non-null views.
   */
  private DialogPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnYes,
      @NonNull EditText ediDevelPass, @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.ediDevelPass = ediDevelPass;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done separately so bind gets the
    // layout root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.ediDevelPass;
      EditText ediDevelPass = ViewBindings.findChildViewById(rootView, id);
      if (ediDevelPass == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout.
      return new DialogPasswordBinding((ConstraintLayout) rootView, btnYes, ediDevelPass,
          tvQuestion);
    }
    // Example: if btnYes is found but ediDevelPass is missing, id holds R.id.ediDevelPass and
    // tvQuestion is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
