/*
 * Shows CommentScoreBean items as title and score pairs in a four-column grid. onCreateViewHolder
 * makes a holder for the item layout. onBindView reads the item at the given position and writes
 * its title, and its score as text, to the two bound TextViews.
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
import com.CalleNix.NewCentury.ui.bean.CommentScoreBean;

public class CommentScoreAdapter extends MyRecyclerViewAdapter<CommentScoreBean> {

    public CommentScoreAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public CommentScoreAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.igcs_tv_title)
        TextView tv_title;
        @BindView(R.id.igcs_tv_score)
        TextView tv_score;

        ViewHolder() {
            super(R.layout.item_gv_comment_score);
        }

        @Override
        public void onBindView(int position) {
            CommentScoreBean commentScoreBean = getItem(position);
            tv_title.setText(commentScoreBean.getTitle());
            // Converting the score to a String selects the text overload of setText, because a
            // bare int would be read as a string resource id.
            tv_score.setText(String.valueOf(commentScoreBean.getScore()));
        }

    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new GridLayoutManager(context, 4);
    }
}
