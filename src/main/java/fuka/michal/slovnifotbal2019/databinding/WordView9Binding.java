/*
 * Gives typed access to the progress bar pbValidating in the word_view_9 layout. inflate adds the
 * layout's views to the given parent and then binds that parent, so getRoot returns the parent
 * itself. bind can also wrap any existing view that contains the bar.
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

public final class WordView9Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar pbValidating;

  private WordView9Binding(@NonNull View rootView, @NonNull ProgressBar pbValidating) {
    this.rootView = rootView;
    this.pbValidating = pbValidating;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WordView9Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because inflation attaches the content to parent, the parent is the view that bind searches.
    inflater.inflate(R.layout.word_view_9, parent);
    return bind(parent);
  }

  @NonNull
  public static WordView9Binding bind(@NonNull View rootView) {
    int missingId;
    // Leaving this block means the bar was not found; when it is present the method returns from
    // inside it.
    missingId: {
      ProgressBar pbValidating = ViewBindings.findChildViewById(rootView, R.id.pbValidating);
      if (pbValidating == null) {
        missingId = R.id.pbValidating;
        break missingId;
      }
      return new WordView9Binding(rootView, pbValidating);
    }
    String missingResourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
