package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;
import fuka.michal.slovnifotbal2019.frontend.ProfileView;

/**
 * Provides access to all views in layout "challenge_row.xml".
 */
public final class ChallengeRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar pbChallengeCount;

    @NonNull
    public final ProfileView profileView;

    @NonNull
    public final TextView tvChallengeName;

    @NonNull
    public final TextView tvNeededCount;

    private ChallengeRowBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbChallengeCount,
            @NonNull ProfileView profileView, @NonNull TextView tvChallengeName,
            @NonNull TextView tvNeededCount) {
        this.rootView = rootView;
        this.pbChallengeCount = pbChallengeCount;
        this.profileView = profileView;
        this.tvChallengeName = tvChallengeName;
        this.tvNeededCount = tvNeededCount;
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
    public static ChallengeRowBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ChallengeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the row root itself, which is bound below.
        // parent only decides the type of its LayoutParams.
        View root = inflater.inflate(R.layout.challenge_row, parent, false);
        // A null parent with attachToParent true makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @param rootView The view of the layout
     */
    @NonNull
    public static ChallengeRowBinding bind(@NonNull View rootView) {
        // id is set before each lookup. After a break it names the first of the four views that
        // was not found, and later lookups are skipped.
        int id;
        missingId: {
            id = R.id.pbChallengeCount;
            // The lookup casts at assignment, so a view with this ID that is not a ProgressBar
            // throws ClassCastException rather than breaking out.
            ProgressBar pbChallengeCount = ViewBindings.findChildViewById(rootView, id);
            if (pbChallengeCount == null) {
                break missingId;
            }

            id = R.id.profileView;
            ProfileView profileView = ViewBindings.findChildViewById(rootView, id);
            if (profileView == null) {
                break missingId;
            }

            id = R.id.tvChallengeName;
            TextView tvChallengeName = ViewBindings.findChildViewById(rootView, id);
            if (tvChallengeName == null) {
                break missingId;
            }

            id = R.id.tvNeededCount;
            TextView tvNeededCount = ViewBindings.findChildViewById(rootView, id);
            if (tvNeededCount == null) {
                break missingId;
            }

            // Throws ClassCastException if the row root is not a ConstraintLayout, even when all
            // four views were found.
            return new ChallengeRowBinding((ConstraintLayout) rootView, pbChallengeCount, profileView,
                    tvChallengeName, tvNeededCount);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
