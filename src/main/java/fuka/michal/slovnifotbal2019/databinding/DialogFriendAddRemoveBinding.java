/*
 * Wraps the dialog_friend_add_remove layout so callers reach its two buttons, progress bar,
 * profile view and two text views as typed fields instead of repeated lookups. Both inflate
 * overloads end in bind, and callers holding an already inflated root can call bind directly. bind
 * resolves every child once and is the only path to the private constructor. A missing child stops
 * binding with a NullPointerException, so any binding that exists holds all six views.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

public final class DialogFriendAddRemoveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddFriend;

  @NonNull
  public final Button btnRemoveFriend;

  @NonNull
  public final ProgressBar imgProgressFriend;

  @NonNull
  public final ProfileView profile1;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvQuestion;

  /**
   * Only bind calls this, after every lookup has succeeded, so each public field is assigned once
   * and never null.
   */
  private DialogFriendAddRemoveBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddFriend,
      @NonNull Button btnRemoveFriend, @NonNull ProgressBar imgProgressFriend,
      @NonNull ProfileView profile1, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.btnAddFriend = btnAddFriend;
    this.btnRemoveFriend = btnRemoveFriend;
    this.imgProgressFriend = imgProgressFriend;
    this.profile1 = profile1;
    this.tvCancel = tvCancel;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendAddRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendAddRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is kept false here because an attached inflate would return the parent instead of
    // the layout's root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_friend_add_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendAddRemoveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnAddFriend;
      Button btnAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFriend == null) {
        break missingId;
      }

      id = R.id.btnRemoveFriend;
      Button btnRemoveFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveFriend == null) {
        break missingId;
      }

      id = R.id.imgProgressFriend;
      ProgressBar imgProgressFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgProgressFriend == null) {
        break missingId;
      }

      id = R.id.profile1;
      ProfileView profile1 = ViewBindings.findChildViewById(rootView, id);
      if (profile1 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogFriendAddRemoveBinding((ConstraintLayout) rootView, btnAddFriend,
          btnRemoveFriend, imgProgressFriend, profile1, tvCancel, tvQuestion);
    }
    // Example: if btnAddFriend is found but btnRemoveFriend is not, id still holds
    // R.id.btnRemoveFriend, so the message names that entry in package:type/entry form and the
    // four later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
