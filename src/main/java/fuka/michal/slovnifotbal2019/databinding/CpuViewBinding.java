/*
 * Binds the cpu_view layout, exposing an AppCompatImageView, a ProgressBar and two text views held
 * by a ConstraintLayout root. inflate creates the layout and passes its root to bind. bind finds
 * the four children by id and builds the binding, or throws a NullPointerException naming the
 * first absent one.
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

public final class CpuViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final ProgressBar pbCpuUsage;

  @NonNull
  public final TextView tvServerInfo;

  @NonNull
  public final TextView tvServerTitle;

  private CpuViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView10, @NonNull ProgressBar pbCpuUsage,
      @NonNull TextView tvServerInfo, @NonNull TextView tvServerTitle) {
    this.rootView = rootView;
    this.appCompatImageView10 = appCompatImageView10;
    this.pbCpuUsage = pbCpuUsage;
    this.tvServerInfo = tvServerInfo;
    this.tvServerTitle = tvServerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes layout parameters here. Adding to it is a separate step,
    // and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.cpu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run appCompatImageView10, pbCpuUsage, tvServerInfo, tvServerTitle, and id is updated
    // before each. If pbCpuUsage is absent, the block exits with id equal to R.id.pbCpuUsage.
    missingId: {
      id = R.id.appCompatImageView10;
      AppCompatImageView appCompatImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView10 == null) {
        break missingId;
      }

      id = R.id.pbCpuUsage;
      ProgressBar pbCpuUsage = ViewBindings.findChildViewById(rootView, id);
      if (pbCpuUsage == null) {
        break missingId;
      }

      id = R.id.tvServerInfo;
      TextView tvServerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvServerInfo == null) {
        break missingId;
      }

      id = R.id.tvServerTitle;
      TextView tvServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTitle == null) {
        break missingId;
      }

      // The root is cast here, after every child lookup has succeeded, so a root of the wrong type
      // throws ClassCastException at this point.
      return new CpuViewBinding((ConstraintLayout) rootView, appCompatImageView10, pbCpuUsage,
          tvServerInfo, tvServerTitle);
    }
    // Reached on a break only. The id becomes a package:id/entry name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
