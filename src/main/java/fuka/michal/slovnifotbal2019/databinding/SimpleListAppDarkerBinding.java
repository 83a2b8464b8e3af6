/*
 * Binds the darker list item layout, where the root is itself the only view, a TextView. Callers
 * inflate through either inflate method or hand an existing view to bind. No child lookups happen,
 * so the binding holds nothing but the root.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fuka.michal.slovnifotbal2019.R;

/**
 * A view binding object which holds the id reference to the UI textview in
 * "simple_list_app_darker.xml".
 */
@SuppressWarnings("WeakerAccess")
public final class SimpleListAppDarkerBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private SimpleListAppDarkerBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleListAppDarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleListAppDarkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; adding to it happens below when
        // attachToParent is true, which fails if parent is null.
        View root = inflater.inflate(R.layout.simple_list_app_darker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleListAppDarkerBinding bind(@NonNull View rootView) {
        // Guards the annotated parameter at runtime; the cast below throws ClassCastException if
        // the root is not a TextView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SimpleListAppDarkerBinding((TextView) rootView);
    }
}
