/*
 * Binds the dialog_surrender layout, holding its image, its two buttons and its question text as
 * typed final fields. Every binding goes through bind, either directly or from inflate. bind
 * resolves the four views in a fixed order and builds the instance only when all four exist.
 * Otherwise it throws a NullPointerException that names the first missing view.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class DialogSurrenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  /**
   * btnNo and btnYes are separate lookups; each must be present, or bind throws before either is
   * exposed.
   */
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final AppCompatTextView tvQuestion;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private DialogSurrenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView7, @NonNull Button btnNo, @NonNull Button btnYes,
      @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.appCompatImageView7 = appCompatImageView7;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurrenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurrenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the return value is the inflated root; a given parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_surrender, parent, false);
    // addView on a null parent throws, so true is only valid with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurrenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The block's normal exit is the return; a break means one of the four lookups found nothing.
    missingId: {
      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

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

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new DialogSurrenderBinding((ConstraintLayout) rootView, appCompatImageView7, btnNo,
          btnYes, tvQuestion);
    }
    // If btnYes is the first absent view, id is R.id.btnYes and the message carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
