/*
 * Binds the dialog_rules layout to an object that exposes its leave button and scroll view as
 * final, non-null fields. Inflation and lookup happen in a set order: inflate creates the root,
 * bind then resolves both children, and only then is the instance built. If either child is
 * missing, bind throws a NullPointerException naming it.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class DialogRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLeave;

  /**
   * Typed as ScrollView, the class the lookup in bind requests under this id.
   */
  @NonNull
  public final ScrollView horizontalScrollView;

  private DialogRulesBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLeave,
      @NonNull ScrollView horizontalScrollView) {
    this.rootView = rootView;
    this.btnLeave = btnLeave;
    this.horizontalScrollView = horizontalScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root not attached to any container, so it has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false guarantees the result is the layout root, which bind
    // needs; attaching is a separate step.
    View root = inflater.inflate(R.layout.dialog_rules, parent, false);
    // Passing true with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRulesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Two lookups: btnLeave first, then horizontalScrollView; a null from either skips
    // construction.
    missingId: {
      id = R.id.btnLeave;
      Button btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      ScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new DialogRulesBinding((ConstraintLayout) rootView, btnLeave, horizontalScrollView);
    }
    // e.g. a missing btnLeave leaves id as R.id.btnLeave, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
