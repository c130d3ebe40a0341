/*
 * Vertical index bar that draws the entries of letters in equal-height slots and reports the entry
 * under the finger. dispatchTouchEvent maps the touch y to a slot index. On a down or move into a
 * new slot it calls onTouchingLetter on the listener and records selectedIndex, which onDraw
 * paints in the colorOrange resource while the other entries use colorBlack3. setChooseLetter
 * highlights an entry without calling the listener, and setLetters replaces the whole list.
 */
package com.CalleNix.NewCentury.others.city;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.CalleNix.NewCentury.R;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ColorUtils;

public class LetterListView extends View {
    public String[] letters = {"定", "热", "A", "B", "C", "D", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "S", "T", "W", "X", "Y", "Z"};
    OnTouchingLetterChangedListener listener;
    Paint paint = new Paint();
    /**
     * -1 means no entry is highlighted.
     */
    int selectedIndex = -1;
    private Context context;

    public LetterListView(Context context) {
        super(context);
        this.context = context;
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public LetterListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldSelectedIndex = selectedIndex;
        final OnTouchingLetterChangedListener listener = this.listener;
        // Example: height 660 and 22 entries with y = 95 give 95 / 660 * 22 = 3.17, truncated to
        // 3, the fourth entry. Indices outside the array are ignored below.
        final int currIndex = (int) (y / getHeight() * letters.length);
        switch (action) {
            // Up only redraws; selectedIndex is kept, so the last touched entry stays highlighted.
            case MotionEvent.ACTION_UP:
                invalidate();
                break;
            case MotionEvent.ACTION_DOWN:
                // The listener fires only when the slot changes, so a down on the already selected
                // slot, or holding still, reports nothing. Without a listener, selectedIndex is
                // not updated either.
                if (oldSelectedIndex != currIndex && listener != null) {
                    if (currIndex >= 0 && currIndex < letters.length) {
                        listener.onTouchingLetter(letters[currIndex]);
                        selectedIndex = currIndex;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (oldSelectedIndex != currIndex && listener != null) {
                    if (currIndex >= 0 && currIndex < letters.length) {
                        listener.onTouchingLetter(letters[currIndex]);
                        selectedIndex = currIndex;
                        invalidate();
                    }
                }
                break;
        }
        // Every event is consumed here without calling super, so onTouchEvent and any
        // OnTouchListener never run for this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Integer division leaves leftover pixels at the bottom. Example: height 670 with 22
        // entries gives 30px slots and 10px unused, while touch mapping spreads all 670px over the
        // slots.
        int singleHeight = height / letters.length;
        for (int i = 0; i < letters.length; i++) {
            if (selectedIndex == i) {
                paint.setColor(ColorUtils.getColor(R.color.colorOrange));
            } else {
                paint.setColor(ColorUtils.getColor(R.color.colorBlack3));
            }
            paint.setTextSize(SizeUtils.dp2px(10f));
            paint.setAntiAlias(true);
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            // The baseline is the bottom of slot i, so glyphs sit inside their slot.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], xPos, yPos, paint);
            // reset clears the colour, size and anti-alias settings, which is why all three are
            // set again for each entry.
            paint.reset();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * updateLetter
     *
     * @param mLetters letters
     */
    public void setLetters(String[] mLetters) {
        // selectedIndex is kept; an index beyond the new array simply highlights nothing.
        this.letters = mLetters;
        invalidate();
    }

    public void setChooseLetter(String choose_char) {
        // choose_char must be non-null. If it is not found, the previous selection stays.
        for (int i = 0; i < letters.length; i++) {
            if (choose_char.equals(letters[i])) {
                selectedIndex = i;
                break;
            }
        }
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(final OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetter(String letter);
    }
}
