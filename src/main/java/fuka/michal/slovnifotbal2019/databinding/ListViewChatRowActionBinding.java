/*
 * Exposes the fourteen child views of the expanded chat action row through final fields. Both
 * inflate overloads end in bind. bind checks the children one by one in a fixed order and builds
 * the instance only when all of them are present. As a result, a caller holding an instance can
 * use any field without a null check. Where a child's type differs from the declared field type,
 * lookup fails with an exception instead of producing a partial binding.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

public final class ListViewChatRowActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatBgrLeft;

  @NonNull
  public final AppCompatImageView imgArrowRight;

  @NonNull
  public final AppCompatImageView imgChatBgrLeft;

  @NonNull
  public final AppCompatImageView imgSentLeft;

  @NonNull
  public final AppCompatImageView imgSurrender;

  @NonNull
  public final LinearLayout llSeparatore;

  @NonNull
  public final ProfileView profileOpponent;

  @NonNull
  public final ProfileView profileSurrender;

  @NonNull
  public final AppCompatImageView profileViewLeft;

  @NonNull
  public final Spinner spChoices;

  @NonNull
  public final TextView tvActionInfo;

  @NonNull
  public final TextView tvDateLeft;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSomeText;

  /**
   * Private, so bind is the only way to create an instance; it passes the fourteen children in
   * declaration order, and the root comes first.
   */
  private ListViewChatRowActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatBgrLeft, @NonNull AppCompatImageView imgArrowRight,
      @NonNull AppCompatImageView imgChatBgrLeft, @NonNull AppCompatImageView imgSentLeft,
      @NonNull AppCompatImageView imgSurrender, @NonNull LinearLayout llSeparatore,
      @NonNull ProfileView profileOpponent, @NonNull ProfileView profileSurrender,
      @NonNull AppCompatImageView profileViewLeft, @NonNull Spinner spChoices,
      @NonNull TextView tvActionInfo, @NonNull TextView tvDateLeft, @NonNull TextView tvReason,
      @NonNull TextView tvSomeText) {
    this.rootView = rootView;
    this.chatBgrLeft = chatBgrLeft;
    this.imgArrowRight = imgArrowRight;
    this.imgChatBgrLeft = imgChatBgrLeft;
    this.imgSentLeft = imgSentLeft;
    this.imgSurrender = imgSurrender;
    this.llSeparatore = llSeparatore;
    this.profileOpponent = profileOpponent;
    this.profileSurrender = profileSurrender;
    this.profileViewLeft = profileViewLeft;
    this.spChoices = spChoices;
    this.tvActionInfo = tvActionInfo;
    this.tvDateLeft = tvDateLeft;
    this.tvReason = tvReason;
    this.tvSomeText = tvSomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewChatRowActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewChatRowActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done below by addView, so when
    // attachToParent is true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_view_chat_row_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewChatRowActionBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id, looks up the child, and breaks out on null, so the shared error path
    // below always knows which lookup failed. Because the checks stop at the first gap, a layout
    // lacking both spChoices and tvReason reports only spChoices.
    missingId: {
      id = R.id.chatBgrLeft;
      ConstraintLayout chatBgrLeft = ViewBindings.findChildViewById(rootView, id);
      if (chatBgrLeft == null) {
        break missingId;
      }

      id = R.id.imgArrowRight;
      // findChildViewById returns a generic type inferred from this variable, so a view with this
      // id but an incompatible class fails with ClassCastException at this assignment.
      AppCompatImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.imgChatBgrLeft;
      AppCompatImageView imgChatBgrLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgChatBgrLeft == null) {
        break missingId;
      }

      id = R.id.imgSentLeft;
      AppCompatImageView imgSentLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgSentLeft == null) {
        break missingId;
      }

      id = R.id.imgSurrender;
      AppCompatImageView imgSurrender = ViewBindings.findChildViewById(rootView, id);
      if (imgSurrender == null) {
        break missingId;
      }

      id = R.id.llSeparatore;
      LinearLayout llSeparatore = ViewBindings.findChildViewById(rootView, id);
      if (llSeparatore == null) {
        break missingId;
      }

      id = R.id.profileOpponent;
      ProfileView profileOpponent = ViewBindings.findChildViewById(rootView, id);
      if (profileOpponent == null) {
        break missingId;
      }

      id = R.id.profileSurrender;
      ProfileView profileSurrender = ViewBindings.findChildViewById(rootView, id);
      if (profileSurrender == null) {
        break missingId;
      }

      // Looked up and stored as an AppCompatImageView, not a ProfileView, so the assignment
      // succeeds only if the child with this id is an AppCompatImageView.
      id = R.id.profileViewLeft;
      AppCompatImageView profileViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (profileViewLeft == null) {
        break missingId;
      }

      id = R.id.spChoices;
      Spinner spChoices = ViewBindings.findChildViewById(rootView, id);
      if (spChoices == null) {
        break missingId;
      }

      id = R.id.tvActionInfo;
      TextView tvActionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvActionInfo == null) {
        break missingId;
      }

      id = R.id.tvDateLeft;
      TextView tvDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLeft == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvSomeText;
      TextView tvSomeText = ViewBindings.findChildViewById(rootView, id);
      if (tvSomeText == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast of rootView throws
      // ClassCastException when the root is not a ConstraintLayout.
      return new ListViewChatRowActionBinding((ConstraintLayout) rootView, chatBgrLeft,
          imgArrowRight, imgChatBgrLeft, imgSentLeft, imgSurrender, llSeparatore, profileOpponent,
          profileSurrender, profileViewLeft, spChoices, tvActionInfo, tvDateLeft, tvReason,
          tvSomeText);
    }
    // On the break path, id holds the failing resource; getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
