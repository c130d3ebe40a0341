/*
 * Shows task rules as a table. Rows are either two cells (title and content) or a single content
 * cell, chosen by view type. Two-cell rows style position 0 as a bold header on a shaded
 * background. They cut long content with a trailing hint that expands to the full text on tap, and
 * they hide the divider under the last row. Single-cell rows only show the content.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.ui.bean.DreamTaskRuleBean;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ColorUtils;

public class DreamTableAdapter extends MyRecyclerViewAdapter<DreamTaskRuleBean> {
    public DreamTableAdapter(Context context) {
        super(context);
    }



    @NonNull
    @Override
    public MyRecyclerViewAdapter<DreamTaskRuleBean>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A viewType of 1 gives the single-cell row. A viewType of 0, or any other value, gives
        // the two-cell row.
        if(viewType==0){
            return new ViewHolderTwo();
        }
        else if(viewType==1){
            return new ViewHolderOne();
        }
        return new ViewHolderTwo();
    }



    /**
     * A row with a title cell, a content cell and a divider line under them.
     */
    final class ViewHolderTwo extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.iltt_tv_title)
        TextView tv_title;
        @BindView(R.id.iltt_tv_content)
        TextView tv_content;

        @BindView(R.id.iltt_view_line)
        View  iltt_view_line;




        ViewHolderTwo() {
            super(R.layout.item_lv_table_two);
        }


        @Override
        public void bind(int position) {
            final   DreamTaskRuleBean item=getItem(position);
            // Row 0 is the header and is styled bold on a shaded background. Other rows get the
            // layout's own plain styling back, so a recycled holder does not keep the header look.
            if(position==0){
                tv_title.setBackgroundColor(ColorUtils.getColor(R.color.colorBg2));
                tv_content.setBackgroundColor(ColorUtils.getColor(R.color.colorBg2));
                tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_content.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }else{
                tv_title.setBackground(null);
                tv_content.setBackground(null);
                tv_title.setTypeface(Typeface.DEFAULT);
                tv_content.setTypeface(Typeface.DEFAULT);
            }
            tv_title.setText(item.getTitle());
            tv_content.setText(item.getContent());
            // The three-line cap is set on every bind because a tap may have raised it to 99 on a
            // holder that is now being reused.
            tv_content.setMaxLines(3);

            // Long content is cut to 40 chars with a "see more" hint; a tap shows it in full
            if(item.getContent()!=null && item.getContent().length()>40){
                tv_content.setMaxLines(3);
                // SpanUtils builds colored spans and create() puts them on tv_content, replacing
                // the plain text set above. The hint is drawn smaller and in orange.
                SpanUtils.with(tv_content).append(item.getContent().substring(0,40)).setForegroundColor(ColorUtils.getColor(R.color.colorBlack3))
                        .append("...").setForegroundColor(ColorUtils.getColor(R.color.colorBlack3)).append("查看更多").setFontSize(SizeUtils.dp2px(12)).setForegroundColor(ColorUtils.getColor(R.color.colorOrange)).create();
            }
            // A tap replaces any trimmed spans with the full content and lifts the line cap,
            // unless the item's expand flag is already set. Short content gets the same listener.
            tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   if(!item.getExpand()) {
                       tv_content.setText(item.getContent());
                       tv_content.setMaxLines(99);
                   }
                }
            });
            // The divider under the final row is hidden so the table does not end with a line.
            if(position==getItemCount()-1){
                iltt_view_line.setVisibility(View.INVISIBLE);
            }

        }
    }


    /**
     * A row with a single content cell and no title, styling or trimming.
     */
    final class ViewHolderOne extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.ilto_tv_content)
        TextView tv_content;


        ViewHolderOne() {
            super(R.layout.item_lv_table_one);
        }

        @Override
        public void bind(int position) {
            DreamTaskRuleBean item=getItem(position);
          // The content is shown as plain text, however long it is.
          tv_content.setText(item.getContent());

        }
    }

}
