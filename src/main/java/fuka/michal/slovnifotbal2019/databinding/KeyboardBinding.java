/*
 * Inflates or wraps the keyboard layout and exposes its two buttons, the word preview and, as a
 * nested ViewKeyboardBinding, the included player keyboard. Both inflate overloads end in bind.
 * bind looks the views up one by one in a fixed order. The first view that is absent stops the
 * lookup, and its id names the NullPointerException thrown after the block.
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
 * Binding for R.layout.keyboard: the word preview, the remove and send buttons and the player's
 * keyboard, which is an included view_keyboard. Every field is non-null after bind.
 */
public final class KeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ViewKeyboardBinding playerKeyboard;

  @NonNull
  public final TextView tvWordPreview;

  private KeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRemove,
      @NonNull Button btnSend, @NonNull ViewKeyboardBinding playerKeyboard,
      @NonNull TextView tvWordPreview) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.btnSend = btnSend;
    this.playerKeyboard = playerKeyboard;
    this.tvWordPreview = tvWordPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.keyboard, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order (btnRemove, btnSend, playerKeyboard, tvWordPreview), so when
      // several views are absent only the first one in that order is reported.
      id = R.id.btnRemove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.playerKeyboard;
      // The include is fetched as a plain View, because its fields live in a separate binding that
      // is built from it on the next step.
      View playerKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (playerKeyboard == null) {
        break missingId;
      }
      // If ViewKeyboardBinding.bind throws, for a view missing inside the include, that exception
      // passes straight out of this method instead of the missing-id error below.
      ViewKeyboardBinding binding_playerKeyboard = ViewKeyboardBinding.bind(playerKeyboard);

      id = R.id.tvWordPreview;
      TextView tvWordPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvWordPreview == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root cast still throws a ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new KeyboardBinding((ConstraintLayout) rootView, btnRemove, btnSend,
          binding_playerKeyboard, tvWordPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
