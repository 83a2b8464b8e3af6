/*
 * Gives typed access to the views of the activity_chat layout, so callers never look them up by
 * id. Both inflate methods inflate that layout and pass its root to bind, and a caller holding an
 * already inflated view can call bind directly. bind looks up ten required children in a fixed
 * order and wraps the three included sub-layouts in their own binding objects. It builds the
 * instance only when every lookup succeeds. The first id that is not found stops the search and
 * becomes a NullPointerException naming that resource.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

/**
 * Instances come only from bind, which builds one only after all ten lookups succeed, so the
 * public fields can be read without null checks.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it and root from the same passed-in view, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final EditText ediMessage;

  @NonNull
  public final AppCompatImageView ediMessageShaddow;

  /**
   * Not a view but the binding of an included sub-layout, built from the child found under this
   * id; its views are reached through this object.
   */
  @NonNull
  public final ChatEjecterBinding incEjected;

  @NonNull
  public final ChatHeaderBinding incHeader;

  @NonNull
  public final LogoImageviewTransparentBinding include15;

  @NonNull
  public final LinearLayout llEjectMenu;

  @NonNull
  public final LinearLayout llEjectingShaddow;

  @NonNull
  public final ListView lvChat;

  /**
   * Holds the same object as rootView, kept as a separate public field.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSend,
      @NonNull ConstraintLayout constraintLayout13, @NonNull EditText ediMessage,
      @NonNull AppCompatImageView ediMessageShaddow, @NonNull ChatEjecterBinding incEjected,
      @NonNull ChatHeaderBinding incHeader, @NonNull LogoImageviewTransparentBinding include15,
      @NonNull LinearLayout llEjectMenu, @NonNull LinearLayout llEjectingShaddow,
      @NonNull ListView lvChat, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.constraintLayout13 = constraintLayout13;
    this.ediMessage = ediMessage;
    this.ediMessageShaddow = ediMessageShaddow;
    this.incEjected = incEjected;
    this.incHeader = incHeader;
    this.include15 = include15;
    this.llEjectMenu = llEjectMenu;
    this.llEjectingShaddow = llEjectingShaddow;
    this.lvChat = lvChat;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and never attaches, so the caller must place getRoot() in the view hierarchy
   * itself.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with true would
    // return the parent rather than the inflated root that bind needs; the parent is still passed
    // so its layout parameters apply.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // Attaching needs a non-null parent; the one-argument inflate passes false, so it never
    // reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnSend;
      // findChildViewById searches under rootView and returns null when no view has the id; the
      // assignment casts the result, so a view of another class under this id throws
      // ClassCastException.
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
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

      id = R.id.incEjected;
      // An include is first found as a plain View, so when it is absent the error names its own id
      // before any sub-binding is built.
      View incEjected = ViewBindings.findChildViewById(rootView, id);
      if (incEjected == null) {
        break missingId;
      }
      ChatEjecterBinding binding_incEjected = ChatEjecterBinding.bind(incEjected);

      id = R.id.incHeader;
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      ChatHeaderBinding binding_incHeader = ChatHeaderBinding.bind(incHeader);

      id = R.id.include15;
      View include15 = ViewBindings.findChildViewById(rootView, id);
      if (include15 == null) {
        break missingId;
      }
      LogoImageviewTransparentBinding binding_include15 = LogoImageviewTransparentBinding.bind(include15);

      id = R.id.llEjectMenu;
      LinearLayout llEjectMenu = ViewBindings.findChildViewById(rootView, id);
      if (llEjectMenu == null) {
        break missingId;
      }

      id = R.id.llEjectingShaddow;
      LinearLayout llEjectingShaddow = ViewBindings.findChildViewById(rootView, id);
      if (llEjectingShaddow == null) {
        break missingId;
      }

      id = R.id.lvChat;
      ListView lvChat = ViewBindings.findChildViewById(rootView, id);
      if (lvChat == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded; a rootView that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ActivityChatBinding((ConstraintLayout) rootView, btnSend, constraintLayout13,
          ediMessage, ediMessageShaddow, binding_incEjected, binding_incHeader, binding_include15,
          llEjectMenu, llEjectingShaddow, lvChat, root);
    }
    // Turns the numeric id left in id into its full resource name, so the message names the
    // missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported: if both btnSend and lvChat were absent, the message
    // would name btnSend, because it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
