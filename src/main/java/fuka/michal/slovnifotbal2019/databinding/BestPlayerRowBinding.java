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

/**
 * Provides access to all views in layout "best_player_row.xml".
 */
public final class BestPlayerRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProfileView profileView;

    @NonNull
    public final TextView tvPlayerName;

    @NonNull
    public final TextView tvPoints;

    @NonNull
    public final TextView tvPosition;

    private BestPlayerRowBinding(@NonNull ConstraintLayout rootView, @NonNull ProfileView profileView,
            @NonNull TextView tvPlayerName, @NonNull TextView tvPoints, @NonNull TextView tvPosition) {
        this.rootView = rootView;
        this.profileView = profileView;
        this.tvPlayerName = tvPlayerName;
        this.tvPoints = tvPoints;
        this.tvPosition = tvPosition;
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
    public static BestPlayerRowBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static BestPlayerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the row root get LayoutParams of the parent's type. Attaching is a
        // separate step so that the row root, not parent, is what bind receives.
        View root = inflater.inflate(R.layout.best_player_row, parent, false);
        // With attachToParent true, parent must not be null, or addView throws a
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
    public static BestPlayerRowBinding bind(@NonNull View rootView) {
        // id is updated before each of the four lookups. A break leaves it naming the first
        // missing view, and lookups after it are skipped.
        int id;
        missingId: {
            id = R.id.profileView;
            // A view with this ID that is not a ProfileView throws ClassCastException here instead
            // of being treated as missing.
            ProfileView profileView = ViewBindings.findChildViewById(rootView, id);
            if (profileView == null) {
                break missingId;
            }

            id = R.id.tvPlayerName;
            TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerName == null) {
                break missingId;
            }

            id = R.id.tvPoints;
            TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }

            id = R.id.tvPosition;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the row root is not a ConstraintLayout.
            return new BestPlayerRowBinding((ConstraintLayout) rootView, profileView, tvPlayerName,
                    tvPoints, tvPosition);
        }
        // Runs only after a break and reports the missing view by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
