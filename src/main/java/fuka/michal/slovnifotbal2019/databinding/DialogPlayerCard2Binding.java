/*
 * Binds the views of the dialog_player_card2 layout to typed fields, so callers can reach each
 * child without calling findViewById themselves. A caller either uses one of the two inflate
 * methods, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up each required id in a fixed order and builds nested bindings for the two included
 * layouts. Only after that does it call the private constructor, so an instance exists only when
 * every required view was found. If any lookup fails, no instance is made, and a
 * NullPointerException names the first id that was absent.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds one final reference for each id-carrying view in the layout. Instances cannot change after
 * construction. They are made only through bind, because the constructor is private.
 */
public final class DialogPlayerCard2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the public child fields. It is the same
   * object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout avatarHolder;

  @NonNull
  public final ConstraintLayout avatarListHolder;

  @NonNull
  public final Button btnInviteToGame;

  @NonNull
  public final ConstraintLayout clChallenges;

  @NonNull
  public final ConstraintLayout clInfoHolder;

  @NonNull
  public final ConstraintLayout clLeague;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText ediSearchName;

  /**
   * Typed as GifImageView, so bind's typed assignment succeeds only if the layout declares that
   * class under this id.
   */
  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final AppCompatImageView imgDirectMessages;

  @NonNull
  public final AppCompatImageView imgEdiNameShaddow;

  @NonNull
  public final AppCompatImageView imgGoldenCount;

  @NonNull
  public final AppCompatImageView imgGoldenCount2;

  @NonNull
  public final AppCompatImageView imgOpenMenu;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final AppCompatImageView imgSilverCount;

  @NonNull
  public final AppCompatImageView imgSilverCount2;

  @NonNull
  public final AppCompatImageView imgTotalCount;

  @NonNull
  public final AppCompatImageView imgTotalCount2;

  /**
   * A nested binding rather than a view. bind finds the included layout's root under the id
   * incEjected and wraps it with EjecterProfileDialogBinding.bind, so the inner views of that
   * include are reached through this object.
   */
  @NonNull
  public final EjecterProfileDialogBinding incEjected;

  /**
   * Built the same way as incEjected, by passing the view found under incHeader to
   * ProfileViewHeaderBinding.bind.
   */
  @NonNull
  public final ProfileViewHeaderBinding incHeader;

  @NonNull
  public final ConstraintLayout leagueCount;

  @NonNull
  public final LinearLayout llChallenges;

  @NonNull
  public final LinearLayout llColorHolder;

  @NonNull
  public final LinearLayout llCompetitive;

  @NonNull
  public final LinearLayout llDailyHolder;

  @NonNull
  public final LinearLayout llEjectMenu;

  @NonNull
  public final LinearLayout llEjectingShaddow;

  @NonNull
  public final LinearLayout llNonComp;

  @NonNull
  public final LinearLayout llSomeInfo;

  @NonNull
  public final LinearLayout llTotalHolder;

  @NonNull
  public final LinearLayout llWeeklyHolder;

  @NonNull
  public final ListView lvAvatarList;

  @NonNull
  public final ListView lvSearchPlayers;

  /**
   * Declared with the app's ProfileView class. bind assigns the looked-up view to that type, so
   * the layout must declare a ProfileView under this id.
   */
  @NonNull
  public final ProfileView playerProfileView;

  @NonNull
  public final ProfileView profileViewInfo;

  @NonNull
  public final HorizontalScrollView scrollColors;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final ConstraintLayout searchPlayerHolder;

  @NonNull
  public final TextView tvBestStatTitle;

  @NonNull
  public final TextView tvChallengeTitle;

  @NonNull
  public final TextView tvChangeColor;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCurrentTitle;

  @NonNull
  public final TextView tvDailyRank;

  @NonNull
  public final TextView tvEloTitle;

  @NonNull
  public final TextView tvGoldenLeagueProfile;

  @NonNull
  public final TextView tvOpenMenu;

  @NonNull
  public final TextView tvRegistrationDate;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvScoreTitle2;

  @NonNull
  public final TextView tvScoreTitle3;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final TextView tvSilverLeagueProfile;

  @NonNull
  public final TextView tvTitle45;

  @NonNull
  public final TextView tvTitleColor1;

  @NonNull
  public final TextView tvTitleColor2;

  @NonNull
  public final TextView tvUnreadMessagesCount;

  @NonNull
  public final TextView tvWeeklyRank;

  /**
   * Only stores its arguments and checks nothing itself; it relies on bind to pass a found view
   * for each parameter. The parameter order must match the argument order in bind's final call.
   * Many neighbouring parameters share a type, so a swap would compile but wire the wrong view to
   * a field.
   */
  private DialogPlayerCard2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout avatarHolder, @NonNull ConstraintLayout avatarListHolder,
      @NonNull Button btnInviteToGame, @NonNull ConstraintLayout clChallenges,
      @NonNull ConstraintLayout clInfoHolder, @NonNull ConstraintLayout clLeague,
      @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout content,
      @NonNull EditText ediSearchName, @NonNull GifImageView gifImageView,
      @NonNull AppCompatImageView imgDirectMessages, @NonNull AppCompatImageView imgEdiNameShaddow,
      @NonNull AppCompatImageView imgGoldenCount, @NonNull AppCompatImageView imgGoldenCount2,
      @NonNull AppCompatImageView imgOpenMenu, @NonNull AppCompatImageView imgSearch,
      @NonNull AppCompatImageView imgSilverCount, @NonNull AppCompatImageView imgSilverCount2,
      @NonNull AppCompatImageView imgTotalCount, @NonNull AppCompatImageView imgTotalCount2,
      @NonNull EjecterProfileDialogBinding incEjected, @NonNull ProfileViewHeaderBinding incHeader,
      @NonNull ConstraintLayout leagueCount, @NonNull LinearLayout llChallenges,
      @NonNull LinearLayout llColorHolder, @NonNull LinearLayout llCompetitive,
      @NonNull LinearLayout llDailyHolder, @NonNull LinearLayout llEjectMenu,
      @NonNull LinearLayout llEjectingShaddow, @NonNull LinearLayout llNonComp,
      @NonNull LinearLayout llSomeInfo, @NonNull LinearLayout llTotalHolder,
      @NonNull LinearLayout llWeeklyHolder, @NonNull ListView lvAvatarList,
      @NonNull ListView lvSearchPlayers, @NonNull ProfileView playerProfileView,
      @NonNull ProfileView profileViewInfo, @NonNull HorizontalScrollView scrollColors,
      @NonNull ScrollView scrollContent, @NonNull ConstraintLayout searchPlayerHolder,
      @NonNull TextView tvBestStatTitle, @NonNull TextView tvChallengeTitle,
      @NonNull TextView tvChangeColor, @NonNull TextView tvClose, @NonNull TextView tvCurrentTitle,
      @NonNull TextView tvDailyRank, @NonNull TextView tvEloTitle,
      @NonNull TextView tvGoldenLeagueProfile, @NonNull TextView tvOpenMenu,
      @NonNull TextView tvRegistrationDate, @NonNull TextView tvScoreTitle,
      @NonNull TextView tvScoreTitle2, @NonNull TextView tvScoreTitle3,
      @NonNull TextView tvSearchTitle, @NonNull TextView tvSilverLeagueProfile,
      @NonNull TextView tvTitle45, @NonNull TextView tvTitleColor1, @NonNull TextView tvTitleColor2,
      @NonNull TextView tvUnreadMessagesCount, @NonNull TextView tvWeeklyRank) {
    this.rootView = rootView;
    this.avatarHolder = avatarHolder;
    this.avatarListHolder = avatarListHolder;
    this.btnInviteToGame = btnInviteToGame;
    this.clChallenges = clChallenges;
    this.clInfoHolder = clInfoHolder;
    this.clLeague = clLeague;
    this.clLoading = clLoading;
    this.content = content;
    this.ediSearchName = ediSearchName;
    this.gifImageView = gifImageView;
    this.imgDirectMessages = imgDirectMessages;
    this.imgEdiNameShaddow = imgEdiNameShaddow;
    this.imgGoldenCount = imgGoldenCount;
    this.imgGoldenCount2 = imgGoldenCount2;
    this.imgOpenMenu = imgOpenMenu;
    this.imgSearch = imgSearch;
    this.imgSilverCount = imgSilverCount;
    this.imgSilverCount2 = imgSilverCount2;
    this.imgTotalCount = imgTotalCount;
    this.imgTotalCount2 = imgTotalCount2;
    this.incEjected = incEjected;
    this.incHeader = incHeader;
    this.leagueCount = leagueCount;
    this.llChallenges = llChallenges;
    this.llColorHolder = llColorHolder;
    this.llCompetitive = llCompetitive;
    this.llDailyHolder = llDailyHolder;
    this.llEjectMenu = llEjectMenu;
    this.llEjectingShaddow = llEjectingShaddow;
    this.llNonComp = llNonComp;
    this.llSomeInfo = llSomeInfo;
    this.llTotalHolder = llTotalHolder;
    this.llWeeklyHolder = llWeeklyHolder;
    this.lvAvatarList = lvAvatarList;
    this.lvSearchPlayers = lvSearchPlayers;
    this.playerProfileView = playerProfileView;
    this.profileViewInfo = profileViewInfo;
    this.scrollColors = scrollColors;
    this.scrollContent = scrollContent;
    this.searchPlayerHolder = searchPlayerHolder;
    this.tvBestStatTitle = tvBestStatTitle;
    this.tvChallengeTitle = tvChallengeTitle;
    this.tvChangeColor = tvChangeColor;
    this.tvClose = tvClose;
    this.tvCurrentTitle = tvCurrentTitle;
    this.tvDailyRank = tvDailyRank;
    this.tvEloTitle = tvEloTitle;
    this.tvGoldenLeagueProfile = tvGoldenLeagueProfile;
    this.tvOpenMenu = tvOpenMenu;
    this.tvRegistrationDate = tvRegistrationDate;
    this.tvScoreTitle = tvScoreTitle;
    this.tvScoreTitle2 = tvScoreTitle2;
    this.tvScoreTitle3 = tvScoreTitle3;
    this.tvSearchTitle = tvSearchTitle;
    this.tvSilverLeagueProfile = tvSilverLeagueProfile;
    this.tvTitle45 = tvTitle45;
    this.tvTitleColor1 = tvTitleColor1;
    this.tvTitleColor2 = tvTitleColor2;
    this.tvUnreadMessagesCount = tvUnreadMessagesCount;
    this.tvWeeklyRank = tvWeeklyRank;
  }

  /**
   * Returns ConstraintLayout rather than plain View, which the ViewBinding interface allows as a
   * covariant return. Callers therefore get the layout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent is known. It delegates with a null parent and
   * attachToParent false. LayoutInflater needs a parent to turn the root's layout attributes into
   * layout params, so the root is left detached and without them.
   */
  @NonNull
  public static DialogPlayerCard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When attachToParent is false, the parent is used only by LayoutInflater to build
   * layout params for the root.
   */
  @NonNull
  public static DialogPlayerCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. When
    // LayoutInflater attaches, it returns the parent instead of the inflated root, and passing
    // that to bind would search and cast the wrong view. Attaching is done by hand just below
    // instead.
    View root = inflater.inflate(R.layout.dialog_player_card2, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, using the layout params the inflate call above
      // created from that parent.
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is absent, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated, whether it came from inflate or was set up
   * elsewhere. Every lookup is required: the method either returns a binding with every field set
   * or throws, never a partly filled binding.
   */
  @NonNull
  public static DialogPlayerCard2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so that
    // after a break it still names the view that was not found, which the error message below
    // needs.
    int id;
    // The labeled block gives failure a single exit. Any null lookup does break missingId, which
    // skips every later lookup and the construction and falls through to the throw after the
    // block. The only normal exit is the return at the block's end.
    missingId: {
      // Lookups run in this fixed order, which decides which id is reported when several are
      // absent. For example, if both avatarListHolder and clLoading are missing, the break happens
      // at avatarListHolder and clLoading is never checked.
      id = R.id.avatarHolder;
      // The result of ViewBindings.findChildViewById is generic and is assigned to the declared
      // local type. A view of a different class under this id therefore ends in a
      // ClassCastException, not the missing-id message. The same holds for every typed lookup
      // below.
      FlexboxLayout avatarHolder = ViewBindings.findChildViewById(rootView, id);
      if (avatarHolder == null) {
        break missingId;
      }

      id = R.id.avatarListHolder;
      ConstraintLayout avatarListHolder = ViewBindings.findChildViewById(rootView, id);
      if (avatarListHolder == null) {
        break missingId;
      }

      id = R.id.btnInviteToGame;
      Button btnInviteToGame = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteToGame == null) {
        break missingId;
      }

      id = R.id.clChallenges;
      ConstraintLayout clChallenges = ViewBindings.findChildViewById(rootView, id);
      if (clChallenges == null) {
        break missingId;
      }

      id = R.id.clInfoHolder;
      ConstraintLayout clInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (clInfoHolder == null) {
        break missingId;
      }

      id = R.id.clLeague;
      ConstraintLayout clLeague = ViewBindings.findChildViewById(rootView, id);
      if (clLeague == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ediSearchName;
      EditText ediSearchName = ViewBindings.findChildViewById(rootView, id);
      if (ediSearchName == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      GifImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.imgDirectMessages;
      AppCompatImageView imgDirectMessages = ViewBindings.findChildViewById(rootView, id);
      if (imgDirectMessages == null) {
        break missingId;
      }

      id = R.id.imgEdiNameShaddow;
      AppCompatImageView imgEdiNameShaddow = ViewBindings.findChildViewById(rootView, id);
      if (imgEdiNameShaddow == null) {
        break missingId;
      }

      id = R.id.imgGoldenCount;
      AppCompatImageView imgGoldenCount = ViewBindings.findChildViewById(rootView, id);
      if (imgGoldenCount == null) {
        break missingId;
      }

      id = R.id.imgGoldenCount2;
      AppCompatImageView imgGoldenCount2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGoldenCount2 == null) {
        break missingId;
      }

      id = R.id.imgOpenMenu;
      AppCompatImageView imgOpenMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenMenu == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgSilverCount;
      AppCompatImageView imgSilverCount = ViewBindings.findChildViewById(rootView, id);
      if (imgSilverCount == null) {
        break missingId;
      }

      id = R.id.imgSilverCount2;
      AppCompatImageView imgSilverCount2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSilverCount2 == null) {
        break missingId;
      }

      id = R.id.imgTotalCount;
      AppCompatImageView imgTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalCount == null) {
        break missingId;
      }

      id = R.id.imgTotalCount2;
      AppCompatImageView imgTotalCount2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalCount2 == null) {
        break missingId;
      }

      // Included layouts are looked up as plain View, since only the include's root is needed
      // here. The nested binding finds that layout's inner views.
      id = R.id.incEjected;
      View incEjected = ViewBindings.findChildViewById(rootView, id);
      if (incEjected == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included root is found, before the remaining
      // lookups. Any exception thrown by EjecterProfileDialogBinding.bind passes straight up from
      // this line, outside the missingId handling, so it is not turned into this method's message.
      EjecterProfileDialogBinding binding_incEjected = EjecterProfileDialogBinding.bind(incEjected);

      id = R.id.incHeader;
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      // Same pattern as incEjected: the header binding is made from the included root before the
      // lookups that follow, and any exception it throws leaves this method directly.
      ProfileViewHeaderBinding binding_incHeader = ProfileViewHeaderBinding.bind(incHeader);

      id = R.id.leagueCount;
      ConstraintLayout leagueCount = ViewBindings.findChildViewById(rootView, id);
      if (leagueCount == null) {
        break missingId;
      }

      id = R.id.llChallenges;
      LinearLayout llChallenges = ViewBindings.findChildViewById(rootView, id);
      if (llChallenges == null) {
        break missingId;
      }

      id = R.id.llColorHolder;
      LinearLayout llColorHolder = ViewBindings.findChildViewById(rootView, id);
      if (llColorHolder == null) {
        break missingId;
      }

      id = R.id.llCompetitive;
      LinearLayout llCompetitive = ViewBindings.findChildViewById(rootView, id);
      if (llCompetitive == null) {
        break missingId;
      }

      id = R.id.llDailyHolder;
      LinearLayout llDailyHolder = ViewBindings.findChildViewById(rootView, id);
      if (llDailyHolder == null) {
        break missingId;
      }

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

      id = R.id.llNonComp;
      LinearLayout llNonComp = ViewBindings.findChildViewById(rootView, id);
      if (llNonComp == null) {
        break missingId;
      }

      id = R.id.llSomeInfo;
      LinearLayout llSomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSomeInfo == null) {
        break missingId;
      }

      id = R.id.llTotalHolder;
      LinearLayout llTotalHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTotalHolder == null) {
        break missingId;
      }

      id = R.id.llWeeklyHolder;
      LinearLayout llWeeklyHolder = ViewBindings.findChildViewById(rootView, id);
      if (llWeeklyHolder == null) {
        break missingId;
      }

      id = R.id.lvAvatarList;
      ListView lvAvatarList = ViewBindings.findChildViewById(rootView, id);
      if (lvAvatarList == null) {
        break missingId;
      }

      id = R.id.lvSearchPlayers;
      ListView lvSearchPlayers = ViewBindings.findChildViewById(rootView, id);
      if (lvSearchPlayers == null) {
        break missingId;
      }

      id = R.id.playerProfileView;
      ProfileView playerProfileView = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileView == null) {
        break missingId;
      }

      id = R.id.profileViewInfo;
      ProfileView profileViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (profileViewInfo == null) {
        break missingId;
      }

      id = R.id.scrollColors;
      HorizontalScrollView scrollColors = ViewBindings.findChildViewById(rootView, id);
      if (scrollColors == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.searchPlayerHolder;
      ConstraintLayout searchPlayerHolder = ViewBindings.findChildViewById(rootView, id);
      if (searchPlayerHolder == null) {
        break missingId;
      }

      id = R.id.tvBestStatTitle;
      TextView tvBestStatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBestStatTitle == null) {
        break missingId;
      }

      id = R.id.tvChallengeTitle;
      TextView tvChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeTitle == null) {
        break missingId;
      }

      id = R.id.tvChangeColor;
      TextView tvChangeColor = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeColor == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCurrentTitle;
      TextView tvCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTitle == null) {
        break missingId;
      }

      id = R.id.tvDailyRank;
      TextView tvDailyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyRank == null) {
        break missingId;
      }

      id = R.id.tvEloTitle;
      TextView tvEloTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEloTitle == null) {
        break missingId;
      }

      id = R.id.tvGoldenLeagueProfile;
      TextView tvGoldenLeagueProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldenLeagueProfile == null) {
        break missingId;
      }

      id = R.id.tvOpenMenu;
      TextView tvOpenMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenMenu == null) {
        break missingId;
      }

      id = R.id.tvRegistrationDate;
      TextView tvRegistrationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationDate == null) {
        break missingId;
      }

      id = R.id.tvScoreTitle;
      TextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = R.id.tvScoreTitle2;
      TextView tvScoreTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle2 == null) {
        break missingId;
      }

      id = R.id.tvScoreTitle3;
      TextView tvScoreTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle3 == null) {
        break missingId;
      }

      id = R.id.tvSearchTitle;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = R.id.tvSilverLeagueProfile;
      TextView tvSilverLeagueProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverLeagueProfile == null) {
        break missingId;
      }

      id = R.id.tvTitle45;
      TextView tvTitle45 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle45 == null) {
        break missingId;
      }

      id = R.id.tvTitleColor1;
      TextView tvTitleColor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleColor1 == null) {
        break missingId;
      }

      id = R.id.tvTitleColor2;
      TextView tvTitleColor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleColor2 == null) {
        break missingId;
      }

      id = R.id.tvUnreadMessagesCount;
      TextView tvUnreadMessagesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMessagesCount == null) {
        break missingId;
      }

      // Last lookup. Passing this check means every required id in the list was found.
      id = R.id.tvWeeklyRank;
      TextView tvWeeklyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyRank == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups succeed. A root of
      // another type therefore passes every lookup and then fails with a ClassCastException, not
      // the missing-id error. For incEjected and incHeader, the nested bindings are passed rather
      // than the included views.
      return new DialogPlayerCard2Binding((ConstraintLayout) rootView, avatarHolder,
          avatarListHolder, btnInviteToGame, clChallenges, clInfoHolder, clLeague, clLoading,
          content, ediSearchName, gifImageView, imgDirectMessages, imgEdiNameShaddow,
          imgGoldenCount, imgGoldenCount2, imgOpenMenu, imgSearch, imgSilverCount, imgSilverCount2,
          imgTotalCount, imgTotalCount2, binding_incEjected, binding_incHeader, leagueCount,
          llChallenges, llColorHolder, llCompetitive, llDailyHolder, llEjectMenu, llEjectingShaddow,
          llNonComp, llSomeInfo, llTotalHolder, llWeeklyHolder, lvAvatarList, lvSearchPlayers,
          playerProfileView, profileViewInfo, scrollColors, scrollContent, searchPlayerHolder,
          tvBestStatTitle, tvChallengeTitle, tvChangeColor, tvClose, tvCurrentTitle, tvDailyRank,
          tvEloTitle, tvGoldenLeagueProfile, tvOpenMenu, tvRegistrationDate, tvScoreTitle,
          tvScoreTitle2, tvScoreTitle3, tvSearchTitle, tvSilverLeagueProfile, tvTitle45,
          tvTitleColor1, tvTitleColor2, tvUnreadMessagesCount, tvWeeklyRank);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in the form package:type/entry. A missing tvClose, for instance, produces a name ending
    // in id/tvClose rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which the @NonNull contract of bind rules out. A caller
    // that must cope with a layout lacking one of these ids has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
