/*
 * Binds a layout holding a button and a title text view in a ConstraintLayout root. Either inflate
 * method or an existing root feeds bind, which checks btnShowAd and then tvNoAdTitle and builds
 * the binding only when both are found. A missing view stops binding with a NullPointerException
 * naming its id.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

/**
 * A view binding object which holds the id reference to the UI constraint layout in
 * "v2_disable_ad_layout.xml".
 */
@SuppressWarnings("WeakerAccess")
public final class V2DisableAdLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnShowAd;

    @NonNull
    public final TextView tvNoAdTitle;

    private V2DisableAdLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnShowAd,
            @NonNull TextView tvNoAdTitle) {
        this.rootView = rootView;
        this.btnShowAd = btnShowAd;
        this.tvNoAdTitle = tvNoAdTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V2DisableAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2DisableAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches manually below, so with attachToParent true a null
        // parent throws on addView.
        View root = inflater.inflate(R.layout.v2_disable_ad_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V2DisableAdLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The labeled block lets every failed lookup jump to one error path. Because id is set
        // before each search, if btnShowAd is found but tvNoAdTitle is not, the error names
        // tvNoAdTitle.
        missingId: {
            id = R.id.btnShowAd;
            Button btnShowAd = ViewBindings.findChildViewById(rootView, id);
            if (btnShowAd == null) {
                break missingId;
            }

            id = R.id.tvNoAdTitle;
            TextView tvNoAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoAdTitle == null) {
                break missingId;
            }

            // Both views are non-null here; the cast requires a ConstraintLayout root.
            return new V2DisableAdLayoutBinding((ConstraintLayout) rootView, btnShowAd, tvNoAdTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
