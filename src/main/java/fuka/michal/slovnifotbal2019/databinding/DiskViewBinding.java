/*
 * Binds the disk_view layout so callers get typed, non-null references to its image, progress bar
 * and three text views. The inflate overloads build the view tree and pass its root to bind. bind
 * searches the tree for each ID in turn and only constructs the binding once every search has
 * succeeded. No other state is kept.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class DiskViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final ProgressBar pbDiskUsage;

  @NonNull
  public final TextView tvDiskCapacity;

  @NonNull
  public final TextView tvDiskUsed;

  @NonNull
  public final TextView tvServerTitle;

  private DiskViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView10, @NonNull ProgressBar pbDiskUsage,
      @NonNull TextView tvDiskCapacity, @NonNull TextView tvDiskUsed,
      @NonNull TextView tvServerTitle) {
    this.rootView = rootView;
    this.appCompatImageView10 = appCompatImageView10;
    this.pbDiskUsage = pbDiskUsage;
    this.tvDiskCapacity = tvDiskCapacity;
    this.tvDiskUsed = tvDiskUsed;
    this.tvServerTitle = tvServerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiskViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument version with no parent, so the root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params but is not attached during inflation. The root is
    // added only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.disk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiskViewBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id ahead of each lookup means a null result can break out of the block and still
    // leave the missing ID in id for the error message.
    missingId: {
      id = R.id.appCompatImageView10;
      // The generic lookup is cast to AppCompatImageView at this assignment. A view of another
      // class with this ID throws ClassCastException.
      AppCompatImageView appCompatImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView10 == null) {
        break missingId;
      }

      id = R.id.pbDiskUsage;
      // The same cast rule holds for each later lookup: the view found must match its declared
      // type.
      ProgressBar pbDiskUsage = ViewBindings.findChildViewById(rootView, id);
      if (pbDiskUsage == null) {
        break missingId;
      }

      id = R.id.tvDiskCapacity;
      TextView tvDiskCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskCapacity == null) {
        break missingId;
      }

      id = R.id.tvDiskUsed;
      TextView tvDiskUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskUsed == null) {
        break missingId;
      }

      id = R.id.tvServerTitle;
      TextView tvServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DiskViewBinding((ConstraintLayout) rootView, appCompatImageView10, pbDiskUsage,
          tvDiskCapacity, tvDiskUsed, tvServerTitle);
    }
    // Example: a layout without pbDiskUsage fails after appCompatImageView10 is found, and the
    // message names pbDiskUsage's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
