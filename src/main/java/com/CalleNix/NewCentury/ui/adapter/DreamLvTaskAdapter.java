/*
 * Lists tasks the user has taken on. Each row shows the name, introduction, icon and a progress
 * bar with a label that sits over the end of the filled part. Text and icon are set during bind.
 * The bar fill and the label position need measured widths, so they are computed once in a global
 * layout listener after the row has been laid out. The task details come from getRelevanceTask,
 * while the done and needed counts are on the DreamTaskGotBean itself.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.res.DreamTaskGotBean;
import com.CalleNix.NewCentury.util.DreamTaskUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;

public class DreamLvTaskAdapter extends MyRecyclerViewAdapter<DreamTaskGotBean> {

    public DreamLvTaskAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }


    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.ildt_iv_img)
        ImageView iv_img;
        @BindView(R.id.ildt_tv_title)
        TextView tv_title;
        @BindView(R.id.ildt_tv_content)
        TextView tv_content;
        @BindView(R.id.ildt_tv_process)
        TextView tv_process;

        @BindView(R.id.ildt_rl_process)
        RelativeLayout rl_process;

        @BindView(R.id.ildt_pb_progress_0)
        View pb_progress;
        @BindView(R.id.ildt_pb_progress)
        View vi_progress;

        ViewHolder() {
            super(R.layout.item_lv_dream_task);
        }


        @Override
        public void bind(int position) {
            DreamTaskGotBean taskGot = getItem(position);
            tv_title.setText(taskGot.getRelevanceTask().getName());
            tv_content.setText(taskGot.getRelevanceTask().getIntroduce());
            Glide.with(getContext()).load(DreamTaskUtils.getTaskMineIcon(taskGot.getRelevanceTask())).into(iv_img);
            tv_process.setText(DreamTaskUtils.getProgressText(taskGot.getRelevanceTask()));
            // Once measured, size the filled bar by done/needed and center the label over its end
            tv_process.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes it run once per bind. Without this, every
                    // later layout pass would rerun it and set the widths again.
                    tv_process.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    int progress_width=pb_progress.getMeasuredWidth ();
                    int text_width=tv_process.getMeasuredWidth();
                    // The division uses doubles, so the ratio is not cut to zero: 3 done of 10
                    // needed gives 0.3.
                    Double doub_points=  new Double( taskGot.getDoneNum())/ new Double( taskGot.getNeedNum());
                    // The filled width in pixels, with the fraction dropped. A 300 px track at 0.3
                    // gives 90.
                    int  process_width=new Double(progress_width*doub_points).intValue();

                    // This centers the label box on the filled end. The box is the text width plus
                    // 20dp, so moving it left by half the text and 10dp puts its middle at
                    // process_width. At 3x density with 40 px of text, the margin is 90 − 20 − 30
                    // = 40, and the 100 px box is centered at 90.
                    int left_margin= process_width-text_width/2-SizeUtils.dp2px(10);
                    // The cast requires rl_process to sit in a LinearLayout in the row layout. Any
                    // other parent makes it throw ClassCastException.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_process.getLayoutParams();
                    layoutParams.width=text_width+SizeUtils.dp2px(20);
                    // A negative margin, which happens when progress is small, is clamped to 0 so
                    // the label stays at the left edge. The top margin is fixed at 5dp.
                    layoutParams.setMargins(left_margin<0?0:left_margin, SizeUtils.dp2px(5),0,0);
                    rl_process.setLayoutParams(layoutParams);

                    // The filled view must sit in a FrameLayout for this cast. Only its width
                    // changes; the track keeps its size.
                    FrameLayout.LayoutParams layoutParams1=(FrameLayout.LayoutParams) vi_progress.getLayoutParams();
                    layoutParams1.width=process_width;
                    vi_progress.setLayoutParams(layoutParams1);

                }
            });

        }
    }
}
