/*
 * Gives typed access to the progress bar pbValidating in the word_view_7 layout. inflate merges
 * the layout's views into the given parent and binds that parent, so getRoot is the parent and not
 * a new view. bind can be used alone on any view that already contains the bar.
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

public final class WordView7Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar pbValidating;

  private WordView7Binding(@NonNull View rootView, @NonNull ProgressBar pbValidating) {
    this.rootView = rootView;
    this.pbValidating = pbValidating;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WordView7Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content attaches to parent during inflation, so the parent is the root handed to bind.
    inflater.inflate(R.layout.word_view_7, parent);
    return bind(parent);
  }

  @NonNull
  public static WordView7Binding bind(@NonNull View rootView) {
    int missingId;
    // The code after this block runs only for a missing bar; a found bar returns from inside the
    // block.
    missingId: {
      ProgressBar pbValidating = ViewBindings.findChildViewById(rootView, R.id.pbValidating);
      if (pbValidating == null) {
        missingId = R.id.pbValidating;
        break missingId;
      }
      return new WordView7Binding(rootView, pbValidating);
    }
    String missingResourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
