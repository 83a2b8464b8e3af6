/*
 * Binds the chat_ejecter layout, a ConstraintLayout root holding image views, linear layouts, a
 * scroll view, text views and two app-specific views, to typed final fields. Both inflate
 * overloads end in bind, and bind can also be called alone on a view tree inflated elsewhere. bind
 * looks up each required child by ID in a fixed order and builds the binding only when each of its
 * sixteen lookups succeeds, so every public field is non-null once an instance exists. A missing
 * child stops construction with a NullPointerException naming that ID.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.PlayerSliderView;
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

public final class ChatEjecterBinding implements ViewBinding {
  /**
   * Same object as llEjecter; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final PlayerSliderView hsvPlayers;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout llDivider7;

  @NonNull
  public final LinearLayout llDivider9;

  /**
   * Not a child: bind fills this with the root view itself, so it and getRoot refer to one object.
   */
  @NonNull
  public final ConstraintLayout llEjecter;

  @NonNull
  public final ProfileView profileViewMenuEjecting;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvAdminMessage;

  @NonNull
  public final TextView tvChatTitle;

  @NonNull
  public final TextView tvDirectChat;

  @NonNull
  public final TextView tvMenuTitle;

  @NonNull
  public final TextView tvMenuTitle3;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvRate;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ChatEjecterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView appCompatImageView5,
      @NonNull AppCompatImageView appCompatImageView6, @NonNull PlayerSliderView hsvPlayers,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout llDivider7,
      @NonNull LinearLayout llDivider9, @NonNull ConstraintLayout llEjecter,
      @NonNull ProfileView profileViewMenuEjecting, @NonNull ScrollView scrollView2,
      @NonNull TextView tvAdminMessage, @NonNull TextView tvChatTitle,
      @NonNull TextView tvDirectChat, @NonNull TextView tvMenuTitle,
      @NonNull TextView tvMenuTitle3, @NonNull TextView tvQuit, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView6 = appCompatImageView6;
    this.hsvPlayers = hsvPlayers;
    this.linearLayout10 = linearLayout10;
    this.llDivider7 = llDivider7;
    this.llDivider9 = llDivider9;
    this.llEjecter = llEjecter;
    this.profileViewMenuEjecting = profileViewMenuEjecting;
    this.scrollView2 = scrollView2;
    this.tvAdminMessage = tvAdminMessage;
    this.tvChatTitle = tvChatTitle;
    this.tvDirectChat = tvDirectChat;
    this.tvMenuTitle = tvMenuTitle;
    this.tvMenuTitle3 = tvMenuTitle3;
    this.tvQuit = tvQuit;
    this.tvRate = tvRate;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEjecterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no ViewGroup to derive layout parameters from, and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEjecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root; a non-null parent is
    // used only for layout parameters, and attaching, if asked, happens on the next lines. Passing
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.chat_ejecter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree from chat_ejecter; the root must be a ConstraintLayout or the casts
   * throw ClassCastException.
   */
  @NonNull
  public static ChatEjecterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the first
    // missing view; for example, if only tvDirectChat is absent, the eleven earlier lookups
    // succeed and id is R.id.tvDirectChat when control leaves the block.
    missingId: {
      id = R.id.appCompatImageView2;
      // findChildViewById searches below the root, not the root itself, and its result is typed by
      // the assignment, so a view of another class under this ID throws ClassCastException.
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.hsvPlayers;
      PlayerSliderView hsvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (hsvPlayers == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.llDivider7;
      LinearLayout llDivider7 = ViewBindings.findChildViewById(rootView, id);
      if (llDivider7 == null) {
        break missingId;
      }

      id = R.id.llDivider9;
      LinearLayout llDivider9 = ViewBindings.findChildViewById(rootView, id);
      if (llDivider9 == null) {
        break missingId;
      }

      // The root is used as-is rather than looked up, so id is not updated and no null check is
      // needed here.
      ConstraintLayout llEjecter = (ConstraintLayout) rootView;

      id = R.id.profileViewMenuEjecting;
      ProfileView profileViewMenuEjecting = ViewBindings.findChildViewById(rootView, id);
      if (profileViewMenuEjecting == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tvAdminMessage;
      TextView tvAdminMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminMessage == null) {
        break missingId;
      }

      id = R.id.tvChatTitle;
      TextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      id = R.id.tvDirectChat;
      TextView tvDirectChat = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectChat == null) {
        break missingId;
      }

      id = R.id.tvMenuTitle;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      id = R.id.tvMenuTitle3;
      TextView tvMenuTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle3 == null) {
        break missingId;
      }

      id = R.id.tvQuit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for the rootView field, so
      // it and llEjecter are the same instance.
      return new ChatEjecterBinding((ConstraintLayout) rootView, appCompatImageView2,
          appCompatImageView5, appCompatImageView6, hsvPlayers, linearLayout10, llDivider7,
          llDivider9, llEjecter, profileViewMenuEjecting, scrollView2, tvAdminMessage, tvChatTitle,
          tvDirectChat, tvMenuTitle, tvMenuTitle3, tvQuit, tvRate);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the ID is not in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any listed child therefore fails at bind time, not later when a field is
    // read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
