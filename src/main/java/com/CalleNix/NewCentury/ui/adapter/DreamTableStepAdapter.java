/*
 * Shows a list of DreamRuleStepBean rows, each with a completion count, a reward type and reward
 * content, separated by divider lines. onCreateViewHolder makes a new holder on a fixed layout on
 * every call. bindData reads the item at the position from the base adapter's data and fills the
 * three text views.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.ui.bean.DreamRuleStepBean;
import com.CalleNix.NewCentury.util.ViewUtils;

public class DreamTableStepAdapter extends MyRecyclerViewAdapter<DreamRuleStepBean> {
    public DreamTableStepAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    /**
     * The generated binding class fills these fields from the annotated ids, so each id must exist
     * in item_lv_table_three.
     */
    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.iltt3_tv_number)
        TextView tv_number;
        @BindView(R.id.iltt3_tv_prize)
        TextView tv_prize;
        @BindView(R.id.iltt3_tv_prize_number)
        TextView tv_prize_number;
        @BindView(R.id.iltt3_line)
        View line;

        ViewHolder() {
            super(R.layout.item_lv_table_three);
        }

        @Override
        public void bindData(int position) {
            DreamRuleStepBean dreamRuleStepBean = getItem(position);
            // String.valueOf turns the count into text, because a bare int passed to setText would
            // be read as a string resource id.
            tv_number.setText(String.valueOf(dreamRuleStepBean.getCompleteNum()));
            tv_prize.setText(dreamRuleStepBean.getRewardType());
            tv_prize_number.setText(dreamRuleStepBean.getRewardContent());

            // the divider is hidden on the last row
            ViewUtils.setVisible(line, !(position == getData().size() - 1));

        }
    }
}
