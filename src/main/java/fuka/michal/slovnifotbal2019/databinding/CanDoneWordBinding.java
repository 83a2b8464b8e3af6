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
import fuka.michal.slovnifotbal2019.frontend.game.WordView;

/**
 * Provides access to all views in layout "can_done_word.xml".
 */
public final class CanDoneWordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvNothing;

    @NonNull
    public final WordView wCanDone;

    @NonNull
    public final WordView wChar;

    private CanDoneWordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNothing,
            @NonNull WordView wCanDone, @NonNull WordView wChar) {
        this.rootView = rootView;
        this.tvNothing = tvNothing;
        this.wCanDone = wCanDone;
        this.wChar = wChar;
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
    public static CanDoneWordBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static CanDoneWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The row root is inflated without attaching, because attaching during inflation would
        // return parent instead of the root that bind needs.
        View root = inflater.inflate(R.layout.can_done_word, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @param rootView The view of the layout
     */
    @NonNull
    public static CanDoneWordBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so a break reports the first missing view among
        // tvNothing, wCanDone and wChar, in that order.
        int id;
        missingId: {
            id = R.id.tvNothing;
            TextView tvNothing = ViewBindings.findChildViewById(rootView, id);
            if (tvNothing == null) {
                break missingId;
            }

            id = R.id.wCanDone;
            // wCanDone and wChar are both WordView. A view with either ID that is some other class
            // throws ClassCastException at assignment.
            WordView wCanDone = ViewBindings.findChildViewById(rootView, id);
            if (wCanDone == null) {
                break missingId;
            }

            id = R.id.wChar;
            WordView wChar = ViewBindings.findChildViewById(rootView, id);
            if (wChar == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
            return new CanDoneWordBinding((ConstraintLayout) rootView, tvNothing, wCanDone, wChar);
        }
        // Only reached when one of the three views is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
