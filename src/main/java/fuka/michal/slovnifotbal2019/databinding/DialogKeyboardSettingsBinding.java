/*
 * Binds the dialog_keyboard_settings layout, giving typed access to its colour strip, scroll view,
 * text views, a container and a keyboard preview. inflate creates the tree and passes its root to
 * bind. bind fills the fields in a fixed order and stops with a NullPointerException at the first
 * absent id. The preview is wrapped in its own ViewKeyboardBinding, so its inner views are reached
 * through kbPreview. The root field is not a looked-up child. It is the same ConstraintLayout
 * object that getRoot returns.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class DialogKeyboardSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  /**
   * A nested binding built from the view found under R.id.kbPreview, not the raw view itself.
   */
  @NonNull
  public final ViewKeyboardBinding kbPreview;

  @NonNull
  public final LinearLayout llColorHolder;

  /**
   * Refers to the same object as rootView, so changes made through root and through getRoot()
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HorizontalScrollView scrollColors;

  @NonNull
  public final TextView tvDarker;

  @NonNull
  public final TextView tvKbSetTitle;

  @NonNull
  public final TextView tvLighter;

  @NonNull
  public final TextView tvReset;

  /**
   * Only bind calls this, once every lookup has passed, so none of the nine public fields is null.
   */
  private DialogKeyboardSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout17, @NonNull ViewKeyboardBinding kbPreview,
      @NonNull LinearLayout llColorHolder, @NonNull ConstraintLayout root,
      @NonNull HorizontalScrollView scrollColors, @NonNull TextView tvDarker,
      @NonNull TextView tvKbSetTitle, @NonNull TextView tvLighter, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.constraintLayout17 = constraintLayout17;
    this.kbPreview = kbPreview;
    this.llColorHolder = llColorHolder;
    this.root = root;
    this.scrollColors = scrollColors;
    this.tvDarker = tvDarker;
    this.tvKbSetTitle = tvKbSetTitle;
    this.tvLighter = tvLighter;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeyboardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeyboardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; the manual addView keeps the
    // returned view the layout root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_keyboard_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeyboardSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = R.id.kbPreview;
      View kbPreview = ViewBindings.findChildViewById(rootView, id);
      if (kbPreview == null) {
        break missingId;
      }
      // Runs before llColorHolder and the text views are checked, so a failure inside
      // ViewKeyboardBinding.bind surfaces first.
      ViewKeyboardBinding binding_kbPreview = ViewKeyboardBinding.bind(kbPreview);

      id = R.id.llColorHolder;
      LinearLayout llColorHolder = ViewBindings.findChildViewById(rootView, id);
      if (llColorHolder == null) {
        break missingId;
      }

      // No id lookup or null check here; the root is the view passed in, and a
      // non-ConstraintLayout root throws ClassCastException before scrollColors is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scrollColors;
      HorizontalScrollView scrollColors = ViewBindings.findChildViewById(rootView, id);
      if (scrollColors == null) {
        break missingId;
      }

      id = R.id.tvDarker;
      TextView tvDarker = ViewBindings.findChildViewById(rootView, id);
      if (tvDarker == null) {
        break missingId;
      }

      id = R.id.tvKbSetTitle;
      TextView tvKbSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKbSetTitle == null) {
        break missingId;
      }

      id = R.id.tvLighter;
      TextView tvLighter = ViewBindings.findChildViewById(rootView, id);
      if (tvLighter == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      return new DialogKeyboardSettingsBinding((ConstraintLayout) rootView, constraintLayout17,
          binding_kbPreview, llColorHolder, root, scrollColors, tvDarker, tvKbSetTitle, tvLighter,
          tvReset);
    }
    // Example: if scrollColors and tvReset are both absent, id holds R.id.scrollColors at the
    // break, so the message names only that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
