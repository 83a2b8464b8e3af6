/*
 * Binds R.layout.view_keyboard, whose root is a GameKeyboard holding six card buttons, eleven key
 * buttons and two LinearLayout views. The inflate overloads create the tree and pass it to bind,
 * which resolves the 19 child IDs in a fixed order and throws a NullPointerException naming the
 * first one that is absent. The keyboard field is not looked up: it is the root itself, so
 * keyboard and getRoot() return the same GameKeyboard.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.game.GameKeyboard;

/**
 * Created only by bind through the private constructor; every public field is final and refers to
 * a view found under the root at bind time.
 */
public final class ViewKeyboardBinding implements ViewBinding {
  @NonNull
  private final GameKeyboard rootView;

  @NonNull
  public final Button btnCard1;

  @NonNull
  public final Button btnCard2;

  @NonNull
  public final Button btnCard3;

  @NonNull
  public final Button btnCard4;

  @NonNull
  public final Button btnCard5;

  @NonNull
  public final Button btnCard6;

  @NonNull
  public final Button key1;

  @NonNull
  public final Button key10;

  @NonNull
  public final Button key11;

  @NonNull
  public final Button key2;

  @NonNull
  public final Button key3;

  @NonNull
  public final Button key4;

  @NonNull
  public final Button key5;

  @NonNull
  public final Button key6;

  @NonNull
  public final Button key7;

  @NonNull
  public final Button key8;

  @NonNull
  public final Button key9;

  @NonNull
  public final LinearLayout keyLBlank;

  @NonNull
  public final LinearLayout keyRBlank;

  /**
   * Holds the same object as rootView; it exists as a public field alongside getRoot.
   */
  @NonNull
  public final GameKeyboard keyboard;

  /**
   * Takes the views in the order bind finds them and stores them without checks.
   */
  private ViewKeyboardBinding(@NonNull GameKeyboard rootView, @NonNull Button btnCard1,
      @NonNull Button btnCard2, @NonNull Button btnCard3, @NonNull Button btnCard4,
      @NonNull Button btnCard5, @NonNull Button btnCard6, @NonNull Button key1,
      @NonNull Button key10, @NonNull Button key11, @NonNull Button key2, @NonNull Button key3,
      @NonNull Button key4, @NonNull Button key5, @NonNull Button key6, @NonNull Button key7,
      @NonNull Button key8, @NonNull Button key9, @NonNull LinearLayout keyLBlank,
      @NonNull LinearLayout keyRBlank, @NonNull GameKeyboard keyboard) {
    this.rootView = rootView;
    this.btnCard1 = btnCard1;
    this.btnCard2 = btnCard2;
    this.btnCard3 = btnCard3;
    this.btnCard4 = btnCard4;
    this.btnCard5 = btnCard5;
    this.btnCard6 = btnCard6;
    this.key1 = key1;
    this.key10 = key10;
    this.key11 = key11;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyLBlank = keyLBlank;
    this.keyRBlank = keyRBlank;
    this.keyboard = keyboard;
  }

  @Override
  @NonNull
  public GameKeyboard getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment mean the caller must add the returned root to a parent
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root is the GameKeyboard itself and not parent;
    // parent, if given, only supplies layout params, and attaching is done by the addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyboardBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress so that, after a break, the error message can name
    // the view that was not found.
    int id;
    // Any null lookup breaks out of this block; only when all 19 succeed is the binding built.
    missingId: {
      id = R.id.btnCard1;
      // findChildViewById searches below rootView; a view of another class under the same ID
      // throws ClassCastException on assignment instead of returning null.
      Button btnCard1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCard1 == null) {
        break missingId;
      }

      id = R.id.btnCard2;
      Button btnCard2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCard2 == null) {
        break missingId;
      }

      id = R.id.btnCard3;
      Button btnCard3 = ViewBindings.findChildViewById(rootView, id);
      if (btnCard3 == null) {
        break missingId;
      }

      id = R.id.btnCard4;
      Button btnCard4 = ViewBindings.findChildViewById(rootView, id);
      if (btnCard4 == null) {
        break missingId;
      }

      id = R.id.btnCard5;
      Button btnCard5 = ViewBindings.findChildViewById(rootView, id);
      if (btnCard5 == null) {
        break missingId;
      }

      id = R.id.btnCard6;
      Button btnCard6 = ViewBindings.findChildViewById(rootView, id);
      if (btnCard6 == null) {
        break missingId;
      }

      id = R.id.key1;
      Button key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      // Lookups follow the order key1, key10, key11, key2 and so on, so if key2 and key10 are both
      // missing, the message names key10.
      id = R.id.key10;
      Button key10 = ViewBindings.findChildViewById(rootView, id);
      if (key10 == null) {
        break missingId;
      }

      id = R.id.key11;
      Button key11 = ViewBindings.findChildViewById(rootView, id);
      if (key11 == null) {
        break missingId;
      }

      id = R.id.key2;
      Button key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key3;
      Button key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key4;
      Button key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key5;
      Button key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key6;
      Button key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key7;
      Button key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key8;
      Button key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key9;
      Button key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      // keyLBlank and keyRBlank are required like the buttons; a layout without either one fails
      // even if every key is present.
      id = R.id.keyLBlank;
      LinearLayout keyLBlank = ViewBindings.findChildViewById(rootView, id);
      if (keyLBlank == null) {
        break missingId;
      }

      id = R.id.keyRBlank;
      LinearLayout keyRBlank = ViewBindings.findChildViewById(rootView, id);
      if (keyRBlank == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a GameKeyboard fails here
      // with ClassCastException.
      GameKeyboard keyboard = (GameKeyboard) rootView;

      return new ViewKeyboardBinding((GameKeyboard) rootView, btnCard1, btnCard2, btnCard3, btnCard4,
          btnCard5, btnCard6, key1, key10, key11, key2, key3, key4, key5, key6, key7, key8, key9,
          keyLBlank, keyRBlank, keyboard);
    }
    // Reached only after a break; the resource name of the failed ID goes into the message, and no
    // binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
