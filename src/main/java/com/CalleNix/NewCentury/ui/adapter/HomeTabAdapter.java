/*
 * Draws DemoBean tabs in a single grid row, with one column per item. A tab's bold text, underline
 * and selected background follow its checked flag. Unchecked tabs at positions 0–2 instead pick a
 * background from selectedIndex, which callers set through setSelectedIndex before the tabs are
 * rebound.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.ui.bean.DemoBean;
import com.CalleNix.NewCentury.util.ViewUtils;

public class HomeTabAdapter extends MyRecyclerViewAdapter<DemoBean> {
    /**
     * Boxed and compared with int literals in bindData, which unboxes it. It must therefore not be
     * null whenever an unchecked tab at position 0–2 is bound, or a NullPointerException follows.
     */
    public Integer selectedIndex = 0;

    public HomeTabAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder();
    }

    public void setSelectedIndex(Integer selectedIndex) {
        // Only stores the index and triggers no rebind, so it affects views only when they are
        // next bound.
        this.selectedIndex = selectedIndex;
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.ght_tv_content)
        TextView tv_content;
        @BindView(R.id.ght_line)
        View line;
        @BindView(R.id.ll)
        LinearLayout linearLayout;

        ViewHolder() {
            super(R.layout.item_gv_home_tab);
        }

        @Override
        public void bindData(final int position) {
            DemoBean entity = getItem(position);
            tv_content.setText(entity.getContent());
            // Bold text and the visible underline both follow the same checked flag, so they
            // always change together.
            ViewUtils.setBold(tv_content, entity.getChecked());
            ViewUtils.setVisible(line, entity.getChecked());

            // A checked tab gets the selected background whatever selectedIndex holds.
            if (entity.getChecked()) {
                linearLayout.setBackgroundResource(R.drawable.bg_home_tab_selected);
            } else {
                // Example: with selectedIndex 1, tab 0 gets unselected10 and tab 2 gets
                // unselected30. If selectedIndex equals the tab's own position or lies outside
                // 0–2, no branch matches and the container keeps whatever background it already
                // had.
                if (position == 0) {
                    if (1 == selectedIndex) {
                        linearLayout.setBackgroundResource(R.drawable.bg_home_tab_unselected10);
                    } else if (2 == selectedIndex) {
                        linearLayout.setBackgroundResource(R.drawable.bg_home_tab_unselected11);
                    }
                } else if (1 == position) {
                    if (0 == selectedIndex) {
                        linearLayout.setBackgroundResource(R.drawable.bg_home_tab_unselected21);
                    } else if (2 == selectedIndex) {
                        linearLayout.setBackgroundResource(R.drawable.bg_home_tab_unselected20);
                    }
                } else if (2 == position) {
                    if (0 == selectedIndex) {
                        linearLayout.setBackgroundResource(R.drawable.bg_home_tab_unselected31);
                    } else if (1 == selectedIndex) {
                        linearLayout.setBackgroundResource(R.drawable.bg_home_tab_unselected30);
                    }
                } else {
                    // Tabs at position 3 or beyond lose any background.
                    linearLayout.setBackground(null);
                }
            }
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // The span count comes from the data size at call time, so e.g. three tabs give three
        // equal columns in one row; GridLayoutManager requires a span count of at least 1.
        return new GridLayoutManager(context, getData().size());
    }
}
