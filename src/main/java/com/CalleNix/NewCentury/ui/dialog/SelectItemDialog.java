/*
 * Offers a list of choices in a dialog and reports the one the user taps. Callers construct the
 * builder, then add items, set a title and set a listener. Tapping a row looks up the item at that
 * position in items, passes it to the listener and dismisses the dialog. The cancel button and the
 * background view also dismiss the dialog, without calling the listener.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseRecyclerViewAdapter;
import com.CalleNix.NewCentury.base.dialog.DialogBuilder;
import com.CalleNix.NewCentury.ui.adapter.SelectDialogAdapter;
import com.CalleNix.NewCentury.ui.bean.SelectDialogItem;

import java.util.ArrayList;
import java.util.List;

public final class SelectItemDialog {

    public static final class Builder
            extends DialogBuilder<SelectItemDialog.Builder> {

        @BindView(R.id.dsi_rv_data)
        RecyclerView rv_data;
        @BindView(R.id.dsi_tv_title)
        TextView tv_title;

        List<SelectDialogItem> items;
        SelectDialogAdapter adapter;

        OnDialogItemSelectedListener listener;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.dialog_select_item);
            setAnimStyle(R.style.BottomAnimStyle);
            setGravity(0);

            // items is created once here and is the list the click handler reads by position. Row
            // positions must therefore match the order of items.
            items = new ArrayList<>();
            adapter = new SelectDialogAdapter(activity);
            adapter.setData(items);
            adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView recyclerView, View view, int position) {
                    SelectDialogItem item = items.get(position);
                    // listener is set only by setDialogListener. That call must come before any
                    // row is tapped, because listener is used here without a null check.
                    listener.onItemSelected(item);
                    dismiss();
                }
            });
            rv_data.setAdapter(adapter);
        }

        /**
         * Appends to the existing items, so repeated calls add to the choices already there.
         * data_list must not be null.
         */
        public SelectItemDialog.Builder addItems(List<SelectDialogItem> data_list) {
            if (items != null) {
                items.addAll(data_list);
            }
            return this;
        }

        public SelectItemDialog.Builder setDialogListener(OnDialogItemSelectedListener dialogListener) {
            listener = dialogListener;
            return this;
        }

        public SelectItemDialog.Builder setDialogTitle(String title) {
            tv_title.setText(title);
            return this;
        }

        @OnClick(R.id.dsi_btn_cancel)
        protected void setClose() {
            dismiss();
        }

        @OnClick(R.id.dsi_vi_bg)
        protected void setBG() {
            dismiss();
        }
    }
    /**
     * Receives the item the user tapped, just before the dialog is dismissed.
     */
    public interface OnDialogItemSelectedListener {
        void onItemSelected(SelectDialogItem item);
    }
}
