package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

/**
 * Provides access to all views in layout "activity_test.xml".
 */
public final class ActivityTestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ListView lvWords;

    private ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull ListView lvWords) {
        this.rootView = rootView;
        this.lvWords = lvWords;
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
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False here, with addView below, keeps the inflated root as the value bound. Inflating
        // with attach set to true would hand back parent.
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        // A null parent with attachToParent true fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @param rootView The view of the layout
     */
    @NonNull
    public static ActivityTestBinding bind(@NonNull View rootView) {
        // id is assigned before the lookup so the exception below can report which view was
        // absent.
        int id;
        missingId: {
            id = R.id.lvWords;
            ListView lvWords = ViewBindings.findChildViewById(rootView, id);
            if (lvWords == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
            return new ActivityTestBinding((ConstraintLayout) rootView, lvWords);
        }
        // Runs only when lvWords is not found under rootView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
