/*
 * Gives typed access to the ConstraintLayout root of the list_view_chat_row layout and to twenty
 * of its child views, so callers need no findViewById calls of their own. Both inflate overloads
 * build the view tree and pass it to bind, and bind can also wrap a tree inflated elsewhere. bind
 * finds every child in a fixed order and hands them all to the private constructor, so an instance
 * exists only when every child was found. The children come in Left/Right pairs; imgChatAgent and
 * imgPlayerConnected are the only unpaired ones.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

public final class ListViewChatRowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same View object that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, and bind guarantees that none
   * is null.
   */
  @NonNull
  public final ConstraintLayout chatBgrLeft;

  @NonNull
  public final ConstraintLayout chatBgrRight;

  @NonNull
  public final AppCompatImageView imgArrowLeft;

  @NonNull
  public final AppCompatImageView imgArrowRight;

  @NonNull
  public final AppCompatImageView imgChatAgent;

  @NonNull
  public final AppCompatImageView imgChatBgrLeft;

  @NonNull
  public final AppCompatImageView imgChatBgrRight;

  @NonNull
  public final AppCompatImageView imgPlayerConnected;

  @NonNull
  public final AppCompatImageView imgSentLeft;

  @NonNull
  public final AppCompatImageView imgSentRight;

  @NonNull
  public final ProgressBar pbMessageConfirmedLeft;

  @NonNull
  public final ProgressBar pbMessageConfirmedRight;

  @NonNull
  public final ProfileView profileViewLeft;

  @NonNull
  public final ProfileView profileViewRight;

  @NonNull
  public final TextView tvDateLeft;

  @NonNull
  public final TextView tvDateRight;

  @NonNull
  public final TextView tvMessageLeft;

  @NonNull
  public final TextView tvMessageRight;

  @NonNull
  public final TextView tvUserNameLeft;

  @NonNull
  public final TextView tvUserNameRight;

  /**
   * Private, so bind is the only way to create an instance; the constructor receives views that
   * are already checked for null and just stores them.
   */
  private ListViewChatRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatBgrLeft, @NonNull ConstraintLayout chatBgrRight,
      @NonNull AppCompatImageView imgArrowLeft, @NonNull AppCompatImageView imgArrowRight,
      @NonNull AppCompatImageView imgChatAgent, @NonNull AppCompatImageView imgChatBgrLeft,
      @NonNull AppCompatImageView imgChatBgrRight, @NonNull AppCompatImageView imgPlayerConnected,
      @NonNull AppCompatImageView imgSentLeft, @NonNull AppCompatImageView imgSentRight,
      @NonNull ProgressBar pbMessageConfirmedLeft, @NonNull ProgressBar pbMessageConfirmedRight,
      @NonNull ProfileView profileViewLeft, @NonNull ProfileView profileViewRight,
      @NonNull TextView tvDateLeft, @NonNull TextView tvDateRight, @NonNull TextView tvMessageLeft,
      @NonNull TextView tvMessageRight, @NonNull TextView tvUserNameLeft,
      @NonNull TextView tvUserNameRight) {
    this.rootView = rootView;
    this.chatBgrLeft = chatBgrLeft;
    this.chatBgrRight = chatBgrRight;
    this.imgArrowLeft = imgArrowLeft;
    this.imgArrowRight = imgArrowRight;
    this.imgChatAgent = imgChatAgent;
    this.imgChatBgrLeft = imgChatBgrLeft;
    this.imgChatBgrRight = imgChatBgrRight;
    this.imgPlayerConnected = imgPlayerConnected;
    this.imgSentLeft = imgSentLeft;
    this.imgSentRight = imgSentRight;
    this.pbMessageConfirmedLeft = pbMessageConfirmedLeft;
    this.pbMessageConfirmedRight = pbMessageConfirmedRight;
    this.profileViewLeft = profileViewLeft;
    this.profileViewRight = profileViewRight;
    this.tvDateLeft = tvDateLeft;
    this.tvDateRight = tvDateRight;
    this.tvMessageLeft = tvMessageLeft;
    this.tvMessageRight = tvMessageRight;
    this.tvUserNameLeft = tvUserNameLeft;
    this.tvUserNameRight = tvUserNameRight;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams, and
   * the view is left unattached.
   */
  @NonNull
  public static ListViewChatRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because that branch calls
   * parent.addView.
   */
  @NonNull
  public static ListViewChatRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that suit the parent's type.
    // attachToRoot is false so that inflate returns the row's own root rather than parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.list_view_chat_row, parent, false);
    if (attachToParent) {
      // The row is added before bind runs, so if a child is missing, bind throws after the row is
      // already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewChatRowBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block. id still holds the ID of the lookup that
    // failed, which the code after the block turns into the message.
    missingId: {
      id = R.id.chatBgrLeft;
      // findChildViewById searches rootView's children, so an ID set on rootView itself is not
      // matched.
      ConstraintLayout chatBgrLeft = ViewBindings.findChildViewById(rootView, id);
      if (chatBgrLeft == null) {
        break missingId;
      }

      id = R.id.chatBgrRight;
      ConstraintLayout chatBgrRight = ViewBindings.findChildViewById(rootView, id);
      if (chatBgrRight == null) {
        break missingId;
      }

      id = R.id.imgArrowLeft;
      AppCompatImageView imgArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowLeft == null) {
        break missingId;
      }

      id = R.id.imgArrowRight;
      AppCompatImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.imgChatAgent;
      AppCompatImageView imgChatAgent = ViewBindings.findChildViewById(rootView, id);
      if (imgChatAgent == null) {
        break missingId;
      }

      id = R.id.imgChatBgrLeft;
      AppCompatImageView imgChatBgrLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgChatBgrLeft == null) {
        break missingId;
      }

      id = R.id.imgChatBgrRight;
      AppCompatImageView imgChatBgrRight = ViewBindings.findChildViewById(rootView, id);
      if (imgChatBgrRight == null) {
        break missingId;
      }

      id = R.id.imgPlayerConnected;
      AppCompatImageView imgPlayerConnected = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayerConnected == null) {
        break missingId;
      }

      id = R.id.imgSentLeft;
      AppCompatImageView imgSentLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgSentLeft == null) {
        break missingId;
      }

      id = R.id.imgSentRight;
      AppCompatImageView imgSentRight = ViewBindings.findChildViewById(rootView, id);
      if (imgSentRight == null) {
        break missingId;
      }

      // Lookups run in field order, and only the first missing view is named. For example, if
      // pbMessageConfirmedLeft and tvDateRight are both absent, the exception names
      // pbMessageConfirmedLeft.
      id = R.id.pbMessageConfirmedLeft;
      ProgressBar pbMessageConfirmedLeft = ViewBindings.findChildViewById(rootView, id);
      if (pbMessageConfirmedLeft == null) {
        break missingId;
      }

      id = R.id.pbMessageConfirmedRight;
      ProgressBar pbMessageConfirmedRight = ViewBindings.findChildViewById(rootView, id);
      if (pbMessageConfirmedRight == null) {
        break missingId;
      }

      id = R.id.profileViewLeft;
      ProfileView profileViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (profileViewLeft == null) {
        break missingId;
      }

      id = R.id.profileViewRight;
      ProfileView profileViewRight = ViewBindings.findChildViewById(rootView, id);
      if (profileViewRight == null) {
        break missingId;
      }

      id = R.id.tvDateLeft;
      TextView tvDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLeft == null) {
        break missingId;
      }

      id = R.id.tvDateRight;
      TextView tvDateRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRight == null) {
        break missingId;
      }

      id = R.id.tvMessageLeft;
      TextView tvMessageLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLeft == null) {
        break missingId;
      }

      id = R.id.tvMessageRight;
      TextView tvMessageRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRight == null) {
        break missingId;
      }

      id = R.id.tvUserNameLeft;
      TextView tvUserNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameLeft == null) {
        break missingId;
      }

      id = R.id.tvUserNameRight;
      TextView tvUserNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameRight == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // twenty children were found.
      return new ListViewChatRowBinding((ConstraintLayout) rootView, chatBgrLeft, chatBgrRight,
          imgArrowLeft, imgArrowRight, imgChatAgent, imgChatBgrLeft, imgChatBgrRight,
          imgPlayerConnected, imgSentLeft, imgSentRight, pbMessageConfirmedLeft,
          pbMessageConfirmedRight, profileViewLeft, profileViewRight, tvDateLeft, tvDateRight,
          tvMessageLeft, tvMessageRight, tvUserNameLeft, tvUserNameRight);
    }
    // Reached only through a break. getResourceName gives the full name, so a missing
    // tvUserNameRight yields a name of the form package:id/tvUserNameRight.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to catch a missing view must catch NullPointerException, because that is
    // the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
