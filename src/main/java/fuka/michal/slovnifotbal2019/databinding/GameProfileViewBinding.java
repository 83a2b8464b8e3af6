/*
 * Wraps the game_profile_view view tree: its ConstraintLayout root and nine child views (six
 * AppCompatImageViews, two LinearLayouts and one TextView) become typed fields. Either inflate
 * overload builds the tree from R.layout.game_profile_view and passes it to bind, and bind can
 * also wrap a tree built elsewhere. bind throws unless all nine IDs are found, so the private
 * constructor only sees non-null views.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

public final class GameProfileViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgAvatarBase;

  @NonNull
  public final LinearLayout imgAvatarBgr;

  @NonNull
  public final AppCompatImageView imgStar;

  @NonNull
  public final AppCompatImageView imgStar2;

  @NonNull
  public final LinearLayout nameHalf;

  @NonNull
  public final AppCompatImageView tvGoldenLeague;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatImageView tvSilverLeague;

  /**
   * Only bind calls this, after all nine lookups have succeeded, so every field is non-null.
   */
  private GameProfileViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAvatar, @NonNull AppCompatImageView imgAvatarBase,
      @NonNull LinearLayout imgAvatarBgr, @NonNull AppCompatImageView imgStar,
      @NonNull AppCompatImageView imgStar2, @NonNull LinearLayout nameHalf,
      @NonNull AppCompatImageView tvGoldenLeague, @NonNull TextView tvName,
      @NonNull AppCompatImageView tvSilverLeague) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgAvatarBase = imgAvatarBase;
    this.imgAvatarBgr = imgAvatarBgr;
    this.imgStar = imgStar;
    this.imgStar2 = imgStar2;
    this.nameHalf = nameHalf;
    this.tvGoldenLeague = tvGoldenLeague;
    this.tvName = tvName;
    this.tvSilverLeague = tvSilverLeague;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the returned view is the layout root; parent, when given, only
    // supplies the layout params.
    View root = inflater.inflate(R.layout.game_profile_view, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameProfileViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // A break jumps past the return to the throw at the end of the method.
    missingId: {
      // id always holds the ID currently being looked up, so the message names the first missing
      // view in this order.
      id = R.id.imgAvatar;
      // If the view found has another class than the local's declared type, this assignment throws
      // ClassCastException.
      AppCompatImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgAvatarBase;
      AppCompatImageView imgAvatarBase = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarBase == null) {
        break missingId;
      }

      id = R.id.imgAvatarBgr;
      LinearLayout imgAvatarBgr = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarBgr == null) {
        break missingId;
      }

      id = R.id.imgStar;
      AppCompatImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.imgStar2;
      AppCompatImageView imgStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar2 == null) {
        break missingId;
      }

      id = R.id.nameHalf;
      LinearLayout nameHalf = ViewBindings.findChildViewById(rootView, id);
      if (nameHalf == null) {
        break missingId;
      }

      id = R.id.tvGoldenLeague;
      AppCompatImageView tvGoldenLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldenLeague == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSilverLeague;
      AppCompatImageView tvSilverLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverLeague == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout.
      return new GameProfileViewBinding((ConstraintLayout) rootView, imgAvatar, imgAvatarBase,
          imgAvatarBgr, imgStar, imgStar2, nameHalf, tvGoldenLeague, tvName, tvSilverLeague);
    }
    // Converts the int ID to package:type/name form, so a missing tvName gives a message ending in
    // id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
