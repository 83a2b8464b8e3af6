/*
 * Binds the one text view of the permanent-game end layout, alongside the ConstraintLayout root.
 * inflate builds the tree from R.layout.permanent_game_view_end_view and bind resolves textView19
 * by id. With a single view there is no labeled block: bind throws directly with that id's name if
 * the view is absent.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class PermanentGameViewEndViewBinding implements ViewBinding {
  /**
   * Root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView19;

  private PermanentGameViewEndViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView19) {
    this.rootView = rootView;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermanentGameViewEndViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermanentGameViewEndViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the attach, if requested, is the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.permanent_game_view_end_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermanentGameViewEndViewBinding bind(@NonNull View rootView) {
    // Searched beneath the root's children only, so an id set on the root itself would not match.
    TextView textView19 = ViewBindings.findChildViewById(rootView, R.id.textView19);
    if (textView19 == null) {
      // Only one id can be missing here, so it is named directly rather than tracked in a
      // variable.
      String missingId = rootView.getResources().getResourceName(R.id.textView19);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the lookup, so a non-ConstraintLayout root fails here with
    // ClassCastException.
    return new PermanentGameViewEndViewBinding((ConstraintLayout) rootView, textView19);
  }
}
