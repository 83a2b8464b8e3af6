/*
 * Gives typed access to the views of the activity_dict_rules_layout layout: one button and four
 * text views under a ConstraintLayout root. Both inflate methods inflate that layout and pass its
 * root to bind. bind searches for each child by id in a fixed order and builds the instance only
 * when all five exist. Otherwise it throws a NullPointerException naming the first one missing.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

/**
 * Instances come only from bind, so all five child fields and the root are non-null once obtained.
 */
public final class ActivityDictRulesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLeave;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvDictionaryRules;

  @NonNull
  public final TextView tvSomeNotes;

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private ActivityDictRulesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLeave, @NonNull ConstraintLayout root, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView tvDictionaryRules,
      @NonNull TextView tvSomeNotes) {
    this.rootView = rootView;
    this.btnLeave = btnLeave;
    this.root = root;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.tvDictionaryRules = tvDictionaryRules;
    this.tvSomeNotes = tvSomeNotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictRulesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictRulesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_dict_rules_layout, parent, false);
    // Needs a non-null parent when true; the single-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictRulesLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnLeave;
      // Returns null when no descendant of rootView carries the id; the typed assignment throws
      // ClassCastException if that view is not a Button.
      Button btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      // Comes after only the button lookup, so a rootView that is not a ConstraintLayout fails
      // here with ClassCastException before the text views are searched for.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tvDictionaryRules;
      TextView tvDictionaryRules = ViewBindings.findChildViewById(rootView, id);
      if (tvDictionaryRules == null) {
        break missingId;
      }

      id = R.id.tvSomeNotes;
      TextView tvSomeNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvSomeNotes == null) {
        break missingId;
      }

      // rootView is passed a second time for root, so both fields refer to the same layout root.
      return new ActivityDictRulesLayoutBinding((ConstraintLayout) rootView, btnLeave, root,
          textView14, textView15, tvDictionaryRules, tvSomeNotes);
    }
    // If textView15 and tvSomeNotes were both absent, only textView15 would be named, since the
    // lookups stop at the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
