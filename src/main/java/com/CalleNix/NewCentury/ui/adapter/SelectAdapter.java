/*
 * Lists options as rows showing each option's name, with a check icon visible only while the
 * option is checked. It does not override createLayoutManager, so the base class's layout manager
 * applies.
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
import com.CalleNix.NewCentury.ui.bean.SelectBean;
import com.CalleNix.NewCentury.util.ViewUtils;

public class SelectAdapter extends MyRecyclerViewAdapter<SelectBean> {
    public SelectAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public SelectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectAdapter.ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.ils_iv_select)
        ImageView iv_select;

        @BindView(R.id.ils_tv_content)
        TextView tv_content;

        ViewHolder() {
            super(R.layout.item_lv_select);
        }

        @Override
        public void bind(int position) {
            SelectBean item = getItem(position);
            tv_content.setText(item.getName());
            // The checked flag is read only when a row binds, so after changing it the caller must
            // notify the adapter for the icon to change.
            ViewUtils.setVisible(iv_select,item.getChecked());
        }
    }
}
