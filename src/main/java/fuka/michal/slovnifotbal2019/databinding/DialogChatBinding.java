/*
 * Gives typed access to the dialog_chat layout: a send button, a message edit field, an image
 * view, a ListView, and the top ConstraintLayout itself. inflate builds the tree and hands it to
 * bind. bind looks up four children by id, throws on the first one absent, and otherwise returns
 * the instance.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class DialogChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText ediMessage;

  @NonNull
  public final AppCompatImageView ediMessageShaddow;

  @NonNull
  public final ListView lvChat;

  /**
   * The same object as rootView, so this field and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout root;

  private DialogChatBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSend,
      @NonNull EditText ediMessage, @NonNull AppCompatImageView ediMessageShaddow,
      @NonNull ListView lvChat, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.ediMessage = ediMessage;
    this.ediMessageShaddow = ediMessageShaddow;
    this.lvChat = lvChat;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the layout root comes back; attaching, if requested, follows by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each id is stored before its lookup so that a break leaves the missing view's id for the
    // error below.
    missingId: {
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ediMessage;
      EditText ediMessage = ViewBindings.findChildViewById(rootView, id);
      if (ediMessage == null) {
        break missingId;
      }

      id = R.id.ediMessageShaddow;
      AppCompatImageView ediMessageShaddow = ViewBindings.findChildViewById(rootView, id);
      if (ediMessageShaddow == null) {
        break missingId;
      }

      id = R.id.lvChat;
      ListView lvChat = ViewBindings.findChildViewById(rootView, id);
      if (lvChat == null) {
        break missingId;
      }

      // root is not searched for: it is the passed top view cast directly, so it cannot cause a
      // missing-id error, and a top view of another class fails this cast with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new DialogChatBinding((ConstraintLayout) rootView, btnSend, ediMessage,
          ediMessageShaddow, lvChat, root);
    }
    // Reached only after a break; with btnSend and lvChat both absent, btnSend is named because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
