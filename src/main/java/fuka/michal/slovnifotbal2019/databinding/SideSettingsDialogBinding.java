/*
 * Wraps the inflated side settings dialog layout and exposes its two buttons, two images and one
 * text view as typed fields, so callers need no id lookups. Callers use either inflate method, and
 * both end in bind, or they pass an existing root view straight to bind. bind checks the required
 * views in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. The root must be a ConstraintLayout, since bind casts it.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

/**
 * A view binding object which holds the id reference to the UI of constraint layout in
 * "side_settings_dialog.xml".
 */
@SuppressWarnings("WeakerAccess")
public final class SideSettingsDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; the public fields below are views found under this root by bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSettings;

    @NonNull
    public final AppCompatImageView imgMoon;

    @NonNull
    public final AppCompatImageView imgQuestion;

    @NonNull
    public final TextView textView12;

    private SideSettingsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnSettings, @NonNull AppCompatImageView imgMoon,
            @NonNull AppCompatImageView imgQuestion, @NonNull TextView textView12) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSettings = btnSettings;
        this.imgMoon = imgMoon;
        this.imgQuestion = imgQuestion;
        this.textView12 = textView12;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SideSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SideSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the root is added explicitly below when
        // attachToParent is true, so parent must then be non-null. Passing parent still lets the
        // inflater build layout parameters for the root.
        View root = inflater.inflate(R.layout.side_settings_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SideSettingsDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup sets id before searching, so a break leaves id at the missing view. For
        // example, if btnCancel is found but btnSettings is not, the message names id/btnSettings
        // and the later three views are never checked.
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSettings;
            Button btnSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnSettings == null) {
                break missingId;
            }

            id = R.id.imgMoon;
            AppCompatImageView imgMoon = ViewBindings.findChildViewById(rootView, id);
            if (imgMoon == null) {
                break missingId;
            }

            id = R.id.imgQuestion;
            AppCompatImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
            if (imgQuestion == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new SideSettingsDialogBinding((ConstraintLayout) rootView, btnCancel,
                    btnSettings, imgMoon, imgQuestion, textView12);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
