package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fuka.michal.slovnifotbal2019.R;

/**
 * Provides access to all views in layout "activity_settings.xml".
 */
public final class ActivitySettingsBinding implements ViewBinding {
    /**
     * Holds the same object that bind received, cast to ConstraintLayout, and getRoot() returns
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    /**
     * Same object as rootView: bind passes the cast root view for both arguments, so root and
     * getRoot() refer to one layout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ViewSettingsMainBinding viewSettingsMain;

    private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton fab,
            @NonNull ConstraintLayout root, @NonNull ViewSettingsMainBinding viewSettingsMain) {
        this.rootView = rootView;
        this.fab = fab;
        this.root = root;
        this.viewSettingsMain = viewSettingsMain;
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
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent gives the root LayoutParams of the parent's type. Attaching is
        // a separate step because inflating with attach set to true returns parent instead of the
        // inflated root, and the root is what must be bound.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @param rootView The view of the layout
     */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so after a break it names the first missing view. Lookups
        // run in field order and stop at the first failure.
        int id;
        missingId: {
            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.viewSettingsMain;
            View viewSettingsMain = ViewBindings.findChildViewById(rootView, id);
            if (viewSettingsMain == null) {
                break missingId;
            }
            // Binds the views of the included settings layout from the subtree found above.
            ViewSettingsMainBinding binding_viewSettingsMain = ViewSettingsMainBinding.bind(viewSettingsMain);

            return new ActivitySettingsBinding(root, fab, root, binding_viewSettingsMain);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
