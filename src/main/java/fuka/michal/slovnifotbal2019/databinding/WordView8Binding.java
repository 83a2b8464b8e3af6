/*
 * Gives typed access to the progress bar pbValidating in the word_view_8 layout. inflate places
 * the layout's views into the supplied parent and binds that parent, so getRoot returns the
 * parent. bind by itself can wrap any view that already contains the bar.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class WordView8Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar pbValidating;

  private WordView8Binding(@NonNull View rootView, @NonNull ProgressBar pbValidating) {
    this.rootView = rootView;
    this.pbValidating = pbValidating;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WordView8Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the content to it, which is why parent, not a new view,
    // becomes the root.
    inflater.inflate(R.layout.word_view_8, parent);
    return bind(parent);
  }

  @NonNull
  public static WordView8Binding bind(@NonNull View rootView) {
    int missingId;
    // The block is exited only on a failed lookup; a successful lookup returns the binding from
    // inside it.
    missingId: {
      ProgressBar pbValidating = ViewBindings.findChildViewById(rootView, R.id.pbValidating);
      if (pbValidating == null) {
        missingId = R.id.pbValidating;
        break missingId;
      }
      return new WordView8Binding(rootView, pbValidating);
    }
    String missingResourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
