/*
 * Turns the chat contact row layout into an object with typed references to its children.
 * Inflation always goes through bind, which resolves five ids under the root in turn. If all five
 * are found, it returns an instance; otherwise it throws, naming the first id it could not find.
 * The fields are final and public, so one instance serves the row for as long as that view lives.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

public final class ListViewChatContactRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ProfileView profileViewFrom;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvMessageToMe;

  @NonNull
  public final TextView tvMessageToMeDate;

  /**
   * Reachable only from bind, so every field it stores has passed a null check.
   */
  private ListViewChatContactRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMsg, @NonNull ProfileView profileViewFrom,
      @NonNull TextView tvContactName, @NonNull TextView tvMessageToMe,
      @NonNull TextView tvMessageToMeDate) {
    this.rootView = rootView;
    this.clMsg = clMsg;
    this.profileViewFrom = profileViewFrom;
    this.tvContactName = tvContactName;
    this.tvMessageToMe = tvMessageToMe;
    this.tvMessageToMeDate = tvMessageToMeDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewChatContactRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a row with no parent: no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewChatContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done by addView only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_view_chat_contact_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewChatContactRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing value. For example, if clMsg and profileViewFrom resolve but
    // tvContactName does not, the message names tvContactName's resource.
    missingId: {
      id = R.id.clMsg;
      ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
        break missingId;
      }

      id = R.id.profileViewFrom;
      ProfileView profileViewFrom = ViewBindings.findChildViewById(rootView, id);
      if (profileViewFrom == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvMessageToMe;
      TextView tvMessageToMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageToMe == null) {
        break missingId;
      }

      id = R.id.tvMessageToMeDate;
      TextView tvMessageToMeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageToMeDate == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast throws ClassCastException if
      // the root passed to bind is not a ConstraintLayout.
      return new ListViewChatContactRowBinding((ConstraintLayout) rootView, clMsg, profileViewFrom,
          tvContactName, tvMessageToMe, tvMessageToMeDate);
    }
    // Also runs on the break path, so id here is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
