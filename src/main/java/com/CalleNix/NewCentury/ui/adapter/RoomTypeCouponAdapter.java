/*
 * Shows RoomDetItem entries as a vertical list of coupon rows, each with the item's title in the
 * tag view and its content beside it.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.bean.RoomDetItem;

public final class RoomTypeCouponAdapter extends MyRecyclerViewAdapter<RoomDetItem> {
  public RoomTypeCouponAdapter(Context context) {
    super(context);
  }

  @Override
  @NonNull
  public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    // The inner holder passes its layout id to the base holder, and bind fills it later through
    // getItem.
    return new ViewHolder();
  }

  @Override
  protected RecyclerView.LayoutManager createLayoutManager(Context context) {
    // Vertical and not reversed, so item 0 sits at the top.
    return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
  }

  final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
    @BindView(R.id.ilrc_tv_tag)
    TextView tv_tag;

    @BindView(R.id.ilrc_tv_content)
    TextView tv_content;

    ViewHolder() {
      super(R.layout.item_lv_room_coupon);
    }

    @Override
    public void bind(int position) {
      RoomDetItem item = getItem(position);

      // The title goes to the tag view and the content to the content view. RoomTypeDetailAdapter
      // shows the same item type in a grid instead.
      tv_content.setText(item.getContent());
      tv_tag.setText(item.getTitle());
    }
  }
}
