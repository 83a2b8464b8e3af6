/*
 * Ties the views of the menu_ejecter layout to typed public fields, by the same path as the main
 * panel binding: inflate, or take an existing tree, then bind. bind checks forty-one child ids one
 * after another and throws on the first absent one, naming that id's resource. The menu's root is
 * not looked up but taken from rootView, so it fills both the private root and the public
 * llEjecter. Only a complete tree yields an instance, so every field holds a non-null view that
 * stays fixed for the binding's life.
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

/** A view binding for layout/menu_ejecter.xml; see ViewBinding docs for usage. */
public final class MenuEjecterBinding implements ViewBinding {
    /**
     * The same object as llEjecter, because bind passes rootView, cast to ConstraintLayout, for
     * both parameters. So getRoot() == llEjecter holds for every instance.
     */
    private final ConstraintLayout rootView;

    /**
     * Like every public field here, it is set once in the constructor and is never null, since
     * bind builds no instance while any lookup fails.
     */
    public final AppCompatImageView appCompatImageView2;

    public final AppCompatImageView appCompatImageView3;

    public final AppCompatImageView appCompatImageView4;

    public final AppCompatImageView appCompatImageView5;

    public final AppCompatImageView imgOnlineGameActive;

    public final LinearLayout linearLayout10;

    public final LinearLayout llDivider1;

    public final LinearLayout llDivider2;

    public final LinearLayout llDivider7;

    /**
     * Not found by a child lookup; bind fills it with the root itself, so it is the view getRoot
     * returns.
     */
    public final ConstraintLayout llEjecter;

    /**
     * Typed as the app's ProfileView, so the view found under this id must be that class or a
     * subclass. The assignment from the generic lookup otherwise fails with ClassCastException,
     * not with the missing-view error.
     */
    public final ProfileView profileViewMenuEjecting;

    public final ScrollView scrollView2;

    public final TextView tvAdminChatMenu;

    public final TextView tvBlacklist;

    public final TextView tvChatMenu;

    public final TextView tvChatTitle;

    public final TextView tvCompStatus;

    public final TextView tvCompetitive;

    public final TextView tvDirectChatMenu;

    public final TextView tvFavoritePlayers;

    public final TextView tvInvitePlayer;

    public final TextView tvLbStatus;

    public final TextView tvLeaderboard;

    public final TextView tvLeagues;

    public final TextView tvLogout;

    public final TextView tvMenuTitle;

    public final TextView tvMenuVersion;

    public final TextView tvMyAccount;

    public final TextView tvOfflineGame;

    public final TextView tvOnlineGame;

    public final TextView tvOnlinePlayersFavoriteMenu;

    public final TextView tvOnlinePlayersMenu;

    public final TextView tvOthers;

    public final TextView tvPlayerHistory;

    public final TextView tvReportWord;

    /**
     * Shares the id name tvRules with the main panel binding, but each binding searches only under
     * the rootView it was given.
     */
    public final TextView tvRules;

    public final TextView tvServerMessage;

    public final TextView tvServerStatus;

    public final TextView tvSettings;

    public final TextView tvShowProfile;

    public final TextView tvTrada;

    public final TextView tvWordRules;

    /**
     * Parameters come in field order, with rootView first and llEjecter tenth among the views.
     * Many share the TextView type, so swapping two would still compile but attach the wrong view;
     * the call at the end of bind must keep exactly this order.
     */
    private MenuEjecterBinding(
            ConstraintLayout rootView,
            AppCompatImageView appCompatImageView2,
            AppCompatImageView appCompatImageView3,
            AppCompatImageView appCompatImageView4,
            AppCompatImageView appCompatImageView5,
            AppCompatImageView imgOnlineGameActive,
            LinearLayout linearLayout10,
            LinearLayout llDivider1,
            LinearLayout llDivider2,
            LinearLayout llDivider7,
            ConstraintLayout llEjecter,
            ProfileView profileViewMenuEjecting,
            ScrollView scrollView2,
            TextView tvAdminChatMenu,
            TextView tvBlacklist,
            TextView tvChatMenu,
            TextView tvChatTitle,
            TextView tvCompStatus,
            TextView tvCompetitive,
            TextView tvDirectChatMenu,
            TextView tvFavoritePlayers,
            TextView tvInvitePlayer,
            TextView tvLbStatus,
            TextView tvLeaderboard,
            TextView tvLeagues,
            TextView tvLogout,
            TextView tvMenuTitle,
            TextView tvMenuVersion,
            TextView tvMyAccount,
            TextView tvOfflineGame,
            TextView tvOnlineGame,
            TextView tvOnlinePlayersFavoriteMenu,
            TextView tvOnlinePlayersMenu,
            TextView tvOthers,
            TextView tvPlayerHistory,
            TextView tvReportWord,
            TextView tvRules,
            TextView tvServerMessage,
            TextView tvServerStatus,
            TextView tvSettings,
            TextView tvShowProfile,
            TextView tvTrada,
            TextView tvWordRules) {
        // Plain one-time assignments; the fields are final, so a binding can't be pointed at
        // another tree later, and a new tree needs a fresh bind.
        this.rootView = rootView;
        this.appCompatImageView2 = appCompatImageView2;
        this.appCompatImageView3 = appCompatImageView3;
        this.appCompatImageView4 = appCompatImageView4;
        this.appCompatImageView5 = appCompatImageView5;
        this.imgOnlineGameActive = imgOnlineGameActive;
        this.linearLayout10 = linearLayout10;
        this.llDivider1 = llDivider1;
        this.llDivider2 = llDivider2;
        this.llDivider7 = llDivider7;
        this.llEjecter = llEjecter;
        this.profileViewMenuEjecting = profileViewMenuEjecting;
        this.scrollView2 = scrollView2;
        this.tvAdminChatMenu = tvAdminChatMenu;
        this.tvBlacklist = tvBlacklist;
        this.tvChatMenu = tvChatMenu;
        this.tvChatTitle = tvChatTitle;
        this.tvCompStatus = tvCompStatus;
        this.tvCompetitive = tvCompetitive;
        this.tvDirectChatMenu = tvDirectChatMenu;
        this.tvFavoritePlayers = tvFavoritePlayers;
        this.tvInvitePlayer = tvInvitePlayer;
        this.tvLbStatus = tvLbStatus;
        this.tvLeaderboard = tvLeaderboard;
        this.tvLeagues = tvLeagues;
        this.tvLogout = tvLogout;
        this.tvMenuTitle = tvMenuTitle;
        this.tvMenuVersion = tvMenuVersion;
        this.tvMyAccount = tvMyAccount;
        this.tvOfflineGame = tvOfflineGame;
        this.tvOnlineGame = tvOnlineGame;
        this.tvOnlinePlayersFavoriteMenu = tvOnlinePlayersFavoriteMenu;
        this.tvOnlinePlayersMenu = tvOnlinePlayersMenu;
        this.tvOthers = tvOthers;
        this.tvPlayerHistory = tvPlayerHistory;
        this.tvReportWord = tvReportWord;
        this.tvRules = tvRules;
        this.tvServerMessage = tvServerMessage;
        this.tvServerStatus = tvServerStatus;
        this.tvSettings = tvSettings;
        this.tvShowProfile = tvShowProfile;
        this.tvTrada = tvTrada;
        this.tvWordRules = tvWordRules;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Covariant override of ViewBinding's getRoot, returning the same ConstraintLayout that
        // llEjecter holds.
        return rootView;
    }

    @NonNull
    public static MenuEjecterBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a tree with no parent, which the caller must attach itself before it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuEjecterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent so the root receives that parent's layout params, but never lets
        // the inflater attach. This makes inflate return the menu root rather than parent, which
        // bind requires. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.menu_ejecter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuEjecterBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it still names the view that was
        // not found, which the throw below reports.
        int id;
        missingId: {
            // Lookups run in a fixed order, so when several views are missing only the first is
            // reported. With both appCompatImageView3 and tvLogout absent, the message names
            // appCompatImageView3 and tvLogout is never searched.
            id = R.id.appCompatImageView2;
            AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView2 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView3;
            AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView3 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView4;
            AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView4 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView5;
            AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView5 == null) {
                break missingId;
            }

            // Checked like the other image views; a layout that drops this indicator fails bind
            // even though the numbered images before it were found.
            id = R.id.imgOnlineGameActive;
            AppCompatImageView imgOnlineGameActive = ViewBindings.findChildViewById(rootView, id);
            if (imgOnlineGameActive == null) {
                break missingId;
            }

            // The divider and container lookups follow, in the same pattern: store id, search,
            // break on null.
            id = R.id.linearLayout10;
            LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout10 == null) {
                break missingId;
            }

            id = R.id.llDivider1;
            LinearLayout llDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (llDivider1 == null) {
                break missingId;
            }

            id = R.id.llDivider2;
            LinearLayout llDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (llDivider2 == null) {
                break missingId;
            }

            id = R.id.llDivider7;
            LinearLayout llDivider7 = ViewBindings.findChildViewById(rootView, id);
            if (llDivider7 == null) {
                break missingId;
            }

            // The root itself, so it is taken by a cast rather than a lookup, and id is left
            // unchanged. If rootView is not a ConstraintLayout, this throws ClassCastException
            // after the nine lookups above have passed, and no missing-view message is produced.
            ConstraintLayout llEjecter = (ConstraintLayout) rootView;

            // The result is assigned to ProfileView, so a view of another class under this id
            // throws ClassCastException here rather than taking the break path.
            id = R.id.profileViewMenuEjecting;
            ProfileView profileViewMenuEjecting = ViewBindings.findChildViewById(rootView, id);
            if (profileViewMenuEjecting == null) {
                break missingId;
            }

            // A missing scrollView2 stops bind before any of the text views are searched.
            id = R.id.scrollView2;
            ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView2 == null) {
                break missingId;
            }

            // The thirty text views follow. Like all ids here, they are ordered by name in
            // character order, with uppercase before lowercase, so tvCompStatus is checked before
            // tvCompetitive. That order decides which name is reported first.
            id = R.id.tvAdminChatMenu;
            TextView tvAdminChatMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvAdminChatMenu == null) {
                break missingId;
            }

            id = R.id.tvBlacklist;
            TextView tvBlacklist = ViewBindings.findChildViewById(rootView, id);
            if (tvBlacklist == null) {
                break missingId;
            }

            id = R.id.tvChatMenu;
            TextView tvChatMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvChatMenu == null) {
                break missingId;
            }

            id = R.id.tvChatTitle;
            TextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChatTitle == null) {
                break missingId;
            }

            id = R.id.tvCompStatus;
            TextView tvCompStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCompStatus == null) {
                break missingId;
            }

            id = R.id.tvCompetitive;
            TextView tvCompetitive = ViewBindings.findChildViewById(rootView, id);
            if (tvCompetitive == null) {
                break missingId;
            }

            id = R.id.tvDirectChatMenu;
            TextView tvDirectChatMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvDirectChatMenu == null) {
                break missingId;
            }

            id = R.id.tvFavoritePlayers;
            TextView tvFavoritePlayers = ViewBindings.findChildViewById(rootView, id);
            if (tvFavoritePlayers == null) {
                break missingId;
            }

            id = R.id.tvInvitePlayer;
            TextView tvInvitePlayer = ViewBindings.findChildViewById(rootView, id);
            if (tvInvitePlayer == null) {
                break missingId;
            }

            // As with every lookup, a null result leaves the labelled block at once; none of the
            // later ids are tried, and nothing partly built escapes.
            id = R.id.tvLbStatus;
            TextView tvLbStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvLbStatus == null) {
                break missingId;
            }

            id = R.id.tvLeaderboard;
            TextView tvLeaderboard = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaderboard == null) {
                break missingId;
            }

            id = R.id.tvLeagues;
            TextView tvLeagues = ViewBindings.findChildViewById(rootView, id);
            if (tvLeagues == null) {
                break missingId;
            }

            id = R.id.tvLogout;
            TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tvMenuTitle;
            TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuTitle == null) {
                break missingId;
            }

            id = R.id.tvMenuVersion;
            TextView tvMenuVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuVersion == null) {
                break missingId;
            }

            id = R.id.tvMyAccount;
            TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvMyAccount == null) {
                break missingId;
            }

            id = R.id.tvOfflineGame;
            TextView tvOfflineGame = ViewBindings.findChildViewById(rootView, id);
            if (tvOfflineGame == null) {
                break missingId;
            }

            id = R.id.tvOnlineGame;
            TextView tvOnlineGame = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineGame == null) {
                break missingId;
            }

            id = R.id.tvOnlinePlayersFavoriteMenu;
            TextView tvOnlinePlayersFavoriteMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlinePlayersFavoriteMenu == null) {
                break missingId;
            }

            id = R.id.tvOnlinePlayersMenu;
            TextView tvOnlinePlayersMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlinePlayersMenu == null) {
                break missingId;
            }

            id = R.id.tvOthers;
            TextView tvOthers = ViewBindings.findChildViewById(rootView, id);
            if (tvOthers == null) {
                break missingId;
            }

            id = R.id.tvPlayerHistory;
            TextView tvPlayerHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerHistory == null) {
                break missingId;
            }

            id = R.id.tvReportWord;
            TextView tvReportWord = ViewBindings.findChildViewById(rootView, id);
            if (tvReportWord == null) {
                break missingId;
            }

            // Searched only under this menu's root, so a tvRules view elsewhere in the window does
            // not satisfy this check.
            id = R.id.tvRules;
            TextView tvRules = ViewBindings.findChildViewById(rootView, id);
            if (tvRules == null) {
                break missingId;
            }

            id = R.id.tvServerMessage;
            TextView tvServerMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvServerMessage == null) {
                break missingId;
            }

            id = R.id.tvServerStatus;
            TextView tvServerStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvServerStatus == null) {
                break missingId;
            }

            id = R.id.tvSettings;
            TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvSettings == null) {
                break missingId;
            }

            id = R.id.tvShowProfile;
            TextView tvShowProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvShowProfile == null) {
                break missingId;
            }

            id = R.id.tvTrada;
            TextView tvTrada = ViewBindings.findChildViewById(rootView, id);
            if (tvTrada == null) {
                break missingId;
            }

            // The last check; passing it means all forty-one lookups succeeded, so no argument to
            // the constructor below can be null.
            id = R.id.tvWordRules;
            TextView tvWordRules = ViewBindings.findChildViewById(rootView, id);
            if (tvWordRules == null) {
                break missingId;
            }

            // rootView appears twice, once as the root and once, through the llEjecter variable,
            // as the tenth view. Both are the same ConstraintLayout, and the list must match the
            // constructor's parameter order exactly.
            return new MenuEjecterBinding((ConstraintLayout) rootView, appCompatImageView2,
                    appCompatImageView3, appCompatImageView4, appCompatImageView5, imgOnlineGameActive,
                    linearLayout10, llDivider1, llDivider2, llDivider7, llEjecter, profileViewMenuEjecting,
                    scrollView2, tvAdminChatMenu, tvBlacklist, tvChatMenu, tvChatTitle, tvCompStatus,
                    tvCompetitive, tvDirectChatMenu, tvFavoritePlayers, tvInvitePlayer, tvLbStatus,
                    tvLeaderboard, tvLeagues, tvLogout, tvMenuTitle, tvMenuVersion, tvMyAccount,
                    tvOfflineGame, tvOnlineGame, tvOnlinePlayersFavoriteMenu, tvOnlinePlayersMenu, tvOthers,
                    tvPlayerHistory, tvReportWord, tvRules, tvServerMessage, tvServerStatus, tvSettings,
                    tvShowProfile, tvTrada, tvWordRules);
        }
        // Reached only through a break, with id holding the failed lookup. For example, a missing
        // tvTrada gives a message ending in id/tvTrada, which identifies the absent view without
        // searching the layout by hand.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException, so code that wants to recover from a layout lacking
        // one of these views must catch that type; a root of the wrong class throws
        // ClassCastException earlier instead.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
