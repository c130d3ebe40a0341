/*
 * Lists payment options vertically. Each row shows the option's title in bold, a check icon for
 * its selected state and a question icon. When the selected option has the pay way "WAITPAY" and a
 * positive score bonus, a score row appears, offering to offset that amount with points, with a
 * switch to toggle it. Clicks are not handled here; they are forwarded to the
 * OnPayWayClickListener given to setListener.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.bean.PayWayItem;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.blankj.utilcode.util.SizeUtils;

public class RoomPayWayAdapter extends MyRecyclerViewAdapter<PayWayItem> {
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    /**
     * Must be set before any icon in a row is tapped, because the click handlers call it directly.
     */
    private OnPayWayClickListener listener;

    public void setListener(OnPayWayClickListener onClickListener){
        this.listener = onClickListener;
    }

    /**
     * Two callbacks receive the row's item and the point-detail callback receives nothing, so the
     * host decides how selection and switch state change.
     */
    public interface OnPayWayClickListener{
        void onQuestionClick(PayWayItem item);
        void onScoreCheckedClick(PayWayItem item);
        void onPointDetailClick();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    public RoomPayWayAdapter(Context context) {
        super(context);
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.ilpw_tv_pay_way)
        TextView tv_pay_way;

        @BindView(R.id.ilpw_iv_question)
        ImageView iv_question;

        @BindView(R.id.ilpw_iv_checked)
        ImageView iv_checked;

        @BindView(R.id.ilpw_ll_score)
        LinearLayout ll_score;

        @BindView(R.id.ilpw_tv_score)
        TextView tv_score;

        @BindView(R.id.ilpw_iv_score_checked)
        ImageView iv_score_checked;

        @BindView(R.id.iplw_iv_point_detail)
        ImageView iv_point_detail;

        ViewHolder() {
            super(R.layout.item_lv_pay_way);
        }

        @Override
        public void bind(int position) {
            PayWayItem item = getItem(position);

            tv_pay_way.setText(item.getTitle());
            ViewUtils.setBold(tv_pay_way);

            // The check icon is set in both states because holders are reused across positions.
            if (item.getSelected()){
                iv_checked.setBackgroundResource(R.drawable.icon_check_orange_on);
            } else {
                iv_checked.setBackgroundResource(R.drawable.icon_check_orange_off);
            }

            // A new listener is attached on every bind, so a click reports the item at the current
            // position, not one the reused holder showed earlier.
            iv_question.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onQuestionClick(item);
                }
            });

            //处理积分相关
            //1、需要是到店支付
            //2、需要有积分返还
            if (item.getSelected() && item.getPayWay().equals("WAITPAY") && item.getScoreBonus() >0){
                // Reached only for a selected option whose pay way is exactly "WAITPAY" with a
                // bonus above zero; any other case hides the score row.
                ll_score.setVisibility(View.VISIBLE);
                // Points needed are the bonus times the rate. For example, a bonus of 20 at a rate
                // of 100 gives 2000, shown as 2000 points offsetting ¥20.
                Integer returnScore = item.getScoreBonus()*item.getJifenRate();
                tv_score.setText("可使用"+returnScore+"积分抵扣\u00A5"+item.getScoreBonus());

                iv_score_checked.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onScoreCheckedClick(item);
                    }
                });

                // The switch icon gets a right margin of 0 when on and 10 dp when off. The cast
                // assumes its parent is a RelativeLayout.
                if (item.getBonusChecked()){
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_score_checked.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, 0);
                    iv_score_checked.setLayoutParams(layoutParams);
                    iv_score_checked.setBackgroundResource(R.drawable.icon_switch_on);
                } else {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_score_checked.getLayoutParams();
                    layoutParams.setMargins(0, 0, SizeUtils.dp2px(10.0F), 0);
                    iv_score_checked.setLayoutParams(layoutParams);
                    iv_score_checked.setBackgroundResource(R.drawable.icon_switch_off);
                }

                // The switch and point-detail listeners are attached only while the score row is
                // visible.
                iv_point_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onPointDetailClick();
                    }
                });

            } else {
                ll_score.setVisibility(View.GONE);
            }
        }
    }
}
