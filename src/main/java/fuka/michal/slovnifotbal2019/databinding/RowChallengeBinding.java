/*
 * Gives typed access to the three TextViews of the row_challenge layout and to its
 * ConstraintLayout root. Callers either inflate the layout, which delegates to bind, or call bind
 * on a row that already exists. bind checks tvChallengeName, tvMeChecked and tvOpponentChecked in
 * that order and throws a NullPointerException naming the first absent one, so a returned binding
 * never holds a null field.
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

import fuka.michal.slovnifotbal2019.R;

public final class RowChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChallengeName;

  @NonNull
  public final TextView tvMeChecked;

  @NonNull
  public final TextView tvOpponentChecked;

  private RowChallengeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvChallengeName,
      @NonNull TextView tvMeChecked, @NonNull TextView tvOpponentChecked) {
    this.rootView = rootView;
    this.tvChallengeName = tvChallengeName;
    this.tvMeChecked = tvMeChecked;
    this.tvOpponentChecked = tvOpponentChecked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; addView attaches it only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.row_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChallengeBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.tvChallengeName;
      // The result is assigned to a TextView, so a view of another class under this id fails with
      // ClassCastException rather than coming back null.
      TextView tvChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeName == null) {
        break missingId;
      }

      id = R.id.tvMeChecked;
      TextView tvMeChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvMeChecked == null) {
        break missingId;
      }

      id = R.id.tvOpponentChecked;
      TextView tvOpponentChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvOpponentChecked == null) {
        break missingId;
      }

      // The root is not looked up, only cast, so a root of another class throws ClassCastException
      // here.
      return new RowChallengeBinding((ConstraintLayout) rootView, tvChallengeName, tvMeChecked,
          tvOpponentChecked);
    }
    // Only a break reaches this point, with id naming the absent view, for example the tvMeChecked
    // id if that lookup was the first to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
