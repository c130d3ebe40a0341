/*
 * Adapter for hotel search results that lists each hotel's Chinese name, address and comment
 * score. The caller stores the current search text with setKeyword. bind then colors the first
 * match of that text in the name orange and the part before it dark, and falls back to plain text
 * when there is no match.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.res.HotelListRes;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;

public class HotelSearchAdapter extends MyRecyclerViewAdapter<HotelListRes> {

    /**
     * Starts empty and must not be null, since bind calls indexOf with it.
     */
    private String keyword = "";

    public HotelSearchAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.lhs_tv_hotel_name)
        TextView tv_hotel_name;
        @BindView(R.id.lhs_tv_score)
        TextView tv_score;
        @BindView(R.id.lhs_tv_address)
        TextView tv_address;
        @BindView(R.id.lhs_line)
        View line;

        ViewHolder() {
            super(R.layout.item_lv_hotel_search);
        }

        @Override
        public void bind(int position) {
            HotelListRes bean = getItem(position);
            String chineseName = bean.getChineseName();
            // An empty keyword matches at index 0, so the name renders as an empty prefix, an
            // empty highlight and the whole name as an uncolored tail.
            int index = chineseName.indexOf(keyword);
            if (index >= 0) {
                // Example: name "ABCD" with keyword "BC" gives index 1, so "A" is dark, "BC" is
                // orange and "D" has no color set.
                SpanUtils.with(tv_hotel_name).append(chineseName.substring(0, chineseName.indexOf(keyword))).setForegroundColor(ColorUtils.getColor(R.color.colorBlack3))
                        .append(keyword).setForegroundColor(ColorUtils.getColor(R.color.colorOrange))
                        .append(chineseName.substring(chineseName.indexOf(keyword) + keyword.length())).create();
            } else {
                tv_hotel_name.setText(bean.getChineseName());
            }
            tv_address.setText(bean.getAddress());
            // Without a comment result, the score cell shows a fixed no-comments label instead.
            if (bean.getCommentResult() != null) {
                tv_score.setText(String.valueOf(bean.getCommentResult().getCommentWhole()));
            } else {
                tv_score.setText("暂无评论");
            }
            // The divider is hidden only under the last item.
            ViewUtils.setVisible(line, position != getData().size() - 1);
        }
    }
}
