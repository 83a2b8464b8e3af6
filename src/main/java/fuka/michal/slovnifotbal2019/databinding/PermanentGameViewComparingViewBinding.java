/*
 * Gives typed, final references to the views of the permanent_game_view_comparing_view layout, so
 * callers reach each view through a field instead of searching the tree themselves. Control runs
 * from either inflate overload down to bind, which looks up every required id under the root in a
 * fixed order and passes the results to the private constructor. The first id that cannot be found
 * ends the lookups and becomes a NullPointerException naming that id. Three entries are nested
 * bindings built by their own bind methods. An instance holds no state beyond the references set
 * once in its constructor.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.game.WordView;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private. Every public field is final and is assigned once, so a binding always describes the one
 * view tree it was built from and cannot be pointed at another. Binding a different tree needs a
 * new instance.
 */
public final class PermanentGameViewComparingViewBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which meets the ViewBinding contract. It is the
     * exact object passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under the id appCompatImageView8. It is first in the lookup order, so it is the first
     * id that can be reported missing.
     */
    @NonNull
    public final AppCompatImageView appCompatImageView8;

    /**
     * The binding only holds the button and attaches no listener. Any click handling must be set
     * by whoever owns the binding after bind returns.
     */
    @NonNull
    public final Button btnContinue;

    @NonNull
    public final ConstraintLayout clAllWords;

    @NonNull
    public final ConstraintLayout clAllWordsPreview;

    @NonNull
    public final ConstraintLayout clCanDone;

    /**
     * Declared as LinearLayout, unlike the ConstraintLayout fields around it. The view with id
     * clCanDoneView must therefore be a LinearLayout or a subclass, or the cast in bind fails.
     */
    @NonNull
    public final LinearLayout clCanDoneView;

    @NonNull
    public final ConstraintLayout clChallenges;

    @NonNull
    public final ConstraintLayout clChallengesPreview;

    @NonNull
    public final ConstraintLayout clGoals;

    @NonNull
    public final ConstraintLayout clLongestPreview;

    @NonNull
    public final ConstraintLayout clLongestUsedWord;

    @NonNull
    public final ConstraintLayout clLongestWord;

    @NonNull
    public final ConstraintLayout clStats;

    @NonNull
    public final ConstraintLayout clStatsView;

    @NonNull
    public final ConstraintLayout clUsedPreview;

    @NonNull
    public final ConstraintLayout clWord;

    @NonNull
    public final ConstraintLayout clWordSummaryView;

    /**
     * Holds a GoalPreviewBinding built over the view with id goalPreview, not the view itself.
     * Views inside that subtree are reached through this object's own fields.
     */
    @NonNull
    public final GoalPreviewBinding goalPreview;

    @NonNull
    public final LinearLayout idNone;

    /**
     * There are eight collapse images, one each for AllWords, CanDone, Challenges, Goals, Longest,
     * Stats, Used and Word. They match the eight imgMove fields below by suffix.
     */
    @NonNull
    public final AppCompatImageView imgCollapseAllWords;

    @NonNull
    public final AppCompatImageView imgCollapseCanDone;

    @NonNull
    public final AppCompatImageView imgCollapseChallenges;

    @NonNull
    public final AppCompatImageView imgCollapseGoals;

    @NonNull
    public final AppCompatImageView imgCollapseLongest;

    @NonNull
    public final AppCompatImageView imgCollapseStats;

    @NonNull
    public final AppCompatImageView imgCollapseUsed;

    @NonNull
    public final AppCompatImageView imgCollapseWord;

    @NonNull
    public final AppCompatImageView imgMoveAllWords;

    @NonNull
    public final AppCompatImageView imgMoveCanDone;

    @NonNull
    public final AppCompatImageView imgMoveChallenges;

    @NonNull
    public final AppCompatImageView imgMoveGoals;

    @NonNull
    public final AppCompatImageView imgMoveLongest;

    @NonNull
    public final AppCompatImageView imgMoveStats;

    @NonNull
    public final AppCompatImageView imgMoveUsed;

    @NonNull
    public final AppCompatImageView imgMoveWord;

    /**
     * Each field's declared type, not its prefix, decides which class the layout must use under
     * that id, because bind casts every found view to the type written here.
     */
    @NonNull
    public final CardView llAllWordsPreview;

    @NonNull
    public final CardView llCanDone;

    @NonNull
    public final LinearLayout llCardHolder;

    @NonNull
    public final CardView llCardTest;

    @NonNull
    public final LinearLayout llChallenges;

    @NonNull
    public final CardView llChallengesPreview;

    /**
     * A ConstraintLayout despite the ll prefix; bind casts the view with id
     * llInactivePanelComparing to that type.
     */
    @NonNull
    public final ConstraintLayout llInactivePanelComparing;

    @NonNull
    public final CardView llKeyboardPreview;

    @NonNull
    public final CardView llLongestPreview;

    @NonNull
    public final CardView llStatPreview;

    @NonNull
    public final ConstraintLayout llViewOpponentWords;

    @NonNull
    public final CardView llWordInfo;

    /**
     * Both keyboard fields share the type ViewKeyboardBinding but wrap different subtrees, found
     * under myKeyboardPreview and opponentKeyboardPreview. Each therefore has its own set of inner
     * views.
     */
    @NonNull
    public final ViewKeyboardBinding myKeyboardPreview;

    @NonNull
    public final ViewKeyboardBinding opponentKeyboardPreview;

    /**
     * The only ScrollView reference. bind requires the view with id scFlexWordsHolder to be a
     * ScrollView or a subclass.
     */
    @NonNull
    public final ScrollView scFlexWordsHolder;

    /**
     * The TextView fields run from here to tvWord1Title in alphabetical order by name. bind
     * neither reads nor sets any text, so each shows what the layout declares until callers change
     * it.
     */
    @NonNull
    public final TextView tvAchievmentsMe;

    @NonNull
    public final TextView tvAchievmentsOpponent;

    @NonNull
    public final TextView tvAchievmentsTitle;

    @NonNull
    public final TextView tvAllWordsTitle;

    @NonNull
    public final TextView tvCard1Title;

    @NonNull
    public final TextView tvCards;

    @NonNull
    public final TextView tvCharsTitle;

    @NonNull
    public final TextView tvDictCards;

    @NonNull
    public final TextView tvDictName;

    @NonNull
    public final TextView tvDictUsedAll;

    @NonNull
    public final TextView tvDictWords;

    @NonNull
    public final TextView tvKChallenges1Title;

    @NonNull
    public final TextView tvKeyboard1Title;

    @NonNull
    public final TextView tvKeyboardMe;

    @NonNull
    public final TextView tvKeyboardOpponent;

    @NonNull
    public final TextView tvLongest1Title2;

    @NonNull
    public final TextView tvLongest1Title3;

    @NonNull
    public final TextView tvLongestPossible;

    @NonNull
    public final TextView tvLongestWordTitle;

    @NonNull
    public final TextView tvMyCards;

    @NonNull
    public final TextView tvMyName;

    @NonNull
    public final TextView tvMySummary;

    @NonNull
    public final TextView tvMySummaryTitle;

    @NonNull
    public final TextView tvMyUsedAll;

    @NonNull
    public final TextView tvMyWords;

    @NonNull
    public final TextView tvNameTitle;

    @NonNull
    public final TextView tvNoWordsToDone;

    @NonNull
    public final TextView tvOpponentCards;

    @NonNull
    public final TextView tvOpponentName;

    @NonNull
    public final TextView tvOpponentReady;

    @NonNull
    public final TextView tvOpponentSummary;

    @NonNull
    public final TextView tvOpponentSummaryTitle;

    @NonNull
    public final TextView tvOpponentUsedAll;

    @NonNull
    public final TextView tvOpponentWords;

    @NonNull
    public final TextView tvOtherLongestWord;

    @NonNull
    public final TextView tvShowBothWords;

    @NonNull
    public final TextView tvStat1Title;

    @NonNull
    public final TextView tvUsedAllTitle;

    @NonNull
    public final TextView tvWord1Title;

    /**
     * WordView comes from the frontend.game package. bind casts the found views to it for all
     * three WordView fields, so each of these ids must refer to that class or a subclass in the
     * layout.
     */
    @NonNull
    public final WordView viewDictLongestWord;

    @NonNull
    public final WordView viewMyLongestWord;

    @NonNull
    public final WordView viewOpponentLongestWord;

    /**
     * Private and called only from bind, which checks every argument for null first. The
     * constructor itself does no checks and only copies each reference into its field. Parameter
     * order matches field order, and many neighbouring parameters share a type. A call with two
     * TextViews swapped would still compile and silently bind the wrong views.
     */
    private PermanentGameViewComparingViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView appCompatImageView8, @NonNull Button btnContinue,
            @NonNull ConstraintLayout clAllWords, @NonNull ConstraintLayout clAllWordsPreview,
            @NonNull ConstraintLayout clCanDone, @NonNull LinearLayout clCanDoneView,
            @NonNull ConstraintLayout clChallenges,
            @NonNull ConstraintLayout clChallengesPreview, @NonNull ConstraintLayout clGoals,
            @NonNull ConstraintLayout clLongestPreview,
            @NonNull ConstraintLayout clLongestUsedWord, @NonNull ConstraintLayout clLongestWord,
            @NonNull ConstraintLayout clStats, @NonNull ConstraintLayout clStatsView,
            @NonNull ConstraintLayout clUsedPreview, @NonNull ConstraintLayout clWord,
            @NonNull ConstraintLayout clWordSummaryView, @NonNull GoalPreviewBinding goalPreview,
            @NonNull LinearLayout idNone, @NonNull AppCompatImageView imgCollapseAllWords,
            @NonNull AppCompatImageView imgCollapseCanDone,
            @NonNull AppCompatImageView imgCollapseChallenges,
            @NonNull AppCompatImageView imgCollapseGoals,
            @NonNull AppCompatImageView imgCollapseLongest,
            @NonNull AppCompatImageView imgCollapseStats,
            @NonNull AppCompatImageView imgCollapseUsed,
            @NonNull AppCompatImageView imgCollapseWord,
            @NonNull AppCompatImageView imgMoveAllWords,
            @NonNull AppCompatImageView imgMoveCanDone,
            @NonNull AppCompatImageView imgMoveChallenges,
            @NonNull AppCompatImageView imgMoveGoals,
            @NonNull AppCompatImageView imgMoveLongest, @NonNull AppCompatImageView imgMoveStats,
            @NonNull AppCompatImageView imgMoveUsed, @NonNull AppCompatImageView imgMoveWord,
            @NonNull CardView llAllWordsPreview, @NonNull CardView llCanDone,
            @NonNull LinearLayout llCardHolder, @NonNull CardView llCardTest,
            @NonNull LinearLayout llChallenges, @NonNull CardView llChallengesPreview,
            @NonNull ConstraintLayout llInactivePanelComparing,
            @NonNull CardView llKeyboardPreview, @NonNull CardView llLongestPreview,
            @NonNull CardView llStatPreview, @NonNull ConstraintLayout llViewOpponentWords,
            @NonNull CardView llWordInfo, @NonNull ViewKeyboardBinding myKeyboardPreview,
            @NonNull ViewKeyboardBinding opponentKeyboardPreview,
            @NonNull ScrollView scFlexWordsHolder, @NonNull TextView tvAchievmentsMe,
            @NonNull TextView tvAchievmentsOpponent, @NonNull TextView tvAchievmentsTitle,
            @NonNull TextView tvAllWordsTitle, @NonNull TextView tvCard1Title,
            @NonNull TextView tvCards, @NonNull TextView tvCharsTitle,
            @NonNull TextView tvDictCards, @NonNull TextView tvDictName,
            @NonNull TextView tvDictUsedAll, @NonNull TextView tvDictWords,
            @NonNull TextView tvKChallenges1Title, @NonNull TextView tvKeyboard1Title,
            @NonNull TextView tvKeyboardMe, @NonNull TextView tvKeyboardOpponent,
            @NonNull TextView tvLongest1Title2, @NonNull TextView tvLongest1Title3,
            @NonNull TextView tvLongestPossible, @NonNull TextView tvLongestWordTitle,
            @NonNull TextView tvMyCards, @NonNull TextView tvMyName, @NonNull TextView tvMySummary,
            @NonNull TextView tvMySummaryTitle, @NonNull TextView tvMyUsedAll,
            @NonNull TextView tvMyWords, @NonNull TextView tvNameTitle,
            @NonNull TextView tvNoWordsToDone, @NonNull TextView tvOpponentCards,
            @NonNull TextView tvOpponentName, @NonNull TextView tvOpponentReady,
            @NonNull TextView tvOpponentSummary, @NonNull TextView tvOpponentSummaryTitle,
            @NonNull TextView tvOpponentUsedAll, @NonNull TextView tvOpponentWords,
            @NonNull TextView tvOtherLongestWord, @NonNull TextView tvShowBothWords,
            @NonNull TextView tvStat1Title, @NonNull TextView tvUsedAllTitle,
            @NonNull TextView tvWord1Title, @NonNull WordView viewDictLongestWord,
            @NonNull WordView viewMyLongestWord, @NonNull WordView viewOpponentLongestWord) {
        // Assignments follow the parameter list. Nothing here reads another field, so their order
        // has no effect on the result.
        this.rootView = rootView;
        this.appCompatImageView8 = appCompatImageView8;
        this.btnContinue = btnContinue;
        this.clAllWords = clAllWords;
        this.clAllWordsPreview = clAllWordsPreview;
        this.clCanDone = clCanDone;
        this.clCanDoneView = clCanDoneView;
        this.clChallenges = clChallenges;
        this.clChallengesPreview = clChallengesPreview;
        this.clGoals = clGoals;
        this.clLongestPreview = clLongestPreview;
        this.clLongestUsedWord = clLongestUsedWord;
        this.clLongestWord = clLongestWord;
        this.clStats = clStats;
        this.clStatsView = clStatsView;
        this.clUsedPreview = clUsedPreview;
        this.clWord = clWord;
        this.clWordSummaryView = clWordSummaryView;
        this.goalPreview = goalPreview;
        this.idNone = idNone;
        this.imgCollapseAllWords = imgCollapseAllWords;
        this.imgCollapseCanDone = imgCollapseCanDone;
        this.imgCollapseChallenges = imgCollapseChallenges;
        this.imgCollapseGoals = imgCollapseGoals;
        this.imgCollapseLongest = imgCollapseLongest;
        this.imgCollapseStats = imgCollapseStats;
        this.imgCollapseUsed = imgCollapseUsed;
        this.imgCollapseWord = imgCollapseWord;
        this.imgMoveAllWords = imgMoveAllWords;
        this.imgMoveCanDone = imgMoveCanDone;
        this.imgMoveChallenges = imgMoveChallenges;
        this.imgMoveGoals = imgMoveGoals;
        this.imgMoveLongest = imgMoveLongest;
        this.imgMoveStats = imgMoveStats;
        this.imgMoveUsed = imgMoveUsed;
        this.imgMoveWord = imgMoveWord;
        this.llAllWordsPreview = llAllWordsPreview;
        this.llCanDone = llCanDone;
        this.llCardHolder = llCardHolder;
        this.llCardTest = llCardTest;
        this.llChallenges = llChallenges;
        this.llChallengesPreview = llChallengesPreview;
        this.llInactivePanelComparing = llInactivePanelComparing;
        this.llKeyboardPreview = llKeyboardPreview;
        this.llLongestPreview = llLongestPreview;
        this.llStatPreview = llStatPreview;
        this.llViewOpponentWords = llViewOpponentWords;
        this.llWordInfo = llWordInfo;
        this.myKeyboardPreview = myKeyboardPreview;
        this.opponentKeyboardPreview = opponentKeyboardPreview;
        this.scFlexWordsHolder = scFlexWordsHolder;
        this.tvAchievmentsMe = tvAchievmentsMe;
        this.tvAchievmentsOpponent = tvAchievmentsOpponent;
        this.tvAchievmentsTitle = tvAchievmentsTitle;
        this.tvAllWordsTitle = tvAllWordsTitle;
        this.tvCard1Title = tvCard1Title;
        this.tvCards = tvCards;
        this.tvCharsTitle = tvCharsTitle;
        this.tvDictCards = tvDictCards;
        this.tvDictName = tvDictName;
        this.tvDictUsedAll = tvDictUsedAll;
        this.tvDictWords = tvDictWords;
        this.tvKChallenges1Title = tvKChallenges1Title;
        this.tvKeyboard1Title = tvKeyboard1Title;
        this.tvKeyboardMe = tvKeyboardMe;
        this.tvKeyboardOpponent = tvKeyboardOpponent;
        this.tvLongest1Title2 = tvLongest1Title2;
        this.tvLongest1Title3 = tvLongest1Title3;
        this.tvLongestPossible = tvLongestPossible;
        this.tvLongestWordTitle = tvLongestWordTitle;
        this.tvMyCards = tvMyCards;
        this.tvMyName = tvMyName;
        this.tvMySummary = tvMySummary;
        this.tvMySummaryTitle = tvMySummaryTitle;
        this.tvMyUsedAll = tvMyUsedAll;
        this.tvMyWords = tvMyWords;
        this.tvNameTitle = tvNameTitle;
        this.tvNoWordsToDone = tvNoWordsToDone;
        this.tvOpponentCards = tvOpponentCards;
        this.tvOpponentName = tvOpponentName;
        this.tvOpponentReady = tvOpponentReady;
        this.tvOpponentSummary = tvOpponentSummary;
        this.tvOpponentSummaryTitle = tvOpponentSummaryTitle;
        this.tvOpponentUsedAll = tvOpponentUsedAll;
        this.tvOpponentWords = tvOpponentWords;
        this.tvOtherLongestWord = tvOtherLongestWord;
        this.tvShowBothWords = tvShowBothWords;
        this.tvStat1Title = tvStat1Title;
        this.tvUsedAllTitle = tvUsedAllTitle;
        this.tvWord1Title = tvWord1Title;
        this.viewDictLongestWord = viewDictLongestWord;
        this.viewMyLongestWord = viewMyLongestWord;
        this.viewOpponentLongestWord = viewOpponentLongestWord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received. For an inflated binding this is
        // the root created by the layout inflater, the view to place in a window or parent.
        return rootView;
    }

    @NonNull
    public static PermanentGameViewComparingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false. Without a parent, the layout
        // parameters declared on the root element are not turned into LayoutParams, so the caller
        // must supply them when adding the returned root somewhere. Passing null is allowed here
        // because the overload below only calls addView when attachToParent is true.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermanentGameViewComparingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, even when attachToParent is true. With
        // true, LayoutInflater.inflate would return the parent instead of the new root, and bind
        // would then search and cast the wrong view. Passing parent still lets the inflater build
        // LayoutParams suited to it.
        View root = inflater.inflate(R.layout.permanent_game_view_comparing_view, parent, false);
        // When attachToParent is true, parent must not be null, because it is dereferenced here.
        // Attaching by hand after inflation gives the same result as attaching during inflate,
        // while root keeps pointing at the inflated layout.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching. If an id is missing, the exception is thrown after the root
        // is already in parent, and nothing here removes it again.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the cast at the final return throws
     * ClassCastException. That cast happens only after every id has been found, so a missing id is
     * always reported first. Each lookup is checked for null before the next begins, so a failure
     * stops any further searching.
     */
    @NonNull
    public static PermanentGameViewComparingViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // The labelled block gives failures a single exit. Every null check breaks out of it to
        // the code after the block, and the only normal way out is the return at its end. Example:
        // if btnContinue is absent, appCompatImageView8 is found, id is set to R.id.btnContinue,
        // and the lookup gives null. Control then jumps to the resource-name lookup with id still
        // holding btnContinue's value.
        missingId: {
            id = R.id.appCompatImageView8;
            // findChildViewById is generic, so the declared local type decides the cast, which is
            // checked on assignment. A view of the wrong class under this id throws
            // ClassCastException here, not a missing-view error.
            AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView8 == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            // Field order, not position in the layout, sets the lookup order. Adding a view to
            // this binding means adding its field, its lookup, its constructor parameter and its
            // constructor argument at matching positions.
            id = R.id.clAllWords;
            ConstraintLayout clAllWords = ViewBindings.findChildViewById(rootView, id);
            if (clAllWords == null) {
                break missingId;
            }

            id = R.id.clAllWordsPreview;
            ConstraintLayout clAllWordsPreview = ViewBindings.findChildViewById(rootView, id);
            if (clAllWordsPreview == null) {
                break missingId;
            }

            id = R.id.clCanDone;
            ConstraintLayout clCanDone = ViewBindings.findChildViewById(rootView, id);
            if (clCanDone == null) {
                break missingId;
            }

            id = R.id.clCanDoneView;
            LinearLayout clCanDoneView = ViewBindings.findChildViewById(rootView, id);
            if (clCanDoneView == null) {
                break missingId;
            }

            id = R.id.clChallenges;
            ConstraintLayout clChallenges = ViewBindings.findChildViewById(rootView, id);
            if (clChallenges == null) {
                break missingId;
            }

            id = R.id.clChallengesPreview;
            ConstraintLayout clChallengesPreview = ViewBindings.findChildViewById(rootView, id);
            if (clChallengesPreview == null) {
                break missingId;
            }

            id = R.id.clGoals;
            ConstraintLayout clGoals = ViewBindings.findChildViewById(rootView, id);
            if (clGoals == null) {
                break missingId;
            }

            id = R.id.clLongestPreview;
            ConstraintLayout clLongestPreview = ViewBindings.findChildViewById(rootView, id);
            if (clLongestPreview == null) {
                break missingId;
            }

            id = R.id.clLongestUsedWord;
            ConstraintLayout clLongestUsedWord = ViewBindings.findChildViewById(rootView, id);
            if (clLongestUsedWord == null) {
                break missingId;
            }

            id = R.id.clLongestWord;
            ConstraintLayout clLongestWord = ViewBindings.findChildViewById(rootView, id);
            if (clLongestWord == null) {
                break missingId;
            }

            id = R.id.clStats;
            ConstraintLayout clStats = ViewBindings.findChildViewById(rootView, id);
            if (clStats == null) {
                break missingId;
            }

            id = R.id.clStatsView;
            ConstraintLayout clStatsView = ViewBindings.findChildViewById(rootView, id);
            if (clStatsView == null) {
                break missingId;
            }

            id = R.id.clUsedPreview;
            ConstraintLayout clUsedPreview = ViewBindings.findChildViewById(rootView, id);
            if (clUsedPreview == null) {
                break missingId;
            }

            id = R.id.clWord;
            ConstraintLayout clWord = ViewBindings.findChildViewById(rootView, id);
            if (clWord == null) {
                break missingId;
            }

            id = R.id.clWordSummaryView;
            ConstraintLayout clWordSummaryView = ViewBindings.findChildViewById(rootView, id);
            if (clWordSummaryView == null) {
                break missingId;
            }

            id = R.id.goalPreview;
            // The included root is held as a plain View because only the nested binding needs it.
            // This View itself is not stored in any field of this class.
            View goalPreview = ViewBindings.findChildViewById(rootView, id);
            if (goalPreview == null) {
                break missingId;
            }
            // The nested bind runs as soon as its root is found, before later ids are checked. Any
            // exception it throws leaves this method directly, not through the missingId path.
            GoalPreviewBinding binding_goalPreview = GoalPreviewBinding.bind(goalPreview);

            // Lookups resume for plain views after the nested binding. idNone is typed as
            // LinearLayout, so its view is cast to that class.
            id = R.id.idNone;
            LinearLayout idNone = ViewBindings.findChildViewById(rootView, id);
            if (idNone == null) {
                break missingId;
            }

            // The sixteen collapse and move images are looked up in two runs of eight. All
            // collapse images come first, and both runs use the same suffix order, AllWords
            // through Word.
            id = R.id.imgCollapseAllWords;
            AppCompatImageView imgCollapseAllWords = ViewBindings.findChildViewById(rootView, id);
            if (imgCollapseAllWords == null) {
                break missingId;
            }

            id = R.id.imgCollapseCanDone;
            AppCompatImageView imgCollapseCanDone = ViewBindings.findChildViewById(rootView, id);
            if (imgCollapseCanDone == null) {
                break missingId;
            }

            id = R.id.imgCollapseChallenges;
            AppCompatImageView imgCollapseChallenges = ViewBindings.findChildViewById(rootView, id);
            if (imgCollapseChallenges == null) {
                break missingId;
            }

            id = R.id.imgCollapseGoals;
            AppCompatImageView imgCollapseGoals = ViewBindings.findChildViewById(rootView, id);
            if (imgCollapseGoals == null) {
                break missingId;
            }

            id = R.id.imgCollapseLongest;
            AppCompatImageView imgCollapseLongest = ViewBindings.findChildViewById(rootView, id);
            if (imgCollapseLongest == null) {
                break missingId;
            }

            id = R.id.imgCollapseStats;
            AppCompatImageView imgCollapseStats = ViewBindings.findChildViewById(rootView, id);
            if (imgCollapseStats == null) {
                break missingId;
            }

            id = R.id.imgCollapseUsed;
            AppCompatImageView imgCollapseUsed = ViewBindings.findChildViewById(rootView, id);
            if (imgCollapseUsed == null) {
                break missingId;
            }

            id = R.id.imgCollapseWord;
            AppCompatImageView imgCollapseWord = ViewBindings.findChildViewById(rootView, id);
            if (imgCollapseWord == null) {
                break missingId;
            }

            id = R.id.imgMoveAllWords;
            AppCompatImageView imgMoveAllWords = ViewBindings.findChildViewById(rootView, id);
            if (imgMoveAllWords == null) {
                break missingId;
            }

            id = R.id.imgMoveCanDone;
            AppCompatImageView imgMoveCanDone = ViewBindings.findChildViewById(rootView, id);
            if (imgMoveCanDone == null) {
                break missingId;
            }

            id = R.id.imgMoveChallenges;
            AppCompatImageView imgMoveChallenges = ViewBindings.findChildViewById(rootView, id);
            if (imgMoveChallenges == null) {
                break missingId;
            }

            id = R.id.imgMoveGoals;
            AppCompatImageView imgMoveGoals = ViewBindings.findChildViewById(rootView, id);
            if (imgMoveGoals == null) {
                break missingId;
            }

            id = R.id.imgMoveLongest;
            AppCompatImageView imgMoveLongest = ViewBindings.findChildViewById(rootView, id);
            if (imgMoveLongest == null) {
                break missingId;
            }

            id = R.id.imgMoveStats;
            AppCompatImageView imgMoveStats = ViewBindings.findChildViewById(rootView, id);
            if (imgMoveStats == null) {
                break missingId;
            }

            id = R.id.imgMoveUsed;
            AppCompatImageView imgMoveUsed = ViewBindings.findChildViewById(rootView, id);
            if (imgMoveUsed == null) {
                break missingId;
            }

            id = R.id.imgMoveWord;
            AppCompatImageView imgMoveWord = ViewBindings.findChildViewById(rootView, id);
            if (imgMoveWord == null) {
                break missingId;
            }

            // The ll group is typed by role rather than by prefix. Most entries are CardViews,
            // llCardHolder and llChallenges are LinearLayouts, and llInactivePanelComparing and
            // llViewOpponentWords are ConstraintLayouts. Each is checked by its own local type.
            id = R.id.llAllWordsPreview;
            CardView llAllWordsPreview = ViewBindings.findChildViewById(rootView, id);
            if (llAllWordsPreview == null) {
                break missingId;
            }

            id = R.id.llCanDone;
            CardView llCanDone = ViewBindings.findChildViewById(rootView, id);
            if (llCanDone == null) {
                break missingId;
            }

            // One of two LinearLayouts in the ll group; the other, llChallenges, is found a few
            // lookups later.
            id = R.id.llCardHolder;
            LinearLayout llCardHolder = ViewBindings.findChildViewById(rootView, id);
            if (llCardHolder == null) {
                break missingId;
            }

            id = R.id.llCardTest;
            CardView llCardTest = ViewBindings.findChildViewById(rootView, id);
            if (llCardTest == null) {
                break missingId;
            }

            id = R.id.llChallenges;
            LinearLayout llChallenges = ViewBindings.findChildViewById(rootView, id);
            if (llChallenges == null) {
                break missingId;
            }

            id = R.id.llChallengesPreview;
            CardView llChallengesPreview = ViewBindings.findChildViewById(rootView, id);
            if (llChallengesPreview == null) {
                break missingId;
            }

            id = R.id.llInactivePanelComparing;
            ConstraintLayout llInactivePanelComparing = ViewBindings.findChildViewById(rootView, id);
            if (llInactivePanelComparing == null) {
                break missingId;
            }

            id = R.id.llKeyboardPreview;
            CardView llKeyboardPreview = ViewBindings.findChildViewById(rootView, id);
            if (llKeyboardPreview == null) {
                break missingId;
            }

            id = R.id.llLongestPreview;
            CardView llLongestPreview = ViewBindings.findChildViewById(rootView, id);
            if (llLongestPreview == null) {
                break missingId;
            }

            id = R.id.llStatPreview;
            CardView llStatPreview = ViewBindings.findChildViewById(rootView, id);
            if (llStatPreview == null) {
                break missingId;
            }

            // Cast to ConstraintLayout, the second ConstraintLayout in the ll group after
            // llInactivePanelComparing.
            id = R.id.llViewOpponentWords;
            ConstraintLayout llViewOpponentWords = ViewBindings.findChildViewById(rootView, id);
            if (llViewOpponentWords == null) {
                break missingId;
            }

            id = R.id.llWordInfo;
            CardView llWordInfo = ViewBindings.findChildViewById(rootView, id);
            if (llWordInfo == null) {
                break missingId;
            }

            // Same pattern as goalPreview: the found View is only handed to
            // ViewKeyboardBinding.bind, and the resulting binding is what reaches the constructor.
            id = R.id.myKeyboardPreview;
            View myKeyboardPreview = ViewBindings.findChildViewById(rootView, id);
            if (myKeyboardPreview == null) {
                break missingId;
            }
            ViewKeyboardBinding binding_myKeyboardPreview = ViewKeyboardBinding.bind(myKeyboardPreview);

            // Bound from its own root, separately from myKeyboardPreview, so the two
            // ViewKeyboardBinding objects refer to different subtrees. An exception from either
            // nested bind also bypasses the missingId path.
            id = R.id.opponentKeyboardPreview;
            View opponentKeyboardPreview = ViewBindings.findChildViewById(rootView, id);
            if (opponentKeyboardPreview == null) {
                break missingId;
            }
            ViewKeyboardBinding binding_opponentKeyboardPreview = ViewKeyboardBinding.bind(opponentKeyboardPreview);

            id = R.id.scFlexWordsHolder;
            // The ScrollView is held as a container only. Its scroll position is not touched here.
            ScrollView scFlexWordsHolder = ViewBindings.findChildViewById(rootView, id);
            if (scFlexWordsHolder == null) {
                break missingId;
            }

            // The TextView lookups run in alphabetical field order through tvWord1Title. A missing
            // one ends the search there, so the TextViews after it are never checked in that call.
            id = R.id.tvAchievmentsMe;
            TextView tvAchievmentsMe = ViewBindings.findChildViewById(rootView, id);
            if (tvAchievmentsMe == null) {
                break missingId;
            }

            id = R.id.tvAchievmentsOpponent;
            TextView tvAchievmentsOpponent = ViewBindings.findChildViewById(rootView, id);
            if (tvAchievmentsOpponent == null) {
                break missingId;
            }

            id = R.id.tvAchievmentsTitle;
            TextView tvAchievmentsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAchievmentsTitle == null) {
                break missingId;
            }

            id = R.id.tvAllWordsTitle;
            TextView tvAllWordsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAllWordsTitle == null) {
                break missingId;
            }

            id = R.id.tvCard1Title;
            TextView tvCard1Title = ViewBindings.findChildViewById(rootView, id);
            if (tvCard1Title == null) {
                break missingId;
            }

            id = R.id.tvCards;
            TextView tvCards = ViewBindings.findChildViewById(rootView, id);
            if (tvCards == null) {
                break missingId;
            }

            id = R.id.tvCharsTitle;
            TextView tvCharsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCharsTitle == null) {
                break missingId;
            }

            id = R.id.tvDictCards;
            TextView tvDictCards = ViewBindings.findChildViewById(rootView, id);
            if (tvDictCards == null) {
                break missingId;
            }

            id = R.id.tvDictName;
            TextView tvDictName = ViewBindings.findChildViewById(rootView, id);
            if (tvDictName == null) {
                break missingId;
            }

            id = R.id.tvDictUsedAll;
            TextView tvDictUsedAll = ViewBindings.findChildViewById(rootView, id);
            if (tvDictUsedAll == null) {
                break missingId;
            }

            id = R.id.tvDictWords;
            TextView tvDictWords = ViewBindings.findChildViewById(rootView, id);
            if (tvDictWords == null) {
                break missingId;
            }

            id = R.id.tvKChallenges1Title;
            TextView tvKChallenges1Title = ViewBindings.findChildViewById(rootView, id);
            if (tvKChallenges1Title == null) {
                break missingId;
            }

            id = R.id.tvKeyboard1Title;
            TextView tvKeyboard1Title = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyboard1Title == null) {
                break missingId;
            }

            id = R.id.tvKeyboardMe;
            TextView tvKeyboardMe = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyboardMe == null) {
                break missingId;
            }

            id = R.id.tvKeyboardOpponent;
            TextView tvKeyboardOpponent = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyboardOpponent == null) {
                break missingId;
            }

            id = R.id.tvLongest1Title2;
            TextView tvLongest1Title2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLongest1Title2 == null) {
                break missingId;
            }

            id = R.id.tvLongest1Title3;
            TextView tvLongest1Title3 = ViewBindings.findChildViewById(rootView, id);
            if (tvLongest1Title3 == null) {
                break missingId;
            }

            id = R.id.tvLongestPossible;
            TextView tvLongestPossible = ViewBindings.findChildViewById(rootView, id);
            if (tvLongestPossible == null) {
                break missingId;
            }

            id = R.id.tvLongestWordTitle;
            TextView tvLongestWordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLongestWordTitle == null) {
                break missingId;
            }

            id = R.id.tvMyCards;
            TextView tvMyCards = ViewBindings.findChildViewById(rootView, id);
            if (tvMyCards == null) {
                break missingId;
            }

            id = R.id.tvMyName;
            TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
            if (tvMyName == null) {
                break missingId;
            }

            id = R.id.tvMySummary;
            TextView tvMySummary = ViewBindings.findChildViewById(rootView, id);
            if (tvMySummary == null) {
                break missingId;
            }

            id = R.id.tvMySummaryTitle;
            TextView tvMySummaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMySummaryTitle == null) {
                break missingId;
            }

            id = R.id.tvMyUsedAll;
            TextView tvMyUsedAll = ViewBindings.findChildViewById(rootView, id);
            if (tvMyUsedAll == null) {
                break missingId;
            }

            id = R.id.tvMyWords;
            TextView tvMyWords = ViewBindings.findChildViewById(rootView, id);
            if (tvMyWords == null) {
                break missingId;
            }

            id = R.id.tvNameTitle;
            TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTitle == null) {
                break missingId;
            }

            id = R.id.tvNoWordsToDone;
            TextView tvNoWordsToDone = ViewBindings.findChildViewById(rootView, id);
            if (tvNoWordsToDone == null) {
                break missingId;
            }

            id = R.id.tvOpponentCards;
            TextView tvOpponentCards = ViewBindings.findChildViewById(rootView, id);
            if (tvOpponentCards == null) {
                break missingId;
            }

            id = R.id.tvOpponentName;
            TextView tvOpponentName = ViewBindings.findChildViewById(rootView, id);
            if (tvOpponentName == null) {
                break missingId;
            }

            // Found like every other TextView. This binding does not set its visibility or text.
            id = R.id.tvOpponentReady;
            TextView tvOpponentReady = ViewBindings.findChildViewById(rootView, id);
            if (tvOpponentReady == null) {
                break missingId;
            }

            id = R.id.tvOpponentSummary;
            TextView tvOpponentSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvOpponentSummary == null) {
                break missingId;
            }

            id = R.id.tvOpponentSummaryTitle;
            TextView tvOpponentSummaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOpponentSummaryTitle == null) {
                break missingId;
            }

            id = R.id.tvOpponentUsedAll;
            TextView tvOpponentUsedAll = ViewBindings.findChildViewById(rootView, id);
            if (tvOpponentUsedAll == null) {
                break missingId;
            }

            id = R.id.tvOpponentWords;
            TextView tvOpponentWords = ViewBindings.findChildViewById(rootView, id);
            if (tvOpponentWords == null) {
                break missingId;
            }

            id = R.id.tvOtherLongestWord;
            TextView tvOtherLongestWord = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherLongestWord == null) {
                break missingId;
            }

            id = R.id.tvShowBothWords;
            TextView tvShowBothWords = ViewBindings.findChildViewById(rootView, id);
            if (tvShowBothWords == null) {
                break missingId;
            }

            id = R.id.tvStat1Title;
            TextView tvStat1Title = ViewBindings.findChildViewById(rootView, id);
            if (tvStat1Title == null) {
                break missingId;
            }

            id = R.id.tvUsedAllTitle;
            TextView tvUsedAllTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUsedAllTitle == null) {
                break missingId;
            }

            id = R.id.tvWord1Title;
            TextView tvWord1Title = ViewBindings.findChildViewById(rootView, id);
            if (tvWord1Title == null) {
                break missingId;
            }

            // The WordView lookups come last. As with every other entry, the generic lookup casts
            // to WordView on assignment, so a different view class under this id fails with
            // ClassCastException.
            id = R.id.viewDictLongestWord;
            WordView viewDictLongestWord = ViewBindings.findChildViewById(rootView, id);
            if (viewDictLongestWord == null) {
                break missingId;
            }

            id = R.id.viewMyLongestWord;
            WordView viewMyLongestWord = ViewBindings.findChildViewById(rootView, id);
            if (viewMyLongestWord == null) {
                break missingId;
            }

            // This is the last lookup. Once it succeeds, every required id has been found and
            // control reaches the constructor call.
            id = R.id.viewOpponentLongestWord;
            WordView viewOpponentLongestWord = ViewBindings.findChildViewById(rootView, id);
            if (viewOpponentLongestWord == null) {
                break missingId;
            }

            // This cast is the only check on rootView's own class. The nested-binding arguments
            // pass the binding_ locals, not the found Views. The argument list must keep the
            // constructor's parameter order, because swapping same-typed neighbours gives no
            // compile error.
            return new PermanentGameViewComparingViewBinding((ConstraintLayout) rootView,
                    appCompatImageView8, btnContinue, clAllWords, clAllWordsPreview, clCanDone,
                    clCanDoneView, clChallenges, clChallengesPreview, clGoals, clLongestPreview,
                    clLongestUsedWord, clLongestWord, clStats, clStatsView, clUsedPreview, clWord,
                    clWordSummaryView, binding_goalPreview, idNone, imgCollapseAllWords,
                    imgCollapseCanDone, imgCollapseChallenges, imgCollapseGoals, imgCollapseLongest,
                    imgCollapseStats, imgCollapseUsed, imgCollapseWord, imgMoveAllWords,
                    imgMoveCanDone, imgMoveChallenges, imgMoveGoals, imgMoveLongest, imgMoveStats,
                    imgMoveUsed, imgMoveWord, llAllWordsPreview, llCanDone, llCardHolder,
                    llCardTest, llChallenges, llChallengesPreview, llInactivePanelComparing,
                    llKeyboardPreview, llLongestPreview, llStatPreview, llViewOpponentWords,
                    llWordInfo, binding_myKeyboardPreview, binding_opponentKeyboardPreview,
                    scFlexWordsHolder, tvAchievmentsMe, tvAchievmentsOpponent, tvAchievmentsTitle,
                    tvAllWordsTitle, tvCard1Title, tvCards, tvCharsTitle, tvDictCards, tvDictName,
                    tvDictUsedAll, tvDictWords, tvKChallenges1Title, tvKeyboard1Title,
                    tvKeyboardMe, tvKeyboardOpponent, tvLongest1Title2, tvLongest1Title3,
                    tvLongestPossible, tvLongestWordTitle, tvMyCards, tvMyName, tvMySummary,
                    tvMySummaryTitle, tvMyUsedAll, tvMyWords, tvNameTitle, tvNoWordsToDone,
                    tvOpponentCards, tvOpponentName, tvOpponentReady, tvOpponentSummary,
                    tvOpponentSummaryTitle, tvOpponentUsedAll, tvOpponentWords, tvOtherLongestWord,
                    tvShowBothWords, tvStat1Title, tvUsedAllTitle, tvWord1Title, viewDictLongestWord,
                    viewMyLongestWord, viewOpponentLongestWord);
        }
        // Reached only through a break, with id holding the last id that was tried and not found.
        // getResourceName turns it into the full name in the form package:id/entry. For example, a
        // missing btnContinue shows the entry btnContinue instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException with the resource name appended, not as a
        // dedicated exception type. Callers that handle bind failures must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
