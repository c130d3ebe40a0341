/*
 * Shows a list of photo albums in a RecyclerView and reports which one the user taps. AlbumItem
 * carries each row's cover image, name, photo count and selected flag, and AlbumAdapter binds
 * those into item_album rows. The Builder owns both the list view and the adapter. setAlbums hands
 * the items to the adapter and scrolls to the selected one. A tap moves the selected flag to the
 * tapped row and redraws the list, then after a 300 ms delay calls the OnAlbumSelectListener and
 * dismisses the dialog.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseDialog;
import com.CalleNix.NewCentury.base.BaseRecyclerViewAdapter;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.base.dialog.DialogBuilder;
import com.CalleNix.NewCentury.ui.bean.ImageBean;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * 相册选择对话框
 */
public final class AlbumDialog {

    /**
     * Row model for one album. After construction, the dialog itself changes only the selected
     * flag, and that flag decides whether the row's check box is shown.
     */
    public static class AlbumItem {
        private ImageBean icon;
        private String name;
        private int count;
        private boolean selected;

        public AlbumItem(ImageBean icon, String name, int count, boolean selected) {
            this.icon = icon;
            this.name = name;
            this.count = count;
            this.selected = selected;
        }

        public int getCount() {
            return count;
        }

        public ImageBean getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * position is the tapped row's index in the adapter's list, and item is the entry at that
     * index, already marked selected when this runs.
     */
    public interface OnAlbumSelectListener {

        /**
         * 当item被点击时回调
         */
        void onSelected(BaseDialog dialog, int position, AlbumItem item);
    }

    public static final class Builder extends DialogBuilder<Builder> implements BaseRecyclerViewAdapter.OnItemClickListener {

        final RecyclerView recyclerView;
        final AlbumAdapter adapter;

        OnAlbumSelectListener listener;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_album);
            // The list takes half the screen height in pixels; for example, a 1920 px tall screen
            // gives a 960 px dialog.
            setHeight(getResources().getDisplayMetrics().heightPixels / 2);
            recyclerView = (RecyclerView) findViewById(R.id.dal_rv_albums);
            adapter = new AlbumAdapter(activity);
            // Row taps reach this Builder's onItemClick through this registration.
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
        }

        /**
         * 设置相册
         */
        public Builder setAlbums(List<AlbumItem> albums) {
            adapter.setData(albums);
            // albums must be non-null, since size() is called on it. The loop does not stop at the
            // first match, so if several items are selected, the last one decides the scroll
            // position.
            for (int i = 0; i < albums.size(); i++) {
                if (albums.get(i).isSelected()) {
                    recyclerView.scrollToPosition(i);
                }
            }
            return this;
        }

        /**
         * 设置列表item点击事件
         */
        public Builder setListener(OnAlbumSelectListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, final int position) {
            // Data is null before any albums are set, and a tap is then ignored.
            List<AlbumItem> data = adapter.getData();
            if (data == null) {
                return;
            }
            // Only the first selected item is cleared, on the basis that at most one is selected;
            // if two were selected, the second keeps its flag.
            for (AlbumItem item : data) {
                if (item.isSelected()) {
                    item.setSelected(false);
                    break;
                }
            }
            // 设置选中条目
            adapter.getItem(position).setSelected(true);
            // A full refresh is used because both the previously selected row and the tapped row
            // change their check state.
            adapter.notifyDataSetChanged();

            // The listener and dismiss run 300 ms later, so the new check mark is drawn before the
            // dialog closes. position is captured now, and the item is read from the adapter again
            // when the delay ends.
            postDelayed(() -> {
                // 延迟300ms发送事件
                if (listener != null) {
                    listener.onSelected(getDialog(), position, adapter.getItem(position));
                }
                // The dialog is dismissed whether or not a listener was set.
                dismiss();
            }, 300);
        }
    }

    // ==================================================AlbumAdapter================================================================

    /**
     * 相册数据列表适配器
     */
    private static final class AlbumAdapter extends MyRecyclerViewAdapter<AlbumItem> {

        /**
         * The constructor is private, so only code inside AlbumDialog creates the adapter.
         */
        private AlbumAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every row uses the same holder type; viewType is not read.
            return new AlbumViewHolder();
        }

        final class AlbumViewHolder extends MyRecyclerViewAdapter.ViewHolder {

            private final ImageView iconView;
            private final TextView nameView;
            private final TextView countView;
            private final CheckBox checkView;

            private AlbumViewHolder() {
                // The holder inflates item_album through its superclass, so the child lookups
                // below depend on that layout's ids.
                super(R.layout.item_album);
                iconView = (ImageView) getChildView(R.id.iv_album_icon);
                nameView = (TextView) getChildView(R.id.tv_album_name);
                countView = (TextView) getChildView(R.id.tv_album_count);
                checkView = (CheckBox) getChildView(R.id.rb_album_check);
            }

            @Override
            public void bind(int position) {
                AlbumItem item = AlbumAdapter.this.getItem(position);
                // Loads the cover from the icon's local path with Glide, so every item needs a
                // non-null icon.
                Glide.with(AlbumAdapter.this.getContext()).load(item.getIcon().getLocalPath()).into(iconView);
                nameView.setText(item.getName());
                // The photo_total string resource is used as a format pattern and filled with the
                // item's count.
                countView.setText(String.format(AlbumAdapter.this.getString(R.string.photo_total), item.getCount()));
                checkView.setChecked(item.isSelected());
                // INVISIBLE rather than GONE keeps the check box's space, so rows have the same
                // layout whether selected or not.
                int visibility = item.isSelected() ? View.VISIBLE : View.INVISIBLE;
                checkView.setVisibility(visibility);
                // Reports the new visibility of the check box to VdsAgent after setting it.
                VdsAgent.onSetViewVisibility(checkView, visibility);
            }
        }
    }
}
