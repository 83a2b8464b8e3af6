/*
 * Wraps the simple list item layout, whose root is a single TextView with no child views to look
 * up. Both inflate methods end in bind, which only checks that the root is non-null and then casts
 * it.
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
 * "simple_list_app.xml".
 */
@SuppressWarnings("WeakerAccess")
public final class SimpleListAppBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private SimpleListAppBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleListAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleListAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done manually below rather than by the inflater, so a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.simple_list_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleListAppBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at runtime, so a null root is rejected here with the parameter
        // name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SimpleListAppBinding((TextView) rootView);
    }
}
