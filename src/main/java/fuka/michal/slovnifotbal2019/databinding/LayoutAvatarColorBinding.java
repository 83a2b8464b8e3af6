/*
 * Wraps the layout_avatar_color layout, exposing its LinearLayout root and the required child
 * llColor. Both inflate overloads end in bind, so every instance has passed the same check. If
 * llColor is not found under the root, bind throws a NullPointerException that names the missing
 * id.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class LayoutAvatarColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llColor;

  /**
   * Private, so bind is the only caller and does so only once llColor has been found.
   */
  private LayoutAvatarColorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llColor) {
    this.rootView = rootView;
    this.llColor = llColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvatarColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvatarColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches the tree; a non-null parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_avatar_color, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvatarColorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // This block has no break. A found llColor returns from inside it, so control reaches the code
    // after the block only when the lookup failed and id has been set.
    missingId: {
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, R.id.llColor);
      if (llColor != null) {
        return new LayoutAvatarColorBinding((LinearLayout) rootView, llColor);
      }
      id = R.id.llColor;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
