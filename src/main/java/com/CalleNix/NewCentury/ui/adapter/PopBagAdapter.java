/*
 * Renders pop-up offers as list rows with a title, description and one action button, and forwards
 * button taps to an OnPopBagActionListener by row position. The popup type code and, for POPYHQ
 * items, the icon status choose the button text, background and which callback fires.
 * setClickHandler must be called before any button is tapped, because each listener calls
 * clickHandler directly.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.data.bean.PopBag;
import com.blankj.utilcode.util.StringUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class PopBagAdapter extends BaseAdapter {

    /**
     * Public and also settable through setClickHandler; it is read only when a button is tapped,
     * not while rows are built.
     */
    public OnPopBagActionListener clickHandler;
    private Context context;
    LayoutInflater inflater;
    private List<PopBag> bags;

    public PopBagAdapter(Context context, List<PopBag> datas) {
        this.context = context;
        this.bags = datas;
        inflater = LayoutInflater.from(context);
    }

    public void setClickHandler(OnPopBagActionListener onClickHandler) {
        this.clickHandler = onClickHandler;
    }

    @Override
    public int getCount() {
        return bags.size();
    }

    @Override
    public Object getItem(int i) {
        return bags.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so listeners set below never leak into another
        // position's row.
        View v = inflater.inflate(R.layout.pop_lv_item, parent, false);

        RelativeLayout bg = v.findViewById(R.id.poplv_rl_bg);
        RelativeLayout btnbg = v.findViewById(R.id.poplv_btn_bg);
        TextView btn = v.findViewById(R.id.poplv_tv_btn);
        TextView title = v.findViewById(R.id.poplv_tv_title);
        TextView content = v.findViewById(R.id.poplv_tv_content);

        PopBag bag = bags.get(position);
        title.setText(bag.getName());
        content.setText(bag.getDescription());

        // The constant is compared first, so a null or unknown code matches neither branch and
        // leaves the button with its layout text and no listener.
        if ("POPYHQ".equals(bag.getPopupTypeCode())) {
            int iconStatus = bag.getIconStatus();
            // Status 0 offers receiving and swaps the background; status 1 offers use and keeps
            // the layout background; any other status leaves the button without text or listener.
            if (iconStatus == 0) {
                btn.setText(StringUtils.getString(R.string.receive_now));
                bg.setBackgroundResource(R.drawable.icon_pop_item_bg_2);
                btnbg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        clickHandler.onReceive(position);
                    }
                });
            }
            if (iconStatus == 1) {
                btn.setText(StringUtils.getString(R.string.use_now));
                btnbg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        clickHandler.onUse(position);
                    }
                });
            }
        } else if ("POPCP".equals(bag.getPopupTypeCode())) {
            btn.setText(StringUtils.getString(R.string.check_now));
            bg.setBackgroundResource(R.drawable.icon_pop_item_bg);
            // Tapping a POPCP row reports a check for this position.
            btnbg.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    clickHandler.onCheck(position);
                }
            });
        }
        return v;
    }

    /**
     * Each callback gets the row position, an index into the list passed to the constructor, so
     * the listener must resolve it against that same list.
     */
    public interface OnPopBagActionListener {
        void onUse(int position);

        void onCheck(int position);

        void onReceive(int position);
    }
}
