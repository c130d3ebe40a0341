/*
 * Lists a dialog's choices as single text rows, each showing its item's value. It overrides no
 * layout manager and sets no click handling here.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.ui.bean.SelectDialogItem;

public class SelectDialogAdapter extends MyRecyclerViewAdapter<SelectDialogItem> {
    public SelectDialogAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public SelectDialogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row gets the same holder type, whatever viewType is.
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.ilsd_tv_content)
        TextView tv_content;

        ViewHolder() {
            super(R.layout.item_lv_select_dialog);
        }

        @Override
        public void bind(int position) {
            SelectDialogItem selectDialogBean = getItem(position);
            // Only the item's value is put on screen; nothing else from the item is read.
            tv_content.setText(selectDialogBean.getValue());
        }
    }
}
