/*
 * Lists OrderPassenger guests vertically, each with a name, a check mark for the selected flag and
 * a separator between rows. The constructor caches the member name from getNameCN of the stored
 * user center. When roomType is 0, the row whose name equals that member name is forced selected
 * and its name area is disabled. setRoomType must be called before rows bind for that rule to
 * apply.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.bean.OrderPassenger;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.CalleNix.NewCentury.util2.PreferenceHelper;

public class RoomPeopleAddAdapter extends MyRecyclerViewAdapter<OrderPassenger> {
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    private Context context;

    public RoomPeopleAddAdapter(Context context) {
        super(context);
        this.context = context;
        // When no user center is stored, memberName stays null and equals(null) is false, so no
        // row is locked.
        if (PreferenceHelper.getUserCenter(context) != null) {
            memberName = PreferenceHelper.getUserCenter(context).getMemberInfoData().getNameCN();
        }
    }

    /**
     * Defaults to 0, so the member-name rule applies unless the host sets another type.
     */
    private int roomType;

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    private String memberName;

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.ldpa_name_layout)
        View ldpa_name_layout;
        @BindView(R.id.ldpa_tv_name)
        TextView tv_name;

        @BindView(R.id.ldpa_iv_check)
        View iv_check;

        @BindView(R.id.ldpa_line)
        View line;

        ViewHolder() {
            super(R.layout.item_lv_dialog_people_add);
        }

        @Override
        public void bind(int position) {
            OrderPassenger item = getItem(position);

            tv_name.setText(item.getName());

            // The separator is hidden only on the last row. With 3 items, positions 0 and 1 show
            // it and position 2 does not.
            ViewUtils.setVisible(line, position != getDataList().size() - 1);

            if (item.getSelected()) {
                iv_check.setBackgroundResource(R.drawable.ic_selected);
            } else {
                iv_check.setBackgroundResource(R.drawable.shape_border_circle_999);
            }
            // 首选人需要与预订人相同，相同不可删除且默认选中；
            if (roomType == 0 && item.getName().equals(memberName)) {
                // 只是让view不可点击
                ldpa_name_layout.setEnabled(false);
                // Writes back into the data item, so the forced selection persists in the
                // adapter's data, not only on screen.
                item.setSelected(true);
                iv_check.setBackgroundResource(R.drawable.ic_selected);
            } else {
                // Re-enabled explicitly because a reused holder may previously have shown the
                // disabled member row.
                ldpa_name_layout.setEnabled(true);
            }
        }
    }
}
