/*
 * Holds typed references to the views of the direct chat layout, so callers read fields instead of
 * searching by id. Both inflate methods build the layout and pass its root to bind. bind looks up
 * each required view and wraps the two included layouts in their own binding objects. It either
 * returns a fully filled instance or throws when any required view is absent.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fuka.michal.slovnifotbal2019.R;

public final class ActivityDirectChatBinding implements ViewBinding {
  /**
   * Root of the inflated layout returned by getRoot; it is the same object as the public root
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnDirectSend;

  @NonNull
  public final EditText ediDirectMessage;

  @NonNull
  public final AppCompatImageView ediMessageShaddow;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * A nested binding over the included header layout rather than a plain view; the header's own
   * views are reached through its fields.
   */
  @NonNull
  public final DirectChatHeaderBinding incHeader;

  @NonNull
  public final LogoImageviewTransparentBinding include3;

  @NonNull
  public final ConstraintLayout llSendMessage;

  @NonNull
  public final ListView lvDirectMessages;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button tvFindPlayers;

  @NonNull
  public final TextView tvNoMessages;

  /**
   * Stores the references as given; all presence checks happen in bind before this is called.
   */
  private ActivityDirectChatBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Button btnDirectSend, @NonNull EditText ediDirectMessage,
      @NonNull AppCompatImageView ediMessageShaddow, @NonNull FloatingActionButton fab,
      @NonNull DirectChatHeaderBinding incHeader,
      @NonNull LogoImageviewTransparentBinding include3,
      @NonNull ConstraintLayout llSendMessage, @NonNull ListView lvDirectMessages,
      @NonNull ConstraintLayout root, @NonNull Button tvFindPlayers,
      @NonNull TextView tvNoMessages) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnDirectSend = btnDirectSend;
    this.ediDirectMessage = ediDirectMessage;
    this.ediMessageShaddow = ediMessageShaddow;
    this.fab = fab;
    this.incHeader = incHeader;
    this.include3 = include3;
    this.llSendMessage = llSendMessage;
    this.lvDirectMessages = lvDirectMessages;
    this.root = root;
    this.tvFindPlayers = tvFindPlayers;
    this.tvNoMessages = tvNoMessages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere,
   * so the caller must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityDirectChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets the root's layout params be built for that container,
   * while attaching is done separately so bind always receives the layout's own root. When
   * attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityDirectChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_direct_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectChatBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported below.
    int id;
    // Any failed lookup leaves this labeled block with break, and id still holds the id that
    // failed; the code after the block turns it into the error.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnDirectSend;
      Button btnDirectSend = ViewBindings.findChildViewById(rootView, id);
      if (btnDirectSend == null) {
        break missingId;
      }

      id = R.id.ediDirectMessage;
      EditText ediDirectMessage = ViewBindings.findChildViewById(rootView, id);
      if (ediDirectMessage == null) {
        break missingId;
      }

      id = R.id.ediMessageShaddow;
      AppCompatImageView ediMessageShaddow = ViewBindings.findChildViewById(rootView, id);
      if (ediMessageShaddow == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.incHeader;
      // Fetched as a plain View because only the include's root carries this id;
      // DirectChatHeaderBinding.bind then resolves the views inside it.
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      DirectChatHeaderBinding binding_incHeader = DirectChatHeaderBinding.bind(incHeader);

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      LogoImageviewTransparentBinding binding_include3 = LogoImageviewTransparentBinding.bind(include3);

      id = R.id.llSendMessage;
      ConstraintLayout llSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (llSendMessage == null) {
        break missingId;
      }

      id = R.id.lvDirectMessages;
      ListView lvDirectMessages = ViewBindings.findChildViewById(rootView, id);
      if (lvDirectMessages == null) {
        break missingId;
      }

      // root is not looked up; it is rootView cast, so a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvFindPlayers;
      Button tvFindPlayers = ViewBindings.findChildViewById(rootView, id);
      if (tvFindPlayers == null) {
        break missingId;
      }

      id = R.id.tvNoMessages;
      TextView tvNoMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMessages == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the arguments follow the constructor's
      // parameter order.
      return new ActivityDirectChatBinding((ConstraintLayout) rootView, barrier, btnDirectSend,
          ediDirectMessage, ediMessageShaddow, fab, binding_incHeader, binding_include3,
          llSendMessage, lvDirectMessages, root, tvFindPlayers, tvNoMessages);
    }
    // Example: if tvFindPlayers is absent, id equals R.id.tvFindPlayers and the message ends with
    // that id's full resource name, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
