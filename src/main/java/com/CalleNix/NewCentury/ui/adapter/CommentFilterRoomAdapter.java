/*
 * Lists room types as selectable options in a comment filter. Each row shows the type's bed-type
 * text, in orange with a visible check mark when the item is checked and in grey without one
 * otherwise. The divider under the final row is hidden. Rows come from the base adapter's data
 * list and are read by position through getItem.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.res.RoomTypeRes;
import com.blankj.utilcode.util.ColorUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class CommentFilterRoomAdapter extends MyRecyclerViewAdapter<RoomTypeRes> {

    public CommentFilterRoomAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.ilcfo_tv_title)
        TextView tv_content;
        @BindView(R.id.ilcfo_iv_arrow)
        ImageView iv_checked;
        @BindView(R.id.ilcfo_line)
        View line;

        public ViewHolder() {
            super(R.layout.item_lv_comment_filter_option);
        }

        @Override
        public void bindData(int position) {
            RoomTypeRes item = getItem(position);

            tv_content.setText(item.getBedTypeEnum());

            // Both branches set the text color and the check-mark visibility, so a recycled row
            // never keeps the previous item's checked look.
            if (item.getChecked()) {
                tv_content.setTextColor(ColorUtils.getColor(R.color.colorOrange));
                iv_checked.setVisibility(View.VISIBLE);
            } else {
                tv_content.setTextColor(ColorUtils.getColor(R.color.colorGrey6));
                iv_checked.setVisibility(View.GONE);
            }

            // Only the last position, size minus one, hides its divider; with three options
            // position 2 hides it, while positions 0 and 1 leave it as it is. VdsAgent is told
            // about the change.
            if (position == getDataList().size() - 1) {
                line.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(line, View.GONE);
            }
        }

    }

}
