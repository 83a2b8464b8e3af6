/*
 * Gives typed access to the views of the ejecter profile dialog layout so callers can reach its
 * text entries, profile view, dividers and images without searching by ID. A caller gets an
 * instance from inflate, which builds R.layout.ejecter_profile_dialog and hands the result to
 * bind, or calls bind directly on a view already built from that layout. bind looks up each
 * required child in a fixed order and throws a NullPointerException naming the first one it cannot
 * find, so a returned binding holds every view. getRoot then gives the top-level ConstraintLayout.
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
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

/**
 * Holds one reference per required view. Every field is final and set only through the private
 * constructor, which bind calls only after every lookup has succeeded, so none of them is null on
 * any instance.
 */
public final class EjecterProfileDialogBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot. bind casts it to ConstraintLayout,
   * so the layout's root must be one.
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
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout llDivider7;

  @NonNull
  public final LinearLayout llDivider8;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so llEjecter and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout llEjecter;

  @NonNull
  public final ProfileView profileViewMenuEjecting;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvAdministrationTitle;

  @NonNull
  public final TextView tvChatTitle;

  @NonNull
  public final TextView tvDailyLeague;

  @NonNull
  public final TextView tvGameHistory;

  @NonNull
  public final TextView tvInvitePlayer;

  @NonNull
  public final TextView tvMenuTitle;

  @NonNull
  public final TextView tvPlayerBlacklist;

  @NonNull
  public final TextView tvSearchPlayer;

  @NonNull
  public final TextView tvShowAvatars;

  @NonNull
  public final TextView tvShowChallenges;

  private EjecterProfileDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView appCompatImageView5,
      @NonNull AppCompatImageView appCompatImageView6, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout llDivider7, @NonNull LinearLayout llDivider8,
      @NonNull ConstraintLayout llEjecter, @NonNull ProfileView profileViewMenuEjecting,
      @NonNull ScrollView scrollView2, @NonNull TextView tvAddFriend,
      @NonNull TextView tvAdministrationTitle, @NonNull TextView tvChatTitle,
      @NonNull TextView tvDailyLeague, @NonNull TextView tvGameHistory,
      @NonNull TextView tvInvitePlayer, @NonNull TextView tvMenuTitle,
      @NonNull TextView tvPlayerBlacklist, @NonNull TextView tvSearchPlayer,
      @NonNull TextView tvShowAvatars, @NonNull TextView tvShowChallenges) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView6 = appCompatImageView6;
    this.linearLayout10 = linearLayout10;
    this.llDivider7 = llDivider7;
    this.llDivider8 = llDivider8;
    this.llEjecter = llEjecter;
    this.profileViewMenuEjecting = profileViewMenuEjecting;
    this.scrollView2 = scrollView2;
    this.tvAddFriend = tvAddFriend;
    this.tvAdministrationTitle = tvAdministrationTitle;
    this.tvChatTitle = tvChatTitle;
    this.tvDailyLeague = tvDailyLeague;
    this.tvGameHistory = tvGameHistory;
    this.tvInvitePlayer = tvInvitePlayer;
    this.tvMenuTitle = tvMenuTitle;
    this.tvPlayerBlacklist = tvPlayerBlacklist;
    this.tvSearchPlayer = tvSearchPlayer;
    this.tvShowAvatars = tvShowAvatars;
    this.tvShowChallenges = tvShowChallenges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent, so the root's layout attributes get no parameters from a
   * container. Use the three-argument form when the view will go into a known ViewGroup.
   */
  @NonNull
  public static EjecterProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EjecterProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment always off and attaches by hand afterwards. Passing parent still
    // lets the inflater build matching layout parameters, and inflate then returns the layout root
    // rather than the parent, which is what bind needs. If attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.ejecter_profile_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and wraps them in a new binding. It works on any
   * view built from the ejecter_profile_dialog layout, whether inflate produced it or not.
   */
  @NonNull
  public static EjecterProfileDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below it. Reaching
    // the return inside the block means all views were found.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found. Because the checks run in this order, only the first missing view is reported. For
      // example, if tvChatTitle and tvMenuTitle were both absent, the error would name only
      // tvChatTitle.
      id = R.id.appCompatImageView2;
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

      id = R.id.llDivider8;
      LinearLayout llDivider8 = ViewBindings.findChildViewById(rootView, id);
      if (llDivider8 == null) {
        break missingId;
      }

      // The root view itself is used as llEjecter, with no lookup. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException instead of the missing-view error.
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

      id = R.id.tvAddFriend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tvAdministrationTitle;
      TextView tvAdministrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdministrationTitle == null) {
        break missingId;
      }

      id = R.id.tvChatTitle;
      TextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      id = R.id.tvDailyLeague;
      TextView tvDailyLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyLeague == null) {
        break missingId;
      }

      id = R.id.tvGameHistory;
      TextView tvGameHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvGameHistory == null) {
        break missingId;
      }

      id = R.id.tvInvitePlayer;
      TextView tvInvitePlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitePlayer == null) {
        break missingId;
      }

      id = R.id.tvMenuTitle;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      id = R.id.tvPlayerBlacklist;
      TextView tvPlayerBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerBlacklist == null) {
        break missingId;
      }

      id = R.id.tvSearchPlayer;
      TextView tvSearchPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPlayer == null) {
        break missingId;
      }

      id = R.id.tvShowAvatars;
      TextView tvShowAvatars = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAvatars == null) {
        break missingId;
      }

      id = R.id.tvShowChallenges;
      TextView tvShowChallenges = ViewBindings.findChildViewById(rootView, id);
      if (tvShowChallenges == null) {
        break missingId;
      }

      return new EjecterProfileDialogBinding((ConstraintLayout) rootView, appCompatImageView2,
          appCompatImageView5, appCompatImageView6, linearLayout10, llDivider7, llDivider8,
          llEjecter, profileViewMenuEjecting, scrollView2, tvAddFriend, tvAdministrationTitle,
          tvChatTitle, tvDailyLeague, tvGameHistory, tvInvitePlayer, tvMenuTitle,
          tvPlayerBlacklist, tvSearchPlayer, tvShowAvatars, tvShowChallenges);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
    // message names the view, for example ending in id/tvChatTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, since every field is declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
