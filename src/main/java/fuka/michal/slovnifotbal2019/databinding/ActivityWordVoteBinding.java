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

import fuka.michal.slovnifotbal2019.R;

/**
 * Provides access to all views in layout "activity_word_vote.xml".
 */
public final class ActivityWordVoteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final EditText ediWord;

    @NonNull
    public final AppCompatImageView ediWordShaddow;

    /**
     * VIEW OF INCLUDED LOGO
     */
    @NonNull
    public final LogoImageviewTransparentBinding include7;

    /**
     * The same object as rootView: bind passes the cast root view for both arguments.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvVoteTitle;

    @NonNull
    public final TextView tvWordTitle;

    private ActivityWordVoteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSend,
            @NonNull EditText ediWord, @NonNull AppCompatImageView ediWordShaddow,
            @NonNull LogoImageviewTransparentBinding include7, @NonNull ConstraintLayout root,
            @NonNull TextView tvVoteTitle, @NonNull TextView tvWordTitle) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.ediWord = ediWord;
        this.ediWordShaddow = ediWordShaddow;
        this.include7 = include7;
        this.root = root;
        this.tvVoteTitle = tvVoteTitle;
        this.tvWordTitle = tvWordTitle;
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
    public static ActivityWordVoteBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityWordVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the inflated root rather than parent, and
        // that root is what bind needs. Attaching is done below.
        View root = inflater.inflate(R.layout.activity_word_vote, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @param rootView The view of the layout
     */
    @NonNull
    public static ActivityWordVoteBinding bind(@NonNull View rootView) {
        // Each lookup sets id first. A break leaves id naming the first missing view, and the
        // checks after it are skipped.
        int id;
        missingId: {
            id = R.id.btnSend;
            Button btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.ediWord;
            EditText ediWord = ViewBindings.findChildViewById(rootView, id);
            if (ediWord == null) {
                break missingId;
            }

            id = R.id.ediWordShaddow;
            // The generic lookup casts at assignment, so a view with this ID that is not an
            // AppCompatImageView throws ClassCastException here.
            AppCompatImageView ediWordShaddow = ViewBindings.findChildViewById(rootView, id);
            if (ediWordShaddow == null) {
                break missingId;
            }

            id = R.id.include7;
            // Taken as a plain View because it roots an included layout. The binding built from it
            // in the next step is kept instead of the view.
            View include7 = ViewBindings.findChildViewById(rootView, id);
            if (include7 == null) {
                break missingId;
            }
            // Runs before tvVoteTitle and tvWordTitle are checked, so it happens even when one of
            // them is missing and bind throws.
            LogoImageviewTransparentBinding binding_include7 = LogoImageviewTransparentBinding.bind(include7);

            // Throws ClassCastException if the layout root is not a ConstraintLayout, even when
            // all views above were found.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tvVoteTitle;
            TextView tvVoteTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVoteTitle == null) {
                break missingId;
            }

            id = R.id.tvWordTitle;
            TextView tvWordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWordTitle == null) {
                break missingId;
            }

            // root is passed twice, as rootView and as the root field.
            return new ActivityWordVoteBinding(root, btnSend, ediWord, ediWordShaddow, binding_include7,
                    root, tvVoteTitle, tvWordTitle);
        }
        // Reached only through a break. The numeric ID is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
