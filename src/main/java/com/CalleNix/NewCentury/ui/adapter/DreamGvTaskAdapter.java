/*
 * Shows recommended dream tasks in a horizontal scrolling row, each with a title and an image
 * loaded through Glide. A tap on a row's task button is passed to a listener that the owner
 * registers with setClickListener. The click handler reads the listener field at tap time, so a
 * listener set after binding still gets later taps.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.res.DreamTaskBean;
import com.bumptech.glide.Glide;

public class DreamGvTaskAdapter extends MyRecyclerViewAdapter<DreamTaskBean> {

    /**
     * Holds the one listener shared by every holder of this adapter. It is replaced by each
     * setClickListener call.
     */
    private TaskClickListener clickListener;


    /**
     * The callback receives the whole DreamTaskBean of the tapped row, not its position.
     */
    public interface TaskClickListener {
        void onTaskClick(DreamTaskBean task);
    }

    public DreamGvTaskAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public void setClickListener(TaskClickListener handleClickListener){
        clickListener=handleClickListener;
    }


    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Horizontal and not reversed, so the first item is at the left.
        return new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false);
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.igd_iv_img)
        ImageView iv_img;
        @BindView(R.id.igd_tv_title)
        TextView tv_title;

        @BindView(R.id.igd_btn_task)
        TextView btn_task;


        ViewHolder() {
            super(R.layout.item_gv_dream);
        }

        @Override
        public void bind(int position) {
            DreamTaskBean item = getItem(position);
            // The title and the image both come from the item's recommended task, not from the
            // item's own fields.
            tv_title.setText(item.getRecommendTask().getTitle());
            Glide.with(getContext()).load(item.getRecommendTask().getImage()).into(iv_img);
            // Each bind sets a new listener that holds this item. A reused holder therefore
            // reports the item it shows now, not an older one.
            btn_task.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onTaskClick(item);
                }
            });

        }
    }
}
