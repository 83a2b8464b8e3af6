/*
 * Gives typed access to the progress bar pbValidating in the word_view_5 layout. inflate puts the
 * layout's views straight into the given parent and then binds that parent, so getRoot returns the
 * parent and not a separately inflated view. bind can also wrap any existing view that already
 * contains the bar.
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

public final class WordView5Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar pbValidating;

  private WordView5Binding(@NonNull View rootView, @NonNull ProgressBar pbValidating) {
    this.rootView = rootView;
    this.pbValidating = pbValidating;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WordView5Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the content to it, which is why parent is the root passed
    // to bind.
    inflater.inflate(R.layout.word_view_5, parent);
    return bind(parent);
  }

  @NonNull
  public static WordView5Binding bind(@NonNull View rootView) {
    int missingId;
    // Control leaves this block only when the bar was not found; a successful lookup returns from
    // inside it.
    missingId: {
      ProgressBar pbValidating = ViewBindings.findChildViewById(rootView, R.id.pbValidating);
      if (pbValidating == null) {
        missingId = R.id.pbValidating;
        break missingId;
      }
      return new WordView5Binding(rootView, pbValidating);
    }
    String missingResourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
