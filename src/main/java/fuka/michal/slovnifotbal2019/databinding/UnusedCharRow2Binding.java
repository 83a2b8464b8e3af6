/*
 * Binds one row of the unused character layout: a ConstraintLayout with a nested included layout,
 * an image and two text views. inflate creates the row and hands it to bind. bind finds each id in
 * order, wraps the included view in its own CharViewBinding, and builds the row binding only when
 * every lookup succeeds. A missing id ends in a NullPointerException that names it.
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
 * "unused_char_row2.xml".
 */
@SuppressWarnings("WeakerAccess")
public final class UnusedCharRow2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a nested binding for the included layout rather than the raw view, so that layout's
     * children are reached through btnChar.
     */
    @NonNull
    public final CharViewBinding btnChar;

    @NonNull
    public final AppCompatImageView imgNextWord;

    @NonNull
    public final TextView tvTheWord;

    @NonNull
    public final TextView tvWordsCountForChar;

    private UnusedCharRow2Binding(@NonNull ConstraintLayout rootView,
            @NonNull CharViewBinding btnChar, @NonNull AppCompatImageView imgNextWord,
            @NonNull TextView tvTheWord, @NonNull TextView tvWordsCountForChar) {
        this.rootView = rootView;
        this.btnChar = btnChar;
        this.imgNextWord = imgNextWord;
        this.tvTheWord = tvTheWord;
        this.tvWordsCountForChar = tvWordsCountForChar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnusedCharRow2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnusedCharRow2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed for layout parameters only; a true attachToParent adds the row
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.unused_char_row2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnusedCharRow2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btnChar;
            // Typed as a plain View because it is only handed on to CharViewBinding.bind.
            View btnChar = ViewBindings.findChildViewById(rootView, id);
            if (btnChar == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so if this nested bind throws, imgNextWord and
            // the two text views are never checked.
            CharViewBinding binding_btnChar = CharViewBinding.bind(btnChar);

            id = R.id.imgNextWord;
            AppCompatImageView imgNextWord = ViewBindings.findChildViewById(rootView, id);
            if (imgNextWord == null) {
                break missingId;
            }

            id = R.id.tvTheWord;
            TextView tvTheWord = ViewBindings.findChildViewById(rootView, id);
            if (tvTheWord == null) {
                break missingId;
            }

            // Last lookup; if only this view is missing, the message names tvWordsCountForChar
            // after the three earlier views were found.
            id = R.id.tvWordsCountForChar;
            TextView tvWordsCountForChar = ViewBindings.findChildViewById(rootView, id);
            if (tvWordsCountForChar == null) {
                break missingId;
            }

            return new UnusedCharRow2Binding((ConstraintLayout) rootView, binding_btnChar,
                    imgNextWord, tvTheWord, tvWordsCountForChar);
        }
        // Converts the id left by the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
