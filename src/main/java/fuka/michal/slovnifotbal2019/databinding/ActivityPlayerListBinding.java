/*
 * Binds the player list screen layout's views to typed fields, including two included sub-layouts
 * that get bindings of their own. inflate creates the tree from R.layout.activity_player_list and
 * calls bind. bind looks up each required id in order, throws naming the first one missing, and
 * otherwise builds an instance that only holds references. Every field here is required, so none
 * is null once bind returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fuka.michal.slovnifotbal2019.R;

public final class ActivityPlayerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ConstraintLayout clSearchPanel;

  @NonNull
  public final EditText ediPlayername;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Not a plain view: bind finds the included layout's root by id and wraps it with
   * PlayerlistEjecterBinding.bind, so views inside the include are reached through this object.
   */
  @NonNull
  public final PlayerlistEjecterBinding incEjected;

  @NonNull
  public final PlayerlistHeaderBinding incHeader;

  @NonNull
  public final LinearLayout llEjectMenu;

  @NonNull
  public final LinearLayout llEjectingShaddow;

  @NonNull
  public final ListView lvConnectedPlayers;

  /**
   * Required here, since bind fails when it is absent, unlike the nullable lvPad1 of the player
   * info binding.
   */
  @NonNull
  public final LinearLayout lvPad1;

  @NonNull
  public final ConstraintLayout root;

  private ActivityPlayerListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSearch,
      @NonNull ConstraintLayout clSearchPanel, @NonNull EditText ediPlayername,
      @NonNull FloatingActionButton fab, @NonNull PlayerlistEjecterBinding incEjected,
      @NonNull PlayerlistHeaderBinding incHeader, @NonNull LinearLayout llEjectMenu,
      @NonNull LinearLayout llEjectingShaddow, @NonNull ListView lvConnectedPlayers,
      @NonNull LinearLayout lvPad1, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.clSearchPanel = clSearchPanel;
    this.ediPlayername = ediPlayername;
    this.fab = fab;
    this.incEjected = incEjected;
    this.incHeader = incHeader;
    this.llEjectMenu = llEjectMenu;
    this.llEjectingShaddow = llEjectingShaddow;
    this.lvConnectedPlayers = lvConnectedPlayers;
    this.lvPad1 = lvPad1;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the returned view is the layout's own root, which bind needs;
    // attaching to parent is done by the next step and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_player_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerListBinding bind(@NonNull View rootView) {
    int id;
    // A missing required id breaks to the throw after this block with id still set to it; lookups
    // run top to bottom, so the first absent view is the one reported.
    missingId: {
      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.clSearchPanel;
      ConstraintLayout clSearchPanel = ViewBindings.findChildViewById(rootView, id);
      if (clSearchPanel == null) {
        break missingId;
      }

      id = R.id.ediPlayername;
      EditText ediPlayername = ViewBindings.findChildViewById(rootView, id);
      if (ediPlayername == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.incEjected;
      // Looked up as a plain View because only the nested binding's bind needs its concrete type;
      // a null here is reported under the include's own id.
      View incEjected = ViewBindings.findChildViewById(rootView, id);
      if (incEjected == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; its result becomes
      // the incEjected field, and incHeader below follows the same steps.
      PlayerlistEjecterBinding binding_incEjected = PlayerlistEjecterBinding.bind(incEjected);

      id = R.id.incHeader;
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      PlayerlistHeaderBinding binding_incHeader = PlayerlistHeaderBinding.bind(incHeader);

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

      id = R.id.lvConnectedPlayers;
      ListView lvConnectedPlayers = ViewBindings.findChildViewById(rootView, id);
      if (lvConnectedPlayers == null) {
        break missingId;
      }

      id = R.id.lvPad1;
      LinearLayout lvPad1 = ViewBindings.findChildViewById(rootView, id);
      if (lvPad1 == null) {
        break missingId;
      }

      // Same object as rootView, cast once for the public root field; a root of another type fails
      // here with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Argument order must match the constructor; the two nested bindings go in as the incEjected
      // and incHeader fields rather than as raw views.
      return new ActivityPlayerListBinding((ConstraintLayout) rootView, btnSearch, clSearchPanel,
          ediPlayername, fab, binding_incEjected, binding_incHeader, llEjectMenu, llEjectingShaddow,
          lvConnectedPlayers, lvPad1, root);
    }
    // Reached only through a break; the message carries the resource name of the id that was not
    // found, for example that of lvConnectedPlayers when the list view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
