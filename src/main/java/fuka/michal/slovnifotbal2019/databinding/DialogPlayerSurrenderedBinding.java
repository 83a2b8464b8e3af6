/*
 * Wraps the inflated dialog_player_surrendered layout and keeps typed, final references to its
 * five named child views, so callers never repeat view lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child in a fixed order and calls the
 * private constructor only after every lookup succeeds, so an instance never holds a missing view.
 * If any view is absent, a NullPointerException names the first one.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class DialogPlayerSurrenderedBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvReason;

  private DialogPlayerSurrenderedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView7, @NonNull Button btnOk,
      @NonNull TextView textView18, @NonNull AppCompatTextView tvQuestion,
      @NonNull AppCompatTextView tvReason) {
    this.rootView = rootView;
    this.appCompatImageView7 = appCompatImageView7;
    this.btnOk = btnOk;
    this.textView18 = textView18;
    this.tvQuestion = tvQuestion;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until one adds it.
   */
  @NonNull
  public static DialogPlayerSurrenderedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerSurrenderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: an attaching inflate returns the parent instead
    // of the inflated view, which bind could not use. Passing parent still lets it build the
    // root's layout params.
    View root = inflater.inflate(R.layout.dialog_player_surrendered, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerSurrenderedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvReason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast assumes the layout's top view is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DialogPlayerSurrenderedBinding((ConstraintLayout) rootView, appCompatImageView7,
          btnOk, textView18, tvQuestion, tvReason);
    }
    // id still holds the failed lookup; a missing btnOk leaves R.id.btnOk here, and the message
    // ends with a name such as package:id/btnOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
