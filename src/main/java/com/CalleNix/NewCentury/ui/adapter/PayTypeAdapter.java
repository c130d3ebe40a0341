/*
 * Lists OrderPay payment options vertically, each with a title, short description, image,
 * selection mark and optional tip icon. bindData fills the row from the item at the position,
 * hides the description block and the tip icon when their texts are empty, and loads the image
 * with Glide. Tapping a visible tip icon hands the tip text to the listener set through
 * setOnTipClickListener, so that listener has to be set before a row with tips is tapped.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.bean.OrderPay;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class PayTypeAdapter extends MyRecyclerViewAdapter<OrderPay> {

    /**
     * Receives the tip text from a tapped tip icon; every row of this adapter shares it.
     */
    private OnTipClickListener tipClickListener;

    public PayTypeAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.ilpt_tv_title)
        TextView  tv_title;
        @BindView(R.id.ilpt_tv_desc)
        TextView  tv_desc;
        @BindView(R.id.ilpt_iv_img)
        ImageView iv_img;
        @BindView(R.id.ilpt_iv_check)
        ImageView iv_check;
        @BindView(R.id.ilpt_iv_desc)
        ImageView iv_desc;
        @BindView(R.id.ilpt_ll_desc)
        LinearLayout ll_desc;

        public ViewHolder() {
            super(R.layout.item_lv_pay_type);
        }

        @Override
        public void bindData(int position) {
            OrderPay pay = getItem(position);
            tv_title.setText(pay.getTitle());
            tv_desc.setText(pay.getShortDescription());
            // The description block is hidden when StringUtils.isEmpty reports the short description as empty, so
            // no blank row is left.
            ViewUtils.setVisible(ll_desc, !StringUtils.isEmpty(pay.getShortDescription()));
            // The tip icon shows only when the item has tip text, using the same emptiness test as
            // the description block.
            ViewUtils.setVisible(iv_desc, !StringUtils.isEmpty(pay.getTips()));
            if (!StringUtils.isEmpty(pay.getTips())) {
                iv_desc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // The tip text is read from pay, the item this row was bound to, at the
                        // moment of the tap.
                        tipClickListener.onTipClick(pay.getTips());
                    }
                });
            }
            // Glide loads whatever getImgRes returns into the payment image, using this holder's
            // context.
            Glide.with(getContext()).load(pay.getImgRes()).into(iv_img);
            if (pay.getSelected())
                iv_check.setBackgroundResource(R.drawable.icon_check_orange_on);
            else
                iv_check.setBackgroundResource(R.drawable.icon_check_orange_off);
        }
    }

    public interface OnTipClickListener {
        void onTipClick(String tips);
    }

    public void setOnTipClickListener(OnTipClickListener tipClickListener) {
        this.tipClickListener = tipClickListener;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }
}
