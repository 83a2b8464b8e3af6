package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fuka.michal.slovnifotbal2019.R;

/**
 * Provides access to all views in layout "activity_word_editor.xml".
 */
public final class ActivityWordEditorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityWordEditorBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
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
    public static ActivityWordEditorBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityWordEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflated root is kept and bound, because inflating with attach set to true would
        // return parent instead.
        View root = inflater.inflate(R.layout.activity_word_editor, parent, false);
        // A null parent is allowed only with attachToParent false; otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @param rootView The view of the layout
     */
    @NonNull
    public static ActivityWordEditorBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at runtime, and casting null succeeds in Java. Without this
        // check a null rootView would give a binding whose getRoot() returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child views are looked up, so this cast, which throws for a root that is not a
        // ConstraintLayout, is the only other way bind can fail.
        return new ActivityWordEditorBinding((ConstraintLayout) rootView);
    }
}
