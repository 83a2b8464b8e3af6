/*
 * Binds the SMS view layout and exposes an image and two text views from a ConstraintLayout root
 * as typed fields. inflate builds the view tree and passes it to bind, and bind can also be called
 * on a root already in a hierarchy. bind looks up the three ids in order and throws on the first
 * one missing. The constructor is private and only bind calls it, so a returned binding never
 * holds a null field.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

/**
 * A view binding object which holds the id reference to the UI constraint layout in
 * "sms_view.xml".
 */
@SuppressWarnings("WeakerAccess")
public final class SmsViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView10;

    @NonNull
    public final TextView tvBallance;

    @NonNull
    public final TextView tvBallanceTitle;

    private SmsViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView appCompatImageView10, @NonNull TextView tvBallance,
            @NonNull TextView tvBallanceTitle) {
        this.rootView = rootView;
        this.appCompatImageView10 = appCompatImageView10;
        this.tvBallance = tvBallance;
        this.tvBallanceTitle = tvBallanceTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards keeps a single path through bind
        // either way; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.sms_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmsViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is overwritten before each lookup, so after a break it names the first absent view.
        // If appCompatImageView10 is missing, tvBallance and tvBallanceTitle are never searched.
        missingId: {
            id = R.id.appCompatImageView10;
            // The generic result is cast to the declared type on assignment, so a view with this
            // id of another class throws ClassCastException rather than breaking out.
            AppCompatImageView appCompatImageView10 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView10 == null) {
                break missingId;
            }

            id = R.id.tvBallance;
            TextView tvBallance = ViewBindings.findChildViewById(rootView, id);
            if (tvBallance == null) {
                break missingId;
            }

            id = R.id.tvBallanceTitle;
            TextView tvBallanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBallanceTitle == null) {
                break missingId;
            }

            return new SmsViewBinding((ConstraintLayout) rootView, appCompatImageView10, tvBallance,
                    tvBallanceTitle);
        }
        // Only reached through a break; getResourceName gives a readable name ending in, say,
        // id/tvBallance instead of the integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
