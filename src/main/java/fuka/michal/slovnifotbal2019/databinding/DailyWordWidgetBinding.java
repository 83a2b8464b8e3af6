/*
 * Binds the daily_word_widget layout, whose root is a LinearLayout holding two text views. bind
 * finds both text views by id and builds the binding, or throws a NullPointerException naming the
 * missing one.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class DailyWordWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, exposed publicly; getRoot and this field return one object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvMeaning;

  @NonNull
  public final TextView tvWord;

  private DailyWordWidgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvMeaning, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.root = root;
    this.tvMeaning = tvMeaning;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyWordWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyWordWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_word_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyWordWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before id is ever set.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvMeaning;
      TextView tvMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvMeaning == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // rootView and root are passed as the same object, filling both the private and the public
      // root field.
      return new DailyWordWidgetBinding((LinearLayout) rootView, root, tvMeaning, tvWord);
    }
    // id here is R.id.tvMeaning or R.id.tvWord, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
