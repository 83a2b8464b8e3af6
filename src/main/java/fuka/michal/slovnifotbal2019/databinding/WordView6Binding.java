/*
 * Gives typed access to the progress bar pbValidating in the word_view_6 layout. inflate adds the
 * layout's views directly to the supplied parent and then binds that parent, so getRoot returns
 * the parent itself. bind on its own can wrap any view that already holds the bar.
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

public final class WordView6Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar pbValidating;

  private WordView6Binding(@NonNull View rootView, @NonNull ProgressBar pbValidating) {
    this.rootView = rootView;
    this.pbValidating = pbValidating;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WordView6Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the content to it, so the parent is the view that bind
    // searches.
    inflater.inflate(R.layout.word_view_6, parent);
    return bind(parent);
  }

  @NonNull
  public static WordView6Binding bind(@NonNull View rootView) {
    int missingId;
    // Breaking out of this block means the bar is absent; when it is found, the method returns
    // inside the block.
    missingId: {
      ProgressBar pbValidating = ViewBindings.findChildViewById(rootView, R.id.pbValidating);
      if (pbValidating == null) {
        missingId = R.id.pbValidating;
        break missingId;
      }
      return new WordView6Binding(rootView, pbValidating);
    }
    String missingResourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
