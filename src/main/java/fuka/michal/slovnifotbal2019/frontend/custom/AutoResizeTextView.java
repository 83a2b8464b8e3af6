/*
 * Text view that shrinks its text size until the drawn text fits within the view's width.
 * onTextChanged filters which changes lead to work, resize posts doResize to run later on the
 * view's queue, and doResize measures the full text with the view's paint. Each pass lowers the
 * size by one pixel, and nothing enlarges it again.
 */
package fuka.michal.slovnifotbal2019.frontend.custom;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoResizeTextView extends AppCompatTextView {
    CharSequence mLastText = "";

    public AutoResizeTextView(Context context) {
        super(context);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        // Work continues only if mLastText is null or the new text has the same length as
        // mLastText. For example, "" to "ab" (0 vs 2) returns early.
        if (mLastText != null&&(text==null||mLastText.length()!=text.length())) return;
        mLastText = text;
        resize();
    }

    public void resize(){
        post(new Runnable() {
            @Override public void run() {
                doResize();
            }
        });
    }

    // Shrinks the text one pixel at a time until it fits the view's width
    private void doResize(){
        Rect boundsRect = new Rect();
        Paint paint = getPaint();
        int textWidth;
        do {
            // getTextBounds returns the tight ink box of the whole string. It is measured again on
            // each pass because setTextSize changes the size on this same paint.
            paint.getTextBounds(getText().toString(), 0, getText().length(), boundsRect);
            textWidth=boundsRect.width();
            if(textWidth>getWidth())
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize()-1);
        } while (textWidth>getWidth());
    }

}
