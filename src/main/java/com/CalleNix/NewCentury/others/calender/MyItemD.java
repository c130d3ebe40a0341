/*
 * Draws a pinned month title band across the top of a calendar RecyclerView on every frame.
 * onDrawOver takes the month of the first visible child from the adapter's dates list, then scans
 * the visible children for the first one with view type 2 and reads its month and top. When that
 * row belongs to a different month and has moved into the band, the band and its text shift up by
 * the overlap, so the incoming row pushes the old title off the top.
 */
package com.CalleNix.NewCentury.others.calender;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.others.city.TextPaintUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ColorUtils;

public class MyItemD extends RecyclerView.ItemDecoration {
    Paint backgroundPaint=new Paint();
    TextPaint textPaint=new TextPaint();

    public MyItemD(){
        backgroundPaint.setColor(ColorUtils.getColor(R.color.white));
        backgroundPaint.setStyle(Paint.Style.FILL);

        textPaint.setColor(ColorUtils.getColor(R.color.colorBlack3));
        textPaint.setAntiAlias(true);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // getChildAt(0) below needs at least one child.
        if (parent.getChildCount() <=0){
            return;
        }

        // 55dp rounded to pixels; at density 3 this is (int)(165 + 0.5) = 165.
        int height=(int)(55*parent.getContext().getResources().getDisplayMetrics().density+0.5f);

        CalendarListView.CalendarAdapter adapter=(CalendarListView.CalendarAdapter)parent.getAdapter();

        //获取当前显示的最上层的item所显示的月份，该item可能会被顶到上面去了有一部分看不到
        View firstVisiableView=parent.getChildAt(0);
        // The first child may be partly scrolled off, but its month still names the band.
        String prevMonth=adapter.dates.get(parent.getChildAdapterPosition(firstVisiableView)).getMonth();

        //获取最上面显示的layout为月的item，如果不是每个月的第一行，该item会被顶上去，我们就利用他的top，来绘制当前月的title那个矩形
        String nextMonth="";
        int nextMonthTop=0;
        for (int i=0;i<parent.getChildCount();i++){
            View child=parent.getChildAt(i);
            RecyclerView.ViewHolder viewHolder=parent.getChildViewHolder(child);
            // Only children of view type 2 are treated as month rows; the first one found wins.
            if (2==viewHolder.getItemViewType()){
                nextMonth=adapter.dates.get(parent.getChildAdapterPosition(child)).getMonth();
                nextMonthTop=child.getTop();
                break;
            }
        }

        //如果不同月，而且他的top小，说明被顶走了，我们就让当前月的title跟着他走
        int moveHeight=0;
        // Example: height 165 and the next month row's top at 100 give moveHeight 65, so the band
        // spans -65 to 100 and its bottom meets that row.
        if (!nextMonth.equals(prevMonth) && nextMonthTop<height ){
            moveHeight=height-nextMonthTop;
        }


        c.drawRect(parent.getLeft(), 0-moveHeight, parent.getRight(), 0+height-moveHeight, backgroundPaint);

        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        textPaint.setTextSize(SizeUtils.dp2px(18f));
        // The y centre is the middle of the band's visible part, 0 to height - moveHeight, so the
        // text rides up with the band.
        c.drawText(prevMonth,parent.getRight()/2, TextPaintUtils.getCenteredBaseline((height-moveHeight)/2, textPaint),textPaint);
    }
}
