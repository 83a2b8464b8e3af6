/*
 * Gives typed access to the views of the activity_phone_verification layout, which holds two
 * EditTexts, three buttons, two ConstraintLayout sections, five TextViews and two included
 * sub-layouts. inflate builds the tree and hands it to bind, or a caller can pass an existing tree
 * to bind directly. bind resolves each required view by ID in declaration order and wraps the
 * included layouts in their own bindings. It then passes everything to the private constructor. A
 * missing view stops the lookups at once and raises a NullPointerException naming that view's
 * resource, so a returned binding never holds a null field.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fuka.michal.slovnifotbal2019.R;

/**
 * Every field is final and set once in the constructor; callers read the views but cannot rebind
 * them.
 */
public final class ActivityPhoneVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnValidate;

  @NonNull
  public final Button btnVerification;

  @NonNull
  public final ConstraintLayout clGeneratePin;

  @NonNull
  public final ConstraintLayout clValidatePin;

  @NonNull
  public final EditText ediPhone;

  @NonNull
  public final EditText ediPin;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppCompatImageView imgediPhoneShaddow;

  @NonNull
  public final AppCompatImageView imgediPhoneShaddow2;

  /**
   * Holds the binding of an included header layout, not the view itself; the nested view fields
   * come from that binding.
   */
  @NonNull
  public final PhoneVerificationHeaderBinding incHeader;

  /**
   * Binding for the included layout with ID include4, built by its own bind on the found child.
   */
  @NonNull
  public final LogoImageviewTransparentBinding include4;

  /**
   * Same object as rootView, not a separate child; bind casts the root and assigns it to both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAlreadyPinned;

  @NonNull
  public final TextView tvGenerateNewPin;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so the only way to get an instance is through bind or inflate, after every lookup has
   * succeeded.
   */
  private ActivityPhoneVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnValidate, @NonNull Button btnVerification,
      @NonNull ConstraintLayout clGeneratePin, @NonNull ConstraintLayout clValidatePin,
      @NonNull EditText ediPhone, @NonNull EditText ediPin, @NonNull FloatingActionButton fab,
      @NonNull AppCompatImageView imgediPhoneShaddow, @NonNull AppCompatImageView imgediPhoneShaddow2,
      @NonNull PhoneVerificationHeaderBinding incHeader,
      @NonNull LogoImageviewTransparentBinding include4, @NonNull ConstraintLayout root,
      @NonNull TextView tvAlreadyPinned, @NonNull TextView tvGenerateNewPin,
      @NonNull TextView tvHint, @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.btnVerification = btnVerification;
    this.clGeneratePin = clGeneratePin;
    this.clValidatePin = clValidatePin;
    this.ediPhone = ediPhone;
    this.ediPin = ediPin;
    this.fab = fab;
    this.imgediPhoneShaddow = imgediPhoneShaddow;
    this.imgediPhoneShaddow2 = imgediPhoneShaddow2;
    this.incHeader = incHeader;
    this.include4 = include4;
    this.root = root;
    this.tvAlreadyPinned = tvAlreadyPinned;
    this.tvGenerateNewPin = tvGenerateNewPin;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater; when it
    // is true, parent must be non-null, and when it is false, parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_phone_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVerificationBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when the block is left through a break it still
    // holds the ID that failed. For example, if ediPin is missing, id is R.id.ediPin and later
    // views such as fab are never searched for.
    int id;
    missingId: {
      id = R.id.btnValidate;
      Button btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.btnVerification;
      Button btnVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnVerification == null) {
        break missingId;
      }

      id = R.id.clGeneratePin;
      ConstraintLayout clGeneratePin = ViewBindings.findChildViewById(rootView, id);
      if (clGeneratePin == null) {
        break missingId;
      }

      id = R.id.clValidatePin;
      ConstraintLayout clValidatePin = ViewBindings.findChildViewById(rootView, id);
      if (clValidatePin == null) {
        break missingId;
      }

      id = R.id.ediPhone;
      EditText ediPhone = ViewBindings.findChildViewById(rootView, id);
      if (ediPhone == null) {
        break missingId;
      }

      id = R.id.ediPin;
      EditText ediPin = ViewBindings.findChildViewById(rootView, id);
      if (ediPin == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.imgediPhoneShaddow;
      AppCompatImageView imgediPhoneShaddow = ViewBindings.findChildViewById(rootView, id);
      if (imgediPhoneShaddow == null) {
        break missingId;
      }

      id = R.id.imgediPhoneShaddow2;
      AppCompatImageView imgediPhoneShaddow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgediPhoneShaddow2 == null) {
        break missingId;
      }

      id = R.id.incHeader;
      View incHeader = ViewBindings.findChildViewById(rootView, id);
      if (incHeader == null) {
        break missingId;
      }
      // The nested bind does its own required-view checks and can throw before include4 or the
      // text views are looked up.
      PhoneVerificationHeaderBinding binding_incHeader = PhoneVerificationHeaderBinding.bind(incHeader);

      id = R.id.include4;
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      LogoImageviewTransparentBinding binding_include4 = LogoImageviewTransparentBinding.bind(include4);

      // Uses the root itself instead of searching for it; a root of any other type fails the cast
      // with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvAlreadyPinned;
      TextView tvAlreadyPinned = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyPinned == null) {
        break missingId;
      }

      id = R.id.tvGenerateNewPin;
      TextView tvGenerateNewPin = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateNewPin == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position, and five of them are TextViews and
      // three are ConstraintLayouts, so reordering them would still compile but bind the wrong
      // views.
      return new ActivityPhoneVerificationBinding((ConstraintLayout) rootView, btnValidate,
          btnVerification, clGeneratePin, clValidatePin, ediPhone, ediPin, fab, imgediPhoneShaddow,
          imgediPhoneShaddow2, binding_incHeader, binding_include4, root, tvAlreadyPinned,
          tvGenerateNewPin, tvHint, tvTitle, tvTitle2);
    }
    // Only reached after a break; the message carries the full resource name of the missing ID
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
