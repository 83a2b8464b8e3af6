/*
 * Ties the views of the main_panel layout to typed fields, either by inflating that layout or by
 * wrapping a tree that is already inflated; both routes end in bind. bind looks up six child views
 * by id in a fixed order and throws as soon as one is absent. If all six are found, it passes them
 * with the root to the private constructor. Every field of a finished instance is therefore
 * non-null and never reassigned.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

/** A view binding for layout/main_panel.xml; see ViewBinding docs for usage. */
public final class MainPanelBinding implements ViewBinding {
    /**
     * The layout's top view, cast to ConstraintLayout in bind; it is reachable only through
     * getRoot, not as a public field.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView appCompatImageView;

    public final ConstraintLayout clMainPanel;

    public final AppCompatImageView imgCollapseMainPanelPanel;

    public final LinearLayout llMainPanelShaddow;

    public final LinearLayout llRules;

    public final TextView tvRules;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null.
     */
    private MainPanelBinding(
            ConstraintLayout rootView,
            AppCompatImageView appCompatImageView,
            ConstraintLayout clMainPanel,
            AppCompatImageView imgCollapseMainPanelPanel,
            LinearLayout llMainPanelShaddow,
            LinearLayout llRules,
            TextView tvRules) {
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.clMainPanel = clMainPanel;
        this.imgCollapseMainPanelPanel = imgCollapseMainPanelPanel;
        this.llMainPanelShaddow = llMainPanelShaddow;
        this.llRules = llRules;
        this.tvRules = tvRules;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the root as
     * that layout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the caller gets a detached tree and must add it to
        // a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainPanelBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent so the root gets parent-based layout params, but passes false so
        // the inflater returns the root rather than parent; that root is what bind needs. With
        // attachToParent true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.main_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainPanelBinding bind(@NonNull View rootView) {
        // Each lookup stores its id before searching, so breaking out of the labelled block leaves
        // id naming the missing view. For example, if only tvRules is absent, the five earlier
        // lookups pass and the message carries the tvRules name.
        int id;
        missingId: {
            id = R.id.appCompatImageView;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.clMainPanel;
            ConstraintLayout clMainPanel = ViewBindings.findChildViewById(rootView, id);
            if (clMainPanel == null) {
                break missingId;
            }

            id = R.id.imgCollapseMainPanelPanel;
            AppCompatImageView imgCollapseMainPanelPanel = ViewBindings.findChildViewById(rootView, id);
            if (imgCollapseMainPanelPanel == null) {
                break missingId;
            }

            id = R.id.llMainPanelShaddow;
            LinearLayout llMainPanelShaddow = ViewBindings.findChildViewById(rootView, id);
            if (llMainPanelShaddow == null) {
                break missingId;
            }

            id = R.id.llRules;
            LinearLayout llRules = ViewBindings.findChildViewById(rootView, id);
            if (llRules == null) {
                break missingId;
            }

            id = R.id.tvRules;
            TextView tvRules = ViewBindings.findChildViewById(rootView, id);
            if (tvRules == null) {
                break missingId;
            }

            // Fails with ClassCastException instead if the root is not a ConstraintLayout.
            return new MainPanelBinding((ConstraintLayout) rootView, appCompatImageView, clMainPanel,
                    imgCollapseMainPanelPanel, llMainPanelShaddow, llRules, tvRules);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message reads
        // like "...:id/llRules" rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
