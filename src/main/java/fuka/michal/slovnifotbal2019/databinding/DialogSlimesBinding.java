/*
 * Binds the dialog_slimes layout, giving typed final access to its leave button, its scroll view
 * and a FlexboxLayout from the Google flexbox library. inflate makes the root and passes it to
 * bind. bind resolves the three children in order and calls the private constructor only when none
 * is missing. A missing view stops binding with a NullPointerException naming its id.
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

import com.google.android.flexbox.FlexboxLayout;

import fuka.michal.slovnifotbal2019.R;

public final class DialogSlimesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLeave;

  @NonNull
  public final ScrollView scrollView9;

  /**
   * A FlexboxLayout from the Google flexbox library; callers add child views to it themselves,
   * since nothing here fills it.
   */
  @NonNull
  public final FlexboxLayout smileFlex;

  private DialogSlimesBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLeave,
      @NonNull ScrollView scrollView9, @NonNull FlexboxLayout smileFlex) {
    this.rootView = rootView;
    this.btnLeave = btnLeave;
    this.scrollView9 = scrollView9;
    this.smileFlex = smileFlex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlimesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root, not the parent, is returned to bind.
    View root = inflater.inflate(R.layout.dialog_slimes, parent, false);
    // Attaching is manual and needs a non-null parent; it happens before binding, so a lookup
    // failure leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlimesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup breaks out here with id set to the view that failed.
    missingId: {
      id = R.id.btnLeave;
      Button btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.scrollView9;
      ScrollView scrollView9 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView9 == null) {
        break missingId;
      }

      id = R.id.smileFlex;
      FlexboxLayout smileFlex = ViewBindings.findChildViewById(rootView, id);
      if (smileFlex == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogSlimesBinding((ConstraintLayout) rootView, btnLeave, scrollView9, smileFlex);
    }
    // For example, a missing smileFlex makes id R.id.smileFlex, and the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
