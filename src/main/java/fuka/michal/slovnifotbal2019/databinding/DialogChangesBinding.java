/*
 * Holds typed references to the dialog_changes layout: a close button, a scroll view and two text
 * views. inflate creates the tree and hands its top view to bind. bind finds the four children by
 * id and throws on the first absent one; otherwise it returns them together with the root
 * ConstraintLayout.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class DialogChangesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ScrollView scrollChanges;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvChanges;

  /**
   * Only bind calls this, so every field is a non-null view it found.
   */
  private DialogChangesBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull ScrollView scrollChanges, @NonNull TextView textView12, @NonNull TextView tvChanges) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.scrollChanges = scrollChanges;
    this.textView12 = textView12;
    this.tvChanges = tvChanges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the returned view is the layout root; a
    // requested attach is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_changes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookups run in field order and each records its id first, so with both btnClose and
    // tvChanges absent the error names btnClose.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.scrollChanges;
      ScrollView scrollChanges = ViewBindings.findChildViewById(rootView, id);
      if (scrollChanges == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tvChanges;
      TextView tvChanges = ViewBindings.findChildViewById(rootView, id);
      if (tvChanges == null) {
        break missingId;
      }

      return new DialogChangesBinding((ConstraintLayout) rootView, btnClose, scrollChanges,
          textView12, tvChanges);
    }
    // Turns the stored int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
