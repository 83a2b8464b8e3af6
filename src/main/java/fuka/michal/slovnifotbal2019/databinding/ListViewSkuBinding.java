/*
 * Gives typed access to the views of the list_view_sku layout: an image, an inner ConstraintLayout
 * and the title, description and price text views under a ConstraintLayout root. A caller inflates
 * the layout or hands an already inflated view to bind. bind resolves the five children in order
 * and throws on the first one that is missing, so a returned instance never holds a null field.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class ListViewSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView9;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private ListViewSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView9,
      @NonNull ConstraintLayout constraintLayout16, @NonNull TextView tvDescription,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appCompatImageView9 = appCompatImageView9;
    this.constraintLayout16 = constraintLayout16;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached and without a parent; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the layout's own root view, which
    // bind and getRoot depend on. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.list_view_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewSkuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, carrying the id it
    // searched for. For example, if tvDescription is absent, the image and inner layout are found
    // first and the message names tvDescription.
    missingId: {
      id = R.id.appCompatImageView9;
      AppCompatImageView appCompatImageView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView9 == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root element that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ListViewSkuBinding((ConstraintLayout) rootView, appCompatImageView9,
          constraintLayout16, tvDescription, tvPrice, tvTitle);
    }
    // Turns the id into its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
