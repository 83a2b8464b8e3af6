/*
 * Binds the spinner text layout, a ConstraintLayout holding one TextView that callers reach
 * through tvText. Both inflate overloads lead into bind, which does the single lookup and throws
 * if it fails.
 */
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

/**
 * A view binding object which holds the id reference to the UI constraint layout in
 * "spinner_text.xml".
 */
@SuppressWarnings("WeakerAccess")
public final class SpinnerTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child view exposed; bind guarantees it is non-null.
     */
    @NonNull
    public final TextView tvText;

    private SpinnerTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater; the explicit addView below handles
        // attachToParent, which requires a non-null parent.
        View root = inflater.inflate(R.layout.spinner_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerTextBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Even with a single lookup the block sets id first, so the error message names tvText
        // when it is absent.
        missingId: {
            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout; any other type
            // throws ClassCastException.
            return new SpinnerTextBinding((ConstraintLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
