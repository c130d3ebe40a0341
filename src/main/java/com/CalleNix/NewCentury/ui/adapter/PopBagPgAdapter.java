/*
 * Lists PopBagPg goods items, each row showing an image, name, intro and styled price. bindData
 * loads the image URL with Glide when one is present, bolds the name and price, and builds the
 * price text from spans so the number stands out from the symbols around it.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.bean.PopBagPg;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;

public class PopBagPgAdapter extends MyRecyclerViewAdapter<PopBagPg> {

    public PopBagPgAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public PopBagPgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.popp_iv_img)
        ImageView img;
        @BindView(R.id.popp_tv_name)
        TextView  tv_name;
        @BindView(R.id.popp_tv_intro)
        TextView  desc;
        @BindView(R.id.popp_tv_price)
        TextView  tv_price;
        @BindView(R.id.popp_btn_receive)
        TextView  recevie;


        ViewHolder() {
            super(R.layout.pop_pg_lv_item);
        }

        @Override
        public void bindData(int position) {
            PopBagPg pop = getItem(position);
            tv_name.setText(pop.getGoodsName());
            desc.setText(pop.getGoodsIntro());
            // With a null or empty URL the view is cleared, so a recycled row does not show the
            // previous item's image.
            if (pop.getImageUrl() != null && !pop.getImageUrl().isEmpty()) {
                Glide.with(getContext()).load(pop.getImageUrl()).into(img);
            } else {
                Glide.with(getContext()).clear(img);
            }
            // Bold is applied on every bind and does not depend on the item.
            ViewUtils.setBold(tv_name);
            ViewUtils.setBold(tv_price);
            // The price text is built from three spans: the currency sign at 11dp, the team price
            // at 18dp and the trailing suffix at 11dp, with each size converted to pixels by
            // dp2px. For a team price of 99 the row shows the sign, then a large 99, then the
            // small suffix; create replaces the view's whole text, so nothing from a reused row is
            // left.
            SpanUtils.with(tv_price)
                    .append("¥")
                    .setFontSize(SizeUtils.dp2px(11.0F))
                    .append(String.valueOf(pop.getTeamPrice()))
                    .setFontSize(SizeUtils.dp2px(18.0F))
                    .append("起")
                    .setFontSize(SizeUtils.dp2px(11.0F))
                    .create();




        }
    }

}
