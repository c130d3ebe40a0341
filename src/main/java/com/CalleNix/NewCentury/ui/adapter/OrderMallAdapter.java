/*
 * Feeds a list of mall orders into a list view, one row per order showing shop, goods, state, unit
 * price, quantity, spec and total, plus a detail button that opens that order's web page in
 * Html5Activity. The adapter reads the list it was given but never changes it, so callers refresh
 * rows by editing that list and notifying the adapter.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.data.bean.OrderMallRes;
import com.CalleNix.NewCentury.data.enums.MallOrderStateEnum;
import com.CalleNix.NewCentury.ui.activity.Html5Activity;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class OrderMallAdapter extends BaseAdapter {
    private Context context;
    private List<OrderMallRes> orders;
    LayoutInflater inflater;

    /**
     * The inflater is built once from this context and reused for every row; the same context also
     * loads images and starts the detail activity.
     */
    public OrderMallAdapter(Context context, List<OrderMallRes> datas) {
        this.context = context;
        this.orders = datas;
        inflater = LayoutInflater.from(context);
    }

    public OrderMallAdapter() {
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int i) {
        return orders.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are plain positions, so an order's id shifts when orders are inserted or removed
        // before it.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not used, so each row's views
        // and click listener belong to that row alone.
        View v = inflater.inflate(R.layout.item_lv_order_mall, parent, false);
        TextView shopname = v.findViewById(R.id.ilom_tv_hotel);
        TextView state = v.findViewById(R.id.ilom_tv_state);
        TextView goodname = v.findViewById(R.id.ilom_tv_good_name);
        TextView price = v.findViewById(R.id.ilom_tv_price);
        TextView count = v.findViewById(R.id.ilom_tv_count);
        TextView speci = v.findViewById(R.id.ilom_tv_remark);
        TextView valuetal = v.findViewById(R.id.ilom_tv_total);
        TextView detail = v.findViewById(R.id.ilom_btn_detail);
        ImageView img = v.findViewById(R.id.ilom_iv_img);

        // Declared final so the click listener can read this row's order when the button is tapped
        // later.
        final OrderMallRes order = orders.get(position);

        shopname.setText(order.getShopName());
        goodname.setText(order.getGoodsName());
        // The raw state code is turned into display text by MallOrderStateEnum.
        state.setText(MallOrderStateEnum.getNameByCode(order.getOrderState()));
        // Quantity and unit price each put a string resource before the raw number, while the
        // summary line repeats buyNum and shows payMoney rather than price times count.
        count.setText(StringUtils.getString(R.string.multi) + order.getBuyNum());
        Glide.with(context).load(order.getGoodsImg()).into(img);
        price.setText(StringUtils.getString(R.string.money) + order.getGoodsPrice());
        speci.setText(order.getSpecName());
        valuetal.setText("共" + order.getBuyNum() + "件商品，总金额 ¥" + order.getPayMoney());
        detail.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                String mUrl = "https://m.hotel-mall.example/mall/middlePage?token=${token}&redirectUrl=/orderDetail?orderId=${orderId}&backHome=YES";
                // Only the order id placeholder is substituted here, using the id of the order
                // captured when this row was built.
                mUrl = mUrl.replace("${orderId}", String.valueOf(order.getId()));
                Intent j = new Intent(context, Html5Activity.class);
                // Html5Activity receives the page address under the "url" extra.
                j.putExtra("url", mUrl);
                context.startActivity(j);
            }
        });
        return v;
    }
}
