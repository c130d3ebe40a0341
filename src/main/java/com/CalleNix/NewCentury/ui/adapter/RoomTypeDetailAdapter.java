/*
 * Shows RoomDetItem entries in a three-column grid, each cell displaying the item's title and
 * content.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.bean.RoomDetItem;

public final class RoomTypeDetailAdapter extends MyRecyclerViewAdapter<RoomDetItem> {
  public RoomTypeDetailAdapter(Context context) {
    super(context);
  }

  @Override
  @NonNull
  public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    return new ViewHolder();
  }

  @Override
  protected RecyclerView.LayoutManager createLayoutManager(Context context) {
    // Three columns fill row by row, so seven items form rows of 3, 3 and 1.
    return new GridLayoutManager(context, 3);
  }

  final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
    @BindView(R.id.grd_tv_title)
    TextView tv_title;

    @BindView(R.id.grd_tv_content)
    TextView tv_content;

    ViewHolder() {
      super(R.layout.item_gv_room_detail);
    }

    @Override
    public void bind(int position) {
      // Each cell reads its item by position from the base adapter's data; the same RoomDetItem
      // type feeds RoomTypeCouponAdapter's list rows.
      RoomDetItem item = getItem(position);

      tv_content.setText(item.getContent());
      tv_title.setText(item.getTitle());
    }
  }
}
