/*
 * Binds the main menu layout, whose ConstraintLayout root contains five included layouts and a
 * LinearLayout. bind looks up each id in turn. It wraps each included view in its own binding
 * class as soon as it is found, and keeps the plain LinearLayout as is. The root is stored twice,
 * as the private rootView returned by getRoot and as the public root field. Both inflate overloads
 * go through bind, so any missing id ends in a NullPointerException naming it.
 */
package fuka.michal.slovnifotbal2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fuka.michal.slovnifotbal2019.R;

/**
 * A view binding object which holds the id reference to the UI constraint layout in
 * "v2_main_menu_layout.xml".<p>
 *
 * The included layouts are bound to MenuEjecterBinding, MenuHeaderBinding,
 * LogoImageviewTransparentBinding, MainMenuViewBinding and NewGameMenuViewBinding.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class V2MainMenuLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    // incEjected, incHeader, include16, lvMainMenuView and lvNewGameView hold nested bindings that
    // give access to the included layouts' children; only llEjectingShaddow is a raw view.
    @NonNull
    public final MenuEjecterBinding incEjected;

    @NonNull
    public final MenuHeaderBinding incHeader;

    @NonNull
    public final LogoImageviewTransparentBinding include16;

    @NonNull
    public final LinearLayout llEjectingShaddow;

    @NonNull
    public final MainMenuViewBinding lvMainMenuView;

    @NonNull
    public final NewGameMenuViewBinding lvNewGameView;

    // Public, unlike rootView, so callers can reach the root either through this field or through
    // getRoot().
    @NonNull
    public final ConstraintLayout root; // the same view as rootView

    private V2MainMenuLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull MenuEjecterBinding incEjected, @NonNull MenuHeaderBinding incHeader,
            @NonNull LogoImageviewTransparentBinding include16,
            @NonNull LinearLayout llEjectingShaddow, @NonNull MainMenuViewBinding lvMainMenuView,
            @NonNull NewGameMenuViewBinding lvNewGameView, @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.incEjected = incEjected;
        this.incHeader = incHeader;
        this.include16 = include16;
        this.llEjectingShaddow = llEjectingShaddow;
        this.lvMainMenuView = lvMainMenuView;
        this.lvNewGameView = lvNewGameView;
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V2MainMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2MainMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; addView below attaches only on request, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.v2_main_menu_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V2MainMenuLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id tracks the lookup in progress, so a break reports the first missing of the six
        // children. For instance, a missing incHeader is reported even if lvNewGameView is also
        // absent.
        missingId: {
            id = R.id.incEjected;
            View incEjected = ViewBindings.findChildViewById(rootView, id);
            if (incEjected == null) {
                break missingId;
            }
            // Each nested bind runs right after its lookup, so one that throws also stops the
            // remaining lookups.
            MenuEjecterBinding binding_incEjected = MenuEjecterBinding.bind(incEjected);

            id = R.id.incHeader;
            View incHeader = ViewBindings.findChildViewById(rootView, id);
            if (incHeader == null) {
                break missingId;
            }
            MenuHeaderBinding binding_incHeader = MenuHeaderBinding.bind(incHeader);

            id = R.id.include16;
            View include16 = ViewBindings.findChildViewById(rootView, id);
            if (include16 == null) {
                break missingId;
            }
            LogoImageviewTransparentBinding binding_include16 = LogoImageviewTransparentBinding.bind(include16);

            id = R.id.llEjectingShaddow;
            // The only child kept as a raw view; the assignment casts to LinearLayout and throws
            // ClassCastException for another view class.
            LinearLayout llEjectingShaddow = ViewBindings.findChildViewById(rootView, id);
            if (llEjectingShaddow == null) {
                break missingId;
            }

            id = R.id.lvMainMenuView;
            View lvMainMenuView = ViewBindings.findChildViewById(rootView, id);
            if (lvMainMenuView == null) {
                break missingId;
            }
            MainMenuViewBinding binding_lvMainMenuView = MainMenuViewBinding.bind(lvMainMenuView);

            id = R.id.lvNewGameView;
            View lvNewGameView = ViewBindings.findChildViewById(rootView, id);
            if (lvNewGameView == null) {
                break missingId;
            }
            NewGameMenuViewBinding binding_lvNewGameView = NewGameMenuViewBinding.bind(lvNewGameView);

            // No lookup is needed, because the root field is the root view itself, cast to
            // ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // rootView and root are the same object, passed as two separate arguments.
            return new V2MainMenuLayoutBinding((ConstraintLayout) rootView, binding_incEjected, binding_incHeader,
                    binding_include16, llEjectingShaddow, binding_lvMainMenuView,
                    binding_lvNewGameView, root);
        }
        // Reached only through a break; getResourceName turns the integer id into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
