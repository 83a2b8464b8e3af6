/*
 * Wraps the activity_login layout. The inflate overloads build the tree and pass it to bind, which
 * resolves each child by ID and passes all of them to the private constructor. Seventeen children
 * are required: bind stops with an exception naming the first one it cannot find. Five more,
 * constraintLayout5, constraintLayout6, imgLoginShaddow, lvPad1 and tvOrTitle, are looked up
 * without a check and stay null when the inflated layout lacks them, so callers must null-check
 * those fields before use.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;

import fuka.michal.slovnifotbal2019.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; the root field holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * May be null: bind stores whatever the lookup returns, including null, so code touching this
   * field must check it first.
   */
  @Nullable
  public final ConstraintLayout constraintLayout5;

  @Nullable
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final EditText ediNickName;

  @NonNull
  public final EditText ediPassword;

  @NonNull
  public final EditText ediPassword2;

  /**
   * Filled from the view with ID google_sign_in; the field and the ID differ in spelling, so
   * search for the ID under that name.
   */
  @NonNull
  public final SignInButton googleSignIn;

  @NonNull
  public final AppCompatImageView imgCZ;

  @NonNull
  public final AppCompatImageView imgEdiNameShaddow;

  @NonNull
  public final AppCompatImageView imgEdiPassword2Shaddow;

  @NonNull
  public final AppCompatImageView imgEdiPasswordShaddow;

  @NonNull
  public final AppCompatImageView imgGoogleLogin;

  @Nullable
  public final AppCompatImageView imgLoginShaddow;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgSK;

  @NonNull
  public final ConstraintLayout llFlags;

  @Nullable
  public final LinearLayout lvPad1;

  /**
   * Not looked up: bind casts rootView and passes it both here and as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAdminContact;

  @Nullable
  public final TextView tvOrTitle;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvServerMessage;

  @NonNull
  public final TextView tviOSVersion;

  /**
   * Private, so only bind creates instances; required arguments arrive checked, while the five
   * nullable ones may be null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @Nullable ConstraintLayout constraintLayout5, @Nullable ConstraintLayout constraintLayout6,
      @NonNull EditText ediNickName, @NonNull EditText ediPassword, @NonNull EditText ediPassword2,
      @NonNull SignInButton googleSignIn, @NonNull AppCompatImageView imgCZ,
      @NonNull AppCompatImageView imgEdiNameShaddow,
      @NonNull AppCompatImageView imgEdiPassword2Shaddow,
      @NonNull AppCompatImageView imgEdiPasswordShaddow, @NonNull AppCompatImageView imgGoogleLogin,
      @Nullable AppCompatImageView imgLoginShaddow, @NonNull AppCompatImageView imgLogo,
      @NonNull AppCompatImageView imgSK, @NonNull ConstraintLayout llFlags,
      @Nullable LinearLayout lvPad1, @NonNull ConstraintLayout root, @NonNull TextView tvAdminContact,
      @Nullable TextView tvOrTitle, @NonNull TextView tvRegister,
      @NonNull TextView tvServerMessage, @NonNull TextView tviOSVersion) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.ediNickName = ediNickName;
    this.ediPassword = ediPassword;
    this.ediPassword2 = ediPassword2;
    this.googleSignIn = googleSignIn;
    this.imgCZ = imgCZ;
    this.imgEdiNameShaddow = imgEdiNameShaddow;
    this.imgEdiPassword2Shaddow = imgEdiPassword2Shaddow;
    this.imgEdiPasswordShaddow = imgEdiPasswordShaddow;
    this.imgGoogleLogin = imgGoogleLogin;
    this.imgLoginShaddow = imgLoginShaddow;
    this.imgLogo = imgLogo;
    this.imgSK = imgSK;
    this.llFlags = llFlags;
    this.lvPad1 = lvPad1;
    this.root = root;
    this.tvAdminContact = tvAdminContact;
    this.tvOrTitle = tvOrTitle;
    this.tvRegister = tvRegister;
    this.tvServerMessage = tvServerMessage;
    this.tviOSVersion = tviOSVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflated root as the return value, which bind needs, while
    // addView does the attaching. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and ends in an exception naming its ID;
    // optional views may stay null.
    int id;
    // id tracks only the required lookups; optional ones use their ID directly, so a break always
    // reports a required view. If btnLogin is missing, the exception comes before any other view
    // is searched.
    missingId: {
      id = R.id.btnLogin;
      // findChildViewById searches beneath rootView, not rootView itself, returning null when no
      // view has the ID.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // Optional: no null check and no change to id, so a layout without this view still binds,
      // with the field left null.
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout5);

      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout6);

      id = R.id.ediNickName;
      EditText ediNickName = ViewBindings.findChildViewById(rootView, id);
      if (ediNickName == null) {
        break missingId;
      }

      id = R.id.ediPassword;
      EditText ediPassword = ViewBindings.findChildViewById(rootView, id);
      if (ediPassword == null) {
        break missingId;
      }

      id = R.id.ediPassword2;
      EditText ediPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (ediPassword2 == null) {
        break missingId;
      }

      // A missing google_sign_in view is reported under that resource ID, not under the field
      // name.
      id = R.id.google_sign_in;
      SignInButton googleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (googleSignIn == null) {
        break missingId;
      }

      id = R.id.imgCZ;
      AppCompatImageView imgCZ = ViewBindings.findChildViewById(rootView, id);
      if (imgCZ == null) {
        break missingId;
      }

      id = R.id.imgEdiNameShaddow;
      AppCompatImageView imgEdiNameShaddow = ViewBindings.findChildViewById(rootView, id);
      if (imgEdiNameShaddow == null) {
        break missingId;
      }

      id = R.id.imgEdiPassword2Shaddow;
      AppCompatImageView imgEdiPassword2Shaddow = ViewBindings.findChildViewById(rootView, id);
      if (imgEdiPassword2Shaddow == null) {
        break missingId;
      }

      id = R.id.imgEdiPasswordShaddow;
      AppCompatImageView imgEdiPasswordShaddow = ViewBindings.findChildViewById(rootView, id);
      if (imgEdiPasswordShaddow == null) {
        break missingId;
      }

      id = R.id.imgGoogleLogin;
      AppCompatImageView imgGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgGoogleLogin == null) {
        break missingId;
      }

      // Optional like the other nullable fields: if the layout has no imgLoginShaddow, binding
      // continues and the field is null.
      AppCompatImageView imgLoginShaddow = ViewBindings.findChildViewById(rootView, R.id.imgLoginShaddow);

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgSK;
      AppCompatImageView imgSK = ViewBindings.findChildViewById(rootView, id);
      if (imgSK == null) {
        break missingId;
      }

      id = R.id.llFlags;
      ConstraintLayout llFlags = ViewBindings.findChildViewById(rootView, id);
      if (llFlags == null) {
        break missingId;
      }

      // Optional, so bind continues with a null lvPad1 when the layout lacks it.
      LinearLayout lvPad1 = ViewBindings.findChildViewById(rootView, R.id.lvPad1);

      // Cast without a lookup; a root that is not a ConstraintLayout throws a ClassCastException
      // here, after the earlier lookups have already run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvAdminContact;
      TextView tvAdminContact = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminContact == null) {
        break missingId;
      }

      // Optional, so a layout without tvOrTitle still binds; if tvOrTitle and tvRegister are both
      // absent, only tvRegister causes the exception.
      TextView tvOrTitle = ViewBindings.findChildViewById(rootView, R.id.tvOrTitle);

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvServerMessage;
      TextView tvServerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvServerMessage == null) {
        break missingId;
      }

      id = R.id.tviOSVersion;
      TextView tviOSVersion = ViewBindings.findChildViewById(rootView, id);
      if (tviOSVersion == null) {
        break missingId;
      }

      // Reached only when all seventeen required lookups succeed; the five optional arguments pass
      // through as found, null or not.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, constraintLayout5,
          constraintLayout6, ediNickName, ediPassword, ediPassword2, googleSignIn, imgCZ,
          imgEdiNameShaddow, imgEdiPassword2Shaddow, imgEdiPasswordShaddow, imgGoogleLogin,
          imgLoginShaddow, imgLogo, imgSK, llFlags, lvPad1, root, tvAdminContact, tvOrTitle,
          tvRegister, tvServerMessage, tviOSVersion);
    }
    // Turns the failing ID into its full resource name, for example package:id/btnLogin, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
