/*
 * Wraps the collapsed chat action row: six child views plus the ConstraintLayout root, held in
 * final fields. Inflation uses R.layout.list_view_chat_row_action_collapsed and hands the root to
 * bind. bind resolves each child in a fixed order and either returns a complete instance or
 * throws, naming the first absent child. Because the constructor is private, no instance can exist
 * with a missing view.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class ListViewChatRowActionCollapsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatBgrLeft;

  @NonNull
  public final AppCompatImageView imgArrowRight;

  @NonNull
  public final AppCompatImageView imgChatBgrLeft;

  @NonNull
  public final AppCompatImageView imgCollapse;

  @NonNull
  public final AppCompatImageView imgSurrender;

  @NonNull
  public final AppCompatImageView profileViewLeft;

  @NonNull
  public final TextView tvText;

  private ListViewChatRowActionCollapsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatBgrLeft, @NonNull AppCompatImageView imgArrowRight,
      @NonNull AppCompatImageView imgChatBgrLeft, @NonNull AppCompatImageView imgCollapse,
      @NonNull AppCompatImageView imgSurrender, @NonNull AppCompatImageView profileViewLeft,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.chatBgrLeft = chatBgrLeft;
    this.imgArrowRight = imgArrowRight;
    this.imgChatBgrLeft = imgChatBgrLeft;
    this.imgCollapse = imgCollapse;
    this.imgSurrender = imgSurrender;
    this.profileViewLeft = profileViewLeft;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewChatRowActionCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a container: parent is null and attachToParent is false, so
    // addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewChatRowActionCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater while passing false lets it compute layout params without
    // attaching; addView then attaches only if asked. A true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_view_chat_row_action_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewChatRowActionCollapsedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id and leaves the block on a null result. Control reaches the
    // code after the block only through such a break, so id there is the failing resource.
    missingId: {
      id = R.id.chatBgrLeft;
      ConstraintLayout chatBgrLeft = ViewBindings.findChildViewById(rootView, id);
      if (chatBgrLeft == null) {
        break missingId;
      }

      id = R.id.imgArrowRight;
      // The variable's type decides the cast applied to the generic result of findChildViewById; a
      // child of another class throws ClassCastException here rather than breaking out.
      AppCompatImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.imgChatBgrLeft;
      AppCompatImageView imgChatBgrLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgChatBgrLeft == null) {
        break missingId;
      }

      id = R.id.imgCollapse;
      AppCompatImageView imgCollapse = ViewBindings.findChildViewById(rootView, id);
      if (imgCollapse == null) {
        break missingId;
      }

      id = R.id.imgSurrender;
      AppCompatImageView imgSurrender = ViewBindings.findChildViewById(rootView, id);
      if (imgSurrender == null) {
        break missingId;
      }

      id = R.id.profileViewLeft;
      AppCompatImageView profileViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (profileViewLeft == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Runs only once all seven lookups have passed; a root that is not a ConstraintLayout fails
      // on this cast with ClassCastException.
      return new ListViewChatRowActionCollapsedBinding((ConstraintLayout) rootView, chatBgrLeft,
          imgArrowRight, imgChatBgrLeft, imgCollapse, imgSurrender, profileViewLeft, tvText);
    }
    // The message joins the fixed prefix with the full resource name from getResourceName, in the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
