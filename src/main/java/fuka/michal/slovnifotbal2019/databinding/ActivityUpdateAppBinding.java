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
 * Provides access to all views in layout "activity_update_app.xml".
 */
public final class ActivityUpdateAppBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnUpdate;

    @NonNull
    public final AppCompatImageView imageView4;

    /**
     * VIEW OF INCLUDED LOGO
     */
    @NonNull
    public final LogoImageviewTransparentBinding include7;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final TextView tvFeatures;

    private ActivityUpdateAppBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUpdate,
            @NonNull AppCompatImageView imageView4, @NonNull LogoImageviewTransparentBinding include7,
            @NonNull TextView textView, @NonNull TextView textView13, @NonNull TextView tvExit,
            @NonNull TextView tvFeatures) {
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.imageView4 = imageView4;
        this.include7 = include7;
        this.textView = textView;
        this.textView13 = textView13;
        this.tvExit = tvExit;
        this.tvFeatures = tvFeatures;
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
    public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to the next step so that the inflated root, not parent, is what gets
        // bound.
        View root = inflater.inflate(R.layout.activity_update_app, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @param rootView The view of the layout
     */
    @NonNull
    public static ActivityUpdateAppBinding bind(@NonNull View rootView) {
        // Seven views are checked in the order below. The first absent one breaks out with id
        // still naming it, and later views are never looked up.
        int id;
        missingId: {
            id = R.id.btnUpdate;
            Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.imageView4;
            // The lookup is generic, so a view with this ID but another class throws
            // ClassCastException at this assignment instead of returning null.
            AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.include7;
            // Looked up as a plain View because it is the root of an included layout. Its own
            // binding is created in the next step.
            View include7 = ViewBindings.findChildViewById(rootView, id);
            if (include7 == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so the included binding is built even when a
            // later view such as tvFeatures is missing and the whole call throws.
            LogoImageviewTransparentBinding binding_include7 = LogoImageviewTransparentBinding.bind(include7);

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.tvExit;
            TextView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }

            id = R.id.tvFeatures;
            TextView tvFeatures = ViewBindings.findChildViewById(rootView, id);
            if (tvFeatures == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
            return new ActivityUpdateAppBinding((ConstraintLayout) rootView, btnUpdate, imageView4,
                    binding_include7, textView, textView13, tvExit, tvFeatures);
        }
        // Reached only through a break. The ID is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
