/*
 * Lists groups of search keywords, each row showing a title, an icon, an optional delete icon and
 * a nested grid of that group's keywords. bind builds a fresh KeywordChildAdapter for every row it
 * binds and feeds it the group's list. Taps in that grid go to the listener set through
 * setOnKeywordClickListener, together with the owning group.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.res.FilterRes;
import com.CalleNix.NewCentury.ui.bean.KeywordParentBean;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.bumptech.glide.Glide;

public class KeywordParentAdapter extends MyRecyclerViewAdapter<KeywordParentBean> {

    /** Told the group and the keyword tapped in its grid. */
    public interface OnKeywordClickListener {
        void onKeywordClick(KeywordParentBean group, FilterRes keyword);
    }

    /**
     * Assigned from outside and read inside each child click handler, so it must be set before any
     * keyword is tapped.
     */
    private OnKeywordClickListener keywordClickListener;

    public KeywordParentAdapter(Context context) {
        super(context);
    }

    public void setOnKeywordClickListener(OnKeywordClickListener listener) {
        keywordClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }


    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.lsk_rv_data)
        RecyclerView rv_data;
        @BindView(R.id.lsk_iv_title)
        ImageView iv_title;
        @BindView(R.id.lsk_tv_title)
        TextView tv_title;
        @BindView(R.id.lsk_iv_delete)
        ImageView iv_delete;

        ViewHolder() {
            super(R.layout.item_lv_search_keyword);
        }

        @Override
        public void bind(int position) {
            KeywordParentBean declaration = getItem(position);
            ViewUtils.setVisible(iv_delete,declaration.getHasDelete());
            tv_title.setText(declaration.getTitle());
            // The title icon resource is applied both as the background and, through Glide, as the
            // image content.
            iv_title.setBackgroundResource(declaration.getImgTitleRes());
            Glide.with(getContext()).load(declaration.getImgTitleRes()).into(iv_title);
            MyRecyclerViewAdapter<FilterRes> rvAdapter = new KeywordChildAdapter(getContext());
            rvAdapter.setData(declaration.getData());
            // The lambda captures this row's group, and index is the position inside the child
            // grid, so the keyword is picked from that group's own list.
            rvAdapter.setOnItemClickListener((recyclerView, view, index) -> keywordClickListener.onKeywordClick(declaration, declaration.getData().get(index)));
            rv_data.setAdapter(rvAdapter);
        }
    }
}
