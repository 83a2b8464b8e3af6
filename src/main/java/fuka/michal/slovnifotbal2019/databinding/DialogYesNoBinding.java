/*
 * Wraps the dialog_yes_no layout in an object whose fields give typed access to its two buttons,
 * the AnimatedCheckBox and three text views. Inflation and binding are split: inflate builds the
 * view tree, and bind resolves and checks each child, so bind also works on a tree inflated
 * elsewhere. No binding is built until every required child is found, and otherwise the failure
 * names the first ID that is missing. Nothing is stored apart from the final view references.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.custom.AnimatedCheckBox;

public final class DialogYesNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final AnimatedCheckBox cbShowAgain;

  @NonNull
  public final TextView tvNoShowAgain;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogYesNoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull AnimatedCheckBox cbShowAgain,
      @NonNull TextView tvNoShowAgain, @NonNull AppCompatTextView tvQuestion,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cbShowAgain = cbShowAgain;
    this.tvNoShowAgain = tvNoShowAgain;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in only to shape layout params, and attachToRoot stays false. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYesNoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup. id is updated before each search,
    // so the code after the block always reports the ID that failed.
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

      id = R.id.cbShowAgain;
      // findChildViewById returns a generic type, so the cast to AnimatedCheckBox happens at this
      // assignment. A view with this ID of another class throws ClassCastException rather than
      // returning null.
      AnimatedCheckBox cbShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (cbShowAgain == null) {
        break missingId;
      }

      id = R.id.tvNoShowAgain;
      TextView tvNoShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvNoShowAgain == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      // The same implicit cast applies here, so the view with this ID must be an AppCompatTextView
      // or a subclass of it.
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails after all six children have
      // been found.
      return new DialogYesNoBinding((ConstraintLayout) rootView, btnNo, btnYes, cbShowAgain,
          tvNoShowAgain, tvQuestion, tvTitle);
    }
    // Example: with tvTitle missing but all earlier views present, the message names tvTitle's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
