/*
 * Wraps the offline game settings screen so that callers get typed references to its views instead
 * of looking them up by id. Either inflate method builds the view tree from
 * R.layout.activity_offline_game_settings and passes its root to bind. bind then searches the tree
 * for each id in a fixed order and stores the results in a holder whose fields never change after
 * construction. A required view that is absent makes bind throw. The include5 logo, lvPad1,
 * lvPad2, scrollView5 and scrollView8 are optional and stay null when the layout lacks them.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

/**
 * Every field is final and assigned once by the private constructor, so instances come only from
 * bind or inflate and always reflect the tree they were built from.
 */
public final class ActivityOfflineGameSettingsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it, and it is the same
   * object as the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLeave;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final AppCompatImageView imageView15;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final AppCompatImageView imageView8;

  /**
   * Nested binding for the included logo layout, created only when a view with the include5 id
   * exists; callers must null-check it before use.
   */
  @Nullable
  public final LogoImageviewTransparentBinding include5;

  /**
   * Looked up without a null check, so it is null whenever the inflated layout has no lvPad1; the
   * same holds for lvPad2 and both scroll views.
   */
  @Nullable
  public final LinearLayout lvPad1;

  @Nullable
  public final LinearLayout lvPad2;

  /**
   * Not searched for by id: bind fills it by casting the root view itself, so it always equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @Nullable
  public final ScrollView scrollView5;

  @Nullable
  public final ScrollView scrollView8;

  @NonNull
  public final Spinner spAIDiffculty;

  @NonNull
  public final Spinner spCharsetDiffculty;

  @NonNull
  public final Spinner spDuration;

  @NonNull
  public final Spinner spRedCards;

  @NonNull
  public final Spinner spRounds;

  @NonNull
  public final TextView tvCharsetDiffculty;

  @NonNull
  public final TextView tvNoChallenges;

  @NonNull
  public final TextView tvOpponentTitle;

  @NonNull
  public final TextView tvRedsCards;

  @NonNull
  public final TextView tvRoundsTitle;

  @NonNull
  public final TextView tvSettingsTitle;

  @NonNull
  public final TextView tvSettingsTitle2;

  @NonNull
  public final TextView tvTimeTitle;

  private ActivityOfflineGameSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLeave, @NonNull Button btnPlay, @NonNull AppCompatImageView imageView15,
      @NonNull AppCompatImageView imageView5, @NonNull AppCompatImageView imageView6,
      @NonNull AppCompatImageView imageView7, @NonNull AppCompatImageView imageView8,
      @Nullable LogoImageviewTransparentBinding include5, @Nullable LinearLayout lvPad1,
      @Nullable LinearLayout lvPad2, @NonNull ConstraintLayout root, @Nullable ScrollView scrollView5,
      @Nullable ScrollView scrollView8, @NonNull Spinner spAIDiffculty,
      @NonNull Spinner spCharsetDiffculty, @NonNull Spinner spDuration, @NonNull Spinner spRedCards,
      @NonNull Spinner spRounds, @NonNull TextView tvCharsetDiffculty,
      @NonNull TextView tvNoChallenges, @NonNull TextView tvOpponentTitle,
      @NonNull TextView tvRedsCards, @NonNull TextView tvRoundsTitle,
      @NonNull TextView tvSettingsTitle, @NonNull TextView tvSettingsTitle2,
      @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.btnLeave = btnLeave;
    this.btnPlay = btnPlay;
    this.imageView15 = imageView15;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.include5 = include5;
    this.lvPad1 = lvPad1;
    this.lvPad2 = lvPad2;
    this.root = root;
    this.scrollView5 = scrollView5;
    this.scrollView8 = scrollView8;
    this.spAIDiffculty = spAIDiffculty;
    this.spCharsetDiffculty = spCharsetDiffculty;
    this.spDuration = spDuration;
    this.spRedCards = spRedCards;
    this.spRounds = spRounds;
    this.tvCharsetDiffculty = tvCharsetDiffculty;
    this.tvNoChallenges = tvNoChallenges;
    this.tvOpponentTitle = tvOpponentTitle;
    this.tvRedsCards = tvRedsCards;
    this.tvRoundsTitle = tvRoundsTitle;
    this.tvSettingsTitle = tvSettingsTitle;
    this.tvSettingsTitle2 = tvSettingsTitle2;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineGameSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build layout params, so the
    // root's layout_ attributes are not applied until some caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineGameSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. That way inflate returns the layout's
    // own root rather than the parent, and bind receives the right view; the parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_offline_game_settings, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineGameSettingsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id of the view
    // that was not found, and the code after the block can name it.
    missingId: {
      id = R.id.btnLeave;
      Button btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.imageView15;
      AppCompatImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      AppCompatImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      AppCompatImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.include5;
      // The include's root carries the include5 id. It is typed as a plain View because only the
      // nested binding's bind method interprets its children.
      View include5 = ViewBindings.findChildViewById(rootView, id);
      LogoImageviewTransparentBinding binding_include5;
      // Absence is tolerated here, unlike the buttons and images above, so the nested binding is
      // left null rather than causing a break.
      if (include5 != null) {
        binding_include5 = LogoImageviewTransparentBinding.bind(include5);
      } else {
        binding_include5 = null;
      }

      // id is still updated for these optional lookups, but no break follows, so a missing lvPad1
      // or lvPad2 never reaches the error path.
      id = R.id.lvPad1;
      LinearLayout lvPad1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lvPad2;
      LinearLayout lvPad2 = ViewBindings.findChildViewById(rootView, id);

      // Cast rather than looked up; if rootView is not a ConstraintLayout this throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scrollView5;
      ScrollView scrollView5 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.scrollView8;
      ScrollView scrollView8 = ViewBindings.findChildViewById(rootView, id);

      // From here on every view is required again, so the first absent spinner or text view ends
      // the search; later ones are not checked.
      id = R.id.spAIDiffculty;
      Spinner spAIDiffculty = ViewBindings.findChildViewById(rootView, id);
      if (spAIDiffculty == null) {
        break missingId;
      }

      id = R.id.spCharsetDiffculty;
      Spinner spCharsetDiffculty = ViewBindings.findChildViewById(rootView, id);
      if (spCharsetDiffculty == null) {
        break missingId;
      }

      id = R.id.spDuration;
      Spinner spDuration = ViewBindings.findChildViewById(rootView, id);
      if (spDuration == null) {
        break missingId;
      }

      id = R.id.spRedCards;
      Spinner spRedCards = ViewBindings.findChildViewById(rootView, id);
      if (spRedCards == null) {
        break missingId;
      }

      id = R.id.spRounds;
      Spinner spRounds = ViewBindings.findChildViewById(rootView, id);
      if (spRounds == null) {
        break missingId;
      }

      id = R.id.tvCharsetDiffculty;
      TextView tvCharsetDiffculty = ViewBindings.findChildViewById(rootView, id);
      if (tvCharsetDiffculty == null) {
        break missingId;
      }

      id = R.id.tvNoChallenges;
      TextView tvNoChallenges = ViewBindings.findChildViewById(rootView, id);
      if (tvNoChallenges == null) {
        break missingId;
      }

      id = R.id.tvOpponentTitle;
      TextView tvOpponentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpponentTitle == null) {
        break missingId;
      }

      id = R.id.tvRedsCards;
      TextView tvRedsCards = ViewBindings.findChildViewById(rootView, id);
      if (tvRedsCards == null) {
        break missingId;
      }

      id = R.id.tvRoundsTitle;
      TextView tvRoundsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundsTitle == null) {
        break missingId;
      }

      id = R.id.tvSettingsTitle;
      TextView tvSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsTitle == null) {
        break missingId;
      }

      id = R.id.tvSettingsTitle2;
      TextView tvSettingsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; rootView is cast again for the private
      // rootView field, giving the same object as root.
      return new ActivityOfflineGameSettingsBinding((ConstraintLayout) rootView, btnLeave, btnPlay,
          imageView15, imageView5, imageView6, imageView7, imageView8, binding_include5, lvPad1,
          lvPad2, root, scrollView5, scrollView8, spAIDiffculty, spCharsetDiffculty, spDuration,
          spRedCards, spRounds, tvCharsetDiffculty, tvNoChallenges, tvOpponentTitle, tvRedsCards,
          tvRoundsTitle, tvSettingsTitle, tvSettingsTitle2, tvTimeTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if
    // spRounds was missing, id still equals R.id.spRounds and the message ends with that entry's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers such as an activity's setup code are not forced to catch
    // it, and a bad layout fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
