/*
 * Lists goods from HomePgGoodRes items in a single horizontal row. bindData sets the name, shows
 * the sell price with a "¥" prefix, loads the simple image with Glide, and writes the market price
 * with a strikethrough. It then shows or hides both price views depending only on the sell price
 * string.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.res.HomePgGoodRes;
import com.CalleNix.NewCentury.util.FormatUtil;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class HomeGoodAdapter extends MyRecyclerViewAdapter<HomePgGoodRes> {

    public HomeGoodAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.ghg_iv_img)
        ImageView iv_img;
        @BindView(R.id.ghg_tv_title)
        TextView tv_title;
        @BindView(R.id.ghg_tv_price)
        TextView tv_price;
        @BindView(R.id.ghg_tv_origin_price)
        TextView tv_origin_price;

        ViewHolder() {
            super(R.layout.item_gv_home_good);
        }

        @Override
        public void bindData(final int position) {
            HomePgGoodRes homePgGoodRes = getItem(position);
            tv_title.setText(homePgGoodRes.getGoodsName());
            // String concatenation turns a null price into "¥null", but that case is hidden below
            // because TextUtils.isEmpty treats null as empty.
            tv_price.setText("¥" + homePgGoodRes.getSellPrice());

            Glide
                    .with(getContext())
                    .load(homePgGoodRes.getSimpleImage())
                    .into(iv_img);

            // SpanUtils builds the struck-through "¥" market price, and create() writes it into
            // tv_origin_price.
            SpanUtils.with(tv_origin_price)
                    .append("¥" + homePgGoodRes.getMarketPrice())
                    .setStrikethrough()
                    .create();
            // Visibility of both price views depends on the sell price alone; the market price
            // never affects it.
            String sellPrice = homePgGoodRes.getSellPrice();
            if (!TextUtils.isEmpty(sellPrice)) {
                // Both views are made visible first, each paired with a VdsAgent call reporting
                // the same value. ViewUtils.setVisible then receives the negated
                // FormatUtil.isNullOrZero result for the parsed price. A non-empty price must
                // parse as a double; e.g. "12.5" parses to 12.5, while text such as "abc" makes
                // Double.parseDouble throw NumberFormatException.
                tv_price.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tv_price, View.VISIBLE);
                tv_origin_price.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tv_origin_price, View.VISIBLE);
                ViewUtils.setVisible(tv_price, !FormatUtil.isNullOrZero(Double.parseDouble(sellPrice)));
                ViewUtils.setVisible(tv_origin_price, !FormatUtil.isNullOrZero(Double.parseDouble(sellPrice)));
            } else {
                // GONE, not INVISIBLE, so the hidden price views take no space in the row.
                tv_price.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tv_price, View.GONE);
                tv_origin_price.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tv_origin_price, View.GONE);
            }
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {

        // Horizontal and not reversed, so the first good sits at the start of the row.
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }
}
