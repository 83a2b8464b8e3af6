/*
 * Text view that shrinks its text size after a text change until one line's height fits within the
 * view's height. onTextChanged decides whether to act, resize defers the work with post, and
 * doResize reduces the size in a loop. The size is never raised again.
 */
package fuka.michal.slovnifotbal2019.frontend.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoResizeHeightTextView extends AppCompatTextView {
    CharSequence mLastText = "";

    public AutoResizeHeightTextView(Context context) {
        super(context);
    }

    public AutoResizeHeightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoResizeHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        // A resize is scheduled only when mLastText is null or the new text has the same length as
        // mLastText. For example, going from "" to "ab" (0 vs 2) returns early.
        if (mLastText != null&&(text==null||mLastText.length()!=text.length())) return;
        mLastText = text;
        resize();
    }

    public void resize(){
        // Deferring with post means the height is read when the runnable runs, not in the middle
        // of the text change.
        post(new Runnable() {
            @Override public void run() {
                doResize();
            }
        });
    }

    // Shrinks the text one pixel at a time until a line fits the view's height
    private void doResize(){
        int textHeight;
        do {
            textHeight=getLineHeight();
            if(textHeight>getHeight())
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize()-1);
        } while (textHeight>getHeight());
    }

}
