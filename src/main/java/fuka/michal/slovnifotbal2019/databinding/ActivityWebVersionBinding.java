package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

/**
 * Provides access to all views in layout "activity_web_version.xml".
 */
public final class ActivityWebVersionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WebView webView;

    private ActivityWebVersionBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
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
    public static ActivityWebVersionBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityWebVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the inflated root itself, which bind needs.
        // Attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_web_version, parent, false);
        // parent may be null only when attachToParent is false; otherwise addView throws a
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
    public static ActivityWebVersionBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so the message below names it.
        int id;
        missingId: {
            id = R.id.webView;
            // A view with this ID that is not a WebView throws ClassCastException here, because
            // the lookup result is cast at assignment.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityWebVersionBinding((ConstraintLayout) rootView, webView);
        }
        // Only reached when webView is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
