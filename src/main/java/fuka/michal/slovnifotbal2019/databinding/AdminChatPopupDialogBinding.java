package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

/**
 * Provides access to all views in layout "admin_chat_popup_dialog.xml".
 */
public final class AdminChatPopupDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnBlockMessages;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button btnHideMessage;

    @NonNull
    public final ProfileView profileView;

    private AdminChatPopupDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnBlockMessages, @NonNull Button btnClose, @NonNull Button btnHideMessage,
            @NonNull ProfileView profileView) {
        this.rootView = rootView;
        this.btnBlockMessages = btnBlockMessages;
        this.btnClose = btnClose;
        this.btnHideMessage = btnHideMessage;
        this.profileView = profileView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * @param inflater The LayoutInflater used to inflate this view.
     * <p>
     * This does not attach the inflated layout into a parent view.
     */
    @NonNull
    public static AdminChatPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The LayoutInflater used to inflate this view.
     * @param parent Optional parent to be used for the inflated view layout parameters.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
     * If false, parent is only used to create the correct subclass of LayoutParams for the root view
     * in the XML.
     */
    @NonNull
    public static AdminChatPopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach set to false so that the popup's own root is returned and bound.
        // parent only supplies the LayoutParams type.
        View root = inflater.inflate(R.layout.admin_chat_popup_dialog, parent, false);
        // parent must be non-null here, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @param rootView The view of the layout
     */
    @NonNull
    public static AdminChatPopupDialogBinding bind(@NonNull View rootView) {
        // id holds the ID being looked up. After a break it names the first of the four views that
        // was not found.
        int id;
        missingId: {
            id = R.id.btnBlockMessages;
            Button btnBlockMessages = ViewBindings.findChildViewById(rootView, id);
            if (btnBlockMessages == null) {
                break missingId;
            }

            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnHideMessage;
            Button btnHideMessage = ViewBindings.findChildViewById(rootView, id);
            if (btnHideMessage == null) {
                break missingId;
            }

            id = R.id.profileView;
            // The lookup is generic, so a view with this ID that is not a ProfileView throws
            // ClassCastException at this assignment rather than breaking out.
            ProfileView profileView = ViewBindings.findChildViewById(rootView, id);
            if (profileView == null) {
                break missingId;
            }

            // Throws ClassCastException unless the popup's root is a ConstraintLayout.
            return new AdminChatPopupDialogBinding((ConstraintLayout) rootView, btnBlockMessages,
                    btnClose, btnHideMessage, profileView);
        }
        // Only reached via a break. It reports the missing view by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
