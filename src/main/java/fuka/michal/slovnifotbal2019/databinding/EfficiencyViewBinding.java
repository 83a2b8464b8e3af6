/*
 * Gives typed access to the efficiency_view layout: a GifImageView, a LineChart from the charting
 * library and two TextViews. The inflate overloads produce the tree and pass it to bind. bind
 * verifies the four IDs in order before building the binding and reports the first one it cannot
 * find. The object holds only these references and the root.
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

import com.github.mikephil.charting.charts.LineChart;

import fuka.michal.slovnifotbal2019.R;

import pl.droidsonroids.gif.GifImageView;

public final class EfficiencyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView gifLoading;

  @NonNull
  public final LineChart linechart;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvMessage;

  private EfficiencyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView gifLoading, @NonNull LineChart linechart, @NonNull TextView tvLoading,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.gifLoading = gifLoading;
    this.linechart = linechart;
    this.tvLoading = tvLoading;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EfficiencyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the full overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EfficiencyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attachment happens afterwards, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.efficiency_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EfficiencyViewBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a null result can break out of this block and
    // leave id at the missing view.
    missingId: {
      id = R.id.gifLoading;
      // The generic lookup is cast to GifImageView at this assignment, and the LineChart lookup
      // below is cast the same way. A view of another class throws ClassCastException.
      GifImageView gifLoading = ViewBindings.findChildViewById(rootView, id);
      if (gifLoading == null) {
        break missingId;
      }

      id = R.id.linechart;
      LineChart linechart = ViewBindings.findChildViewById(rootView, id);
      if (linechart == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new EfficiencyViewBinding((ConstraintLayout) rootView, gifLoading, linechart, tvLoading,
          tvMessage);
    }
    // Example: if linechart is missing after gifLoading is found, the message names the linechart
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
