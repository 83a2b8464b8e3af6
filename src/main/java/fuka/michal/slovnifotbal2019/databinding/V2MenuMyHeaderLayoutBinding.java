/*
 * Binds the menu header layout and exposes an image, a LinearLayout, a ProfileView from the
 * frontend package and two text views as typed fields. bind finds each child of the
 * ConstraintLayout root by id in a fixed order and builds the binding only once all five are
 * found. Otherwise it throws, naming the first missing id. Both inflate overloads create the view
 * tree and pass it to bind.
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
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

/**
 * A view binding object which holds the id reference to the UI constraint layout in
 * "v2_menu_my_header_layout.xml".
 */
@SuppressWarnings("WeakerAccess")
public final class V2MenuMyHeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgDirectMessages;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * A custom view class; the lookup in bind casts to it, so the layout element with this id must
     * be a ProfileView.
     */
    @NonNull
    public final ProfileView profileView;

    @NonNull
    public final TextView tvConnectedPlayerName;

    @NonNull
    public final TextView tvUnreadMessagesCount;

    private V2MenuMyHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgDirectMessages, @NonNull LinearLayout linearLayout,
            @NonNull ProfileView profileView, @NonNull TextView tvConnectedPlayerName,
            @NonNull TextView tvUnreadMessagesCount) {
        this.rootView = rootView;
        this.imgDirectMessages = imgDirectMessages;
        this.linearLayout = linearLayout;
        this.profileView = profileView;
        this.tvConnectedPlayerName = tvConnectedPlayerName;
        this.tvUnreadMessagesCount = tvUnreadMessagesCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V2MenuMyHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root has no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2MenuMyHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; the root is added to parent below only when
        // asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.v2_menu_my_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V2MenuMyHeaderLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Five lookups share one error path, and id always holds the id being searched. If
        // imgDirectMessages and linearLayout are found but profileView is not, the message names
        // profileView and the two text views are not searched.
        missingId: {
            id = R.id.imgDirectMessages;
            AppCompatImageView imgDirectMessages = ViewBindings.findChildViewById(rootView, id);
            if (imgDirectMessages == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.profileView;
            // The assignment casts the found view to ProfileView; a different class throws
            // ClassCastException instead of the missing-view error.
            ProfileView profileView = ViewBindings.findChildViewById(rootView, id);
            if (profileView == null) {
                break missingId;
            }

            id = R.id.tvConnectedPlayerName;
            TextView tvConnectedPlayerName = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectedPlayerName == null) {
                break missingId;
            }

            id = R.id.tvUnreadMessagesCount;
            TextView tvUnreadMessagesCount = ViewBindings.findChildViewById(rootView, id);
            if (tvUnreadMessagesCount == null) {
                break missingId;
            }

            // Every field is non-null here; the root cast requires the layout to have a
            // ConstraintLayout at its top.
            return new V2MenuMyHeaderLayoutBinding((ConstraintLayout) rootView, imgDirectMessages,
                    linearLayout, profileView, tvConnectedPlayerName, tvUnreadMessagesCount);
        }
        // getResourceName maps the last assigned id to its name, for example one ending in
        // id/tvUnreadMessagesCount when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
