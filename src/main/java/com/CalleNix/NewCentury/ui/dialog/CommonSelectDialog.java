/*
 * Builds a single-choice list dialog. The caller supplies SelectBean items, tapping a row checks
 * it and unchecks every other, and submit reports the checked item to OnSelectListener.
 * selectedItem is the shared state: setData takes it from the incoming items, a row tap replaces
 * it, and setSubmit reads it. Close, background and a successful submit all dismiss, but only
 * submit with a selection calls the listener.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseDialog;
import com.CalleNix.NewCentury.base.BaseRecyclerViewAdapter;
import com.CalleNix.NewCentury.ui.adapter.SelectAdapter;
import com.CalleNix.NewCentury.ui.bean.SelectBean;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public final class CommonSelectDialog {
    public static final class Builder extends BaseDialog.Builder<Builder> {

        OnSelectListener listener;

        //数据
        List<SelectBean> dataList;
        /**
         * Wraps dataList itself, so setData must change that list in place rather than assign a
         * new one.
         */
        SelectAdapter adapter;

        //选中项
        SelectBean selectedItem;

        @BindView(R.id.dcs_lv_data)
        RecyclerView recyclerView;

        @BindView(R.id.dcs_tv_title)
        TextView tv_title;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.dialog_common_select);
            setAnimStyle(R.style.BottomAnimStyle);
            setGravity(0);

            dataList = new ArrayList<>();
            adapter = new SelectAdapter(activity);

            adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View view, int position) {
                    // Example: with rows A (checked), B and C, tapping position 2 sets
                    // selectedItem to C, clears all three flags, checks C, then redraws every row.
                    selectedItem = adapter.getData().get(position);
                    for (SelectBean item : adapter.getData()) {
                        item.setChecked(false);
                    }
                    selectedItem.setChecked(true);
                    adapter.notifyDataSetChanged();
                }
            });

            adapter.setData(dataList);
            recyclerView.setAdapter(adapter);

        }

        public Builder setData(List<SelectBean> data) {
            // If several items arrive checked, the last one wins; if none is checked, selectedItem
            // keeps its previous value rather than being cleared.
            for (SelectBean item : data) {
                if (item.getChecked()) selectedItem = item;
            }
            dataList.clear();
            dataList.addAll(data);
            adapter.notifyDataSetChanged();
            return this;
        }

        public Builder setListener(OnSelectListener dialogListener) {
            this.listener = dialogListener;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            tv_title.setText(title);
            return this;
        }

        @OnClick({R.id.dcs_bg})
        protected void setBG() {
            dismiss();
        }

        @OnClick({R.id.dcs_iv_close})
        protected void setClose() {
            dismiss();
        }

        @OnClick({R.id.dcs_btn_submit})
        protected void setSubmit() {
            // selectedItem stays null until setData finds a checked item or a row is tapped; in
            // that state submit only shows a toast and the dialog stays open.
            if (selectedItem == null) {
                ToastUtils.showShort(getString(R.string.toast_choose_one));
            } else {
                // Dismisses before calling the listener, so the listener runs after the dialog is
                // closed and must have been set with setListener.
                dismiss();
                listener.onSelected(selectedItem);
            }
        }
    }

    public interface OnSelectListener {
        void onSelected(SelectBean selectBean);
    }
}
