/*
 * Gives typed access to the dialog_blacklist layout: the edit field ediBanReason, the image views
 * imgReason and imgShuffle, and five text views. Either inflate overload builds the tree and
 * passes its top view to bind. bind resolves all eight children by id in declaration order and on
 * success wraps them with the root in an instance whose fields stay fixed. The first id not found
 * ends bind with a NullPointerException naming it, and no instance is made.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class DialogBlacklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText ediBanReason;

  @NonNull
  public final AppCompatImageView imgReason;

  @NonNull
  public final AppCompatImageView imgShuffle;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel5;

  @NonNull
  public final TextView tvPlayerName;

  /**
   * Arguments arrive in the order bind looks the views up; bind passes them only after all eight
   * lookups returned non-null.
   */
  private DialogBlacklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText ediBanReason, @NonNull AppCompatImageView imgReason,
      @NonNull AppCompatImageView imgShuffle, @NonNull TextView textView11,
      @NonNull TextView tvLevel1, @NonNull TextView tvLevel2, @NonNull TextView tvLevel5,
      @NonNull TextView tvPlayerName) {
    this.rootView = rootView;
    this.ediBanReason = ediBanReason;
    this.imgReason = imgReason;
    this.imgShuffle = imgShuffle;
    this.textView11 = textView11;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel5 = tvLevel5;
    this.tvPlayerName = tvPlayerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, comes back and reaches bind.
    View root = inflater.inflate(R.layout.dialog_blacklist, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlacklistBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is overwritten before each lookup, so after a break it holds the view that was absent.
    // For example, with tvLevel2 and tvPlayerName both missing, tvLevel2 is reported because it is
    // checked first.
    missingId: {
      id = R.id.ediBanReason;
      EditText ediBanReason = ViewBindings.findChildViewById(rootView, id);
      if (ediBanReason == null) {
        break missingId;
      }

      id = R.id.imgReason;
      AppCompatImageView imgReason = ViewBindings.findChildViewById(rootView, id);
      if (imgReason == null) {
        break missingId;
      }

      id = R.id.imgShuffle;
      AppCompatImageView imgShuffle = ViewBindings.findChildViewById(rootView, id);
      if (imgShuffle == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tvLevel1;
      TextView tvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tvLevel2;
      TextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tvLevel5;
      TextView tvLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel5 == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout, even after every
      // lookup has passed.
      return new DialogBlacklistBinding((ConstraintLayout) rootView, ediBanReason, imgReason,
          imgShuffle, textView11, tvLevel1, tvLevel2, tvLevel5, tvPlayerName);
    }
    // Reached only by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
