/*
 * Gives typed access to the views of the activity_competitive_game layout and holds the bindings
 * of three included sub-layouts. Both inflate methods inflate that layout and hand its root to
 * bind, which looks up every child by id in a fixed order. Most lookups are required: the first
 * one that fails stops bind with a NullPointerException naming that id. The header image and the
 * include12 sub-layout are optional, and when either is absent its field is simply null. Callers
 * must null-check those two fields and can use the rest directly.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.game.WordsViewFlex;

/**
 * Instances exist only through bind, so the fields marked NonNull were all found; imgHeader and
 * include12 may be null.
 */
public final class ActivityCompetitiveGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * Optional: when no view with this id exists, bind stores null here instead of failing.
   */
  @Nullable
  public final AppCompatImageView imgHeader;

  /**
   * Binding of an included sub-layout, built by KeyboardBinding.bind from the child view found
   * under this id.
   */
  @NonNull
  public final KeyboardBinding include;

  /**
   * Optional like imgHeader; null when the layout contains no view with this id, otherwise the
   * binding of that included view.
   */
  @Nullable
  public final LogoImageviewTransparentBinding include12;

  @NonNull
  public final GameLayoutHeaderBinding include2;

  @NonNull
  public final ProgressBar pbWordsProgress;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCurrentWord;

  @NonNull
  public final TextView tvMyCompetitiveWords;

  @NonNull
  public final TextView tvOtherWordsCount;

  @NonNull
  public final TextView tvOthersCompetitiveWords;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvWordsCount;

  /**
   * Typed as the app's own WordsViewFlex class, so the view under this id must be that class or a
   * subclass.
   */
  @NonNull
  public final WordsViewFlex wordsViewCompetitiveMy;

  @NonNull
  public final WordsViewFlex wordsViewCompetitiveOthers;

  /**
   * Private; bind is the only caller, and it passes null only for the two nullable parameters.
   */
  private ActivityCompetitiveGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout9,
      @Nullable AppCompatImageView imgHeader, @NonNull KeyboardBinding include,
      @Nullable LogoImageviewTransparentBinding include12, @NonNull GameLayoutHeaderBinding include2,
      @NonNull ProgressBar pbWordsProgress, @NonNull ConstraintLayout root,
      @NonNull TextView tvCurrentWord, @NonNull TextView tvMyCompetitiveWords,
      @NonNull TextView tvOtherWordsCount, @NonNull TextView tvOthersCompetitiveWords,
      @NonNull TextView tvPercent, @NonNull TextView tvWordsCount,
      @NonNull WordsViewFlex wordsViewCompetitiveMy,
      @NonNull WordsViewFlex wordsViewCompetitiveOthers) {
    this.rootView = rootView;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout9 = constraintLayout9;
    this.imgHeader = imgHeader;
    this.include = include;
    this.include12 = include12;
    this.include2 = include2;
    this.pbWordsProgress = pbWordsProgress;
    this.root = root;
    this.tvCurrentWord = tvCurrentWord;
    this.tvMyCompetitiveWords = tvMyCompetitiveWords;
    this.tvOtherWordsCount = tvOtherWordsCount;
    this.tvOthersCompetitiveWords = tvOthersCompetitiveWords;
    this.tvPercent = tvPercent;
    this.tvWordsCount = tvWordsCount;
    this.wordsViewCompetitiveMy = wordsViewCompetitiveMy;
    this.wordsViewCompetitiveOthers = wordsViewCompetitiveOthers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetitiveGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitiveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, even when attaching, so that the inflated root, not the parent, reaches
    // bind; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_competitive_game, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the one-argument inflate never takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitiveGameBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      // Not checked for null: an absent header image leaves imgHeader null and the lookups go on.
      AppCompatImageView imgHeader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.include;
      // A required include is found as a plain View first, so its absence is reported under its
      // own id before KeyboardBinding.bind runs.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      KeyboardBinding binding_include = KeyboardBinding.bind(include);

      id = R.id.include12;
      View include12 = ViewBindings.findChildViewById(rootView, id);
      LogoImageviewTransparentBinding binding_include12;
      // bind is never called on null; a missing optional include gives a null binding and the
      // lookups go on.
      if (include12 == null) {
        binding_include12 = null;
      } else {
        binding_include12 = LogoImageviewTransparentBinding.bind(include12);
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      GameLayoutHeaderBinding binding_include2 = GameLayoutHeaderBinding.bind(include2);

      id = R.id.pbWordsProgress;
      ProgressBar pbWordsProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbWordsProgress == null) {
        break missingId;
      }

      // Comes between lookups: a rootView that is not a ConstraintLayout throws ClassCastException
      // here, before tvCurrentWord is searched for.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvCurrentWord;
      TextView tvCurrentWord = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWord == null) {
        break missingId;
      }

      id = R.id.tvMyCompetitiveWords;
      TextView tvMyCompetitiveWords = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCompetitiveWords == null) {
        break missingId;
      }

      id = R.id.tvOtherWordsCount;
      TextView tvOtherWordsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherWordsCount == null) {
        break missingId;
      }

      id = R.id.tvOthersCompetitiveWords;
      TextView tvOthersCompetitiveWords = ViewBindings.findChildViewById(rootView, id);
      if (tvOthersCompetitiveWords == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvWordsCount;
      TextView tvWordsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsCount == null) {
        break missingId;
      }

      id = R.id.wordsViewCompetitiveMy;
      // The assignment casts the found view to WordsViewFlex, so a different view class under this
      // id throws ClassCastException instead of reaching the constructor.
      WordsViewFlex wordsViewCompetitiveMy = ViewBindings.findChildViewById(rootView, id);
      if (wordsViewCompetitiveMy == null) {
        break missingId;
      }

      id = R.id.wordsViewCompetitiveOthers;
      WordsViewFlex wordsViewCompetitiveOthers = ViewBindings.findChildViewById(rootView, id);
      if (wordsViewCompetitiveOthers == null) {
        break missingId;
      }

      // rootView is cast again here; root and rootView end up as the same object.
      return new ActivityCompetitiveGameBinding((ConstraintLayout) rootView, constraintLayout10,
          constraintLayout9, imgHeader, binding_include, binding_include12, binding_include2,
          pbWordsProgress, root, tvCurrentWord, tvMyCompetitiveWords, tvOtherWordsCount,
          tvOthersCompetitiveWords, tvPercent, tvWordsCount, wordsViewCompetitiveMy,
          wordsViewCompetitiveOthers);
    }
    // Only the first missing view is named: if tvPercent and tvWordsCount were both absent, the
    // message would name tvPercent, which is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
