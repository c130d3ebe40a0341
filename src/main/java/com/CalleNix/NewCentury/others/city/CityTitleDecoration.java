/*
 * Draws section headers for a RecyclerView whose adapter extends BaseCityAdapter. A group head is
 * a row at position 0 or a row whose getSectionTitle differs from the row before it.
 * getItemOffsets reserves titleHeight pixels above each head, onDraw paints that head's title into
 * the gap, and onDrawOver paints a pinned band for the first visible row's section at the top. As
 * the next section's head approaches, that band is pushed upward. Heights, padding, text size and
 * colours come from an Attributes object converted to pixels when it is built.
 */
package com.CalleNix.NewCentury.others.city;

import static android.util.TypedValue.COMPLEX_UNIT_DIP;
import static android.util.TypedValue.COMPLEX_UNIT_SP;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.ui.adapter.BaseCityAdapter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ColorUtils;

public class CityTitleDecoration extends RecyclerView.ItemDecoration {
    private TextPaint textPaint;
    private Paint backgroundPaint;
    /**
     * Held by reference; titleHeight and titlePadding are read again on every layout and draw
     * pass.
     */
    private Attributes attributes;

    public CityTitleDecoration(Attributes attributes) {
        this.attributes = attributes;
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(attributes.titleTextSize);
        textPaint.setColor(attributes.titleTextColor);
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(attributes.titleBackgroundColor);
    }

    /**
     * 绘制组标题
     */
    private void drawGroupTitle(Canvas c, RecyclerView parent, View view, String title) {
        // The band fills the gap made by getItemOffsets, from titleHeight above the view's top
        // (less its bottom margin) down to that point, inside the parent's horizontal padding.
        // Example: view top 300, margin 0 and titleHeight 90 give a band from 210 to 300 centred
        // at 255.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        c.drawRect(
                parent.getPaddingLeft(), view.getTop() - layoutParams.bottomMargin - attributes.titleHeight,
                parent.getWidth() - parent.getPaddingRight(), view.getTop() - layoutParams.bottomMargin,
                backgroundPaint);
        // The vertical centre of the band. The extra SizeUtils.dp2px(5f) added to the baseline below lowers
        // the text slightly.
        float extra = view.getTop() - layoutParams.bottomMargin - attributes.titleHeight / 2;
        float baseline = TextPaintUtils.getCenteredBaseline(extra, textPaint);
        c.drawText(title, parent.getPaddingLeft() + view.getPaddingLeft() + attributes.titlePadding, baseline + SizeUtils.dp2px(5f), textPaint);
    }

    /**
     * 判断是否是组头
     */
    private boolean isGroupHead(View view, RecyclerView parent) {
        // Every failed precondition (wrong adapter type, null or empty city list) means no head,
        // so these views get no offset and no title.
        if (parent.getAdapter() == null || !(parent.getAdapter() instanceof BaseCityAdapter)) {
            return false;
        }
        BaseCityAdapter adapter = (BaseCityAdapter) parent.getAdapter();
        if (adapter.getCities() == null || adapter.getCities().isEmpty()) {
            return false;
        }
        // getChildAdapterPosition yields NO_POSITION for a view with no current adapter position,
        // such as one being removed.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        if (position == 0) {
            return true;
        }
        if (adapter.getCities().get(position) == null) {
            return false;
        }
        // equals is called on the title for this position, so getSectionTitle must not return null
        // for it.
        if (adapter.getSectionTitle(position).equals(adapter.getSectionTitle(position - 1))) {
            return false;//该item所对应的title与前一个相同，说明不是组头
        }
        return true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isGroupHead(view, parent)) {
            // Only the top is offset; other rows fall back to the default zero offsets.
            outRect.set(0, attributes.titleHeight, 0, 0);
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (parent.getAdapter() == null || !(parent.getAdapter() instanceof BaseCityAdapter)) {
            return;
        }
        BaseCityAdapter adapter = (BaseCityAdapter) parent.getAdapter();
        if (adapter.getCities() == null || adapter.getCities().isEmpty()) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            // The position is read before isGroupHead, which repeats the same adapter checks for
            // each child.
            int position = parent.getChildAdapterPosition(view);
            if (isGroupHead(view, parent)) {//组头，开始绘制
                drawGroupTitle(c, parent, view, adapter.getSectionTitle(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getAdapter() == null || !(parent.getAdapter() instanceof BaseCityAdapter)) {
            return;
        }
        BaseCityAdapter adapter = (BaseCityAdapter) parent.getAdapter();
        if (adapter.getCities() == null || adapter.getCities().isEmpty()) {
            return;
        }
        // The first child gives the section for the pinned band even when it is partly scrolled
        // off.
        View firstView = parent.getChildAt(0);
        int firstVisiblePos = parent.getChildAdapterPosition(firstView);//第一个可见item的postion
        // save pairs with restore at the end, so the translate below moves only the pinned band
        // and its text.
        c.save();
        //处理吸顶效果
        int nextSectionPosition = adapter.findNextSectionIndex(firstVisiblePos);
        if (nextSectionPosition != -1) {//下一个Section存在的前提的下
            if (nextSectionPosition - firstVisiblePos < parent.getChildCount()) {
                View nextView = parent.getChildAt(nextSectionPosition - firstVisiblePos);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) nextView.getLayoutParams();
                int disWithParTop = nextView.getTop() - layoutParams.bottomMargin - parent.getPaddingTop();
                // Example: titleHeight 90 and the next head's view top at 150 (margin and padding
                // 0) give 150 < 180, so the canvas moves by 150 - 180 = -30. The pinned band then
                // spans -30 to 60 and ends where that head's own band starts (150 - 90 = 60).
                if (disWithParTop < attributes.titleHeight * 2) {
                    c.translate(0, disWithParTop - 2 * attributes.titleHeight);
                }
            }
        }
        // The paints are reset from attributes on every frame, so later changes to attributes show
        // up here.
        backgroundPaint.setColor(attributes.titleBackgroundColor);
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + attributes.titleHeight,
                backgroundPaint);
        textPaint.setTextSize(attributes.titleTextSize);
        textPaint.setColor(attributes.titleTextColor);
        // Uses the same x as drawGroupTitle, so the pinned text lines up with the group titles.
        c.drawText(adapter.getSectionTitle(firstVisiblePos),
                parent.getPaddingLeft() + firstView.getPaddingLeft() + attributes.titlePadding,
                TextPaintUtils.getCenteredBaseline(parent.getPaddingTop() + attributes.titleHeight / 2, textPaint), textPaint);
        c.restore();//恢复画布到之前保存的状态
    }

    /**
     * Defaults are 30dp height, 16dp padding and 12.5 text size, converted with the display
     * density. The size setters take whole dp (height, padding) or sp (text size) and convert them
     * to pixels, while the colour setters store colour ints as given. Every setter returns this,
     * so calls can be chained.
     */
    public static class Attributes {
        int titleHeight;
        int titleTextColor;
        int titleTextSize;
        int titlePadding;
        int titleBackgroundColor;
        Context context;

        public Attributes(Context context) {
            this.context = context;
            titleHeight = (int) TypedValue.applyDimension(COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
            titlePadding = (int) TypedValue.applyDimension(COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
            // The default text size is converted as dp, so it ignores the font scale, whereas
            // setTitleTextSize converts as sp.
            titleTextSize = (int) TypedValue.applyDimension(COMPLEX_UNIT_DIP, 12.5f, context.getResources().getDisplayMetrics());
            titleTextColor = ColorUtils.getColor(R.color.colorGrey9);
            titleBackgroundColor = ColorUtils.getColor(R.color.white);
        }

        public Attributes setTitleBackgroundColor(int titleBackgroundColor) {
            this.titleBackgroundColor = titleBackgroundColor;
            return this;
        }

        public Attributes setTitleHeight(int titleHeight) {
            this.titleHeight = (int) TypedValue.applyDimension(COMPLEX_UNIT_DIP, titleHeight, context.getResources().getDisplayMetrics());
            return this;
        }

        public Attributes setTitleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public Attributes setTitlePadding(int titlePadding) {
            this.titlePadding = (int) TypedValue.applyDimension(COMPLEX_UNIT_DIP, titlePadding, context.getResources().getDisplayMetrics());
            return this;
        }

        public Attributes setTitleTextSize(int titleTextSize) {
            this.titleTextSize = (int) TypedValue.applyDimension(COMPLEX_UNIT_SP, titleTextSize, context.getResources().getDisplayMetrics());
            return this;
        }
    }
}
