/*
 * Holds the section logic for city lists, assuming cities that share a first pinyin sit next to
 * each other. Subclasses supply the list, count, holder creation and binding, while this class
 * maps RecyclerView's callbacks onto those hooks. findNextSectionIndex and getSectionTitle read
 * getCities() on each access, so they see the list as it is at call time.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.data.bean.City;

import java.util.List;

public abstract class BaseCityAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract List<City> getCities();

    public abstract int getCityCount();

    public abstract VH createCityHolder(ViewGroup parent, int viewType);

    public abstract void bindCityHolder(VH cityHolder, int position);

    /**
     * Returns the index of the first city after currentSectionIndex whose first pinyin differs
     * from that city's. It returns -1 when the list is null or empty, or when no such city
     * follows. With pinyins A, A, B, C: start 0 gives 2, start 2 gives 3, and start 3 gives -1
     * because size 4 is not above 4.
     */
    public int findNextSectionIndex(int currentSectionIndex) {
        //是否没有数据
        if ((getCities() == null) || (getCities().isEmpty()) || (getCities().size() <= currentSectionIndex + 1)) {
            return -1;
        }
        for (int i = currentSectionIndex + 1; i < getCities().size(); i++) {

            if (!getCities().get(currentSectionIndex).getFirstPinyin().equals(getCities().get(i).getFirstPinyin())) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 根据 索引 获取 sectionTitle 的内容
     */
    public String getSectionTitle(int index) {
        //是否没有数据
        if ((getCities() == null) || (getCities().isEmpty())) {
            return null;
        }

        // The two single-character markers get their longer header labels; any other pinyin is
        // returned unchanged as the title.
        String sectionTitle = getCities().get(index).getFirstPinyin();

        //如果是定位
        if(sectionTitle.equals("定")) sectionTitle = "当前定位";
        else if (sectionTitle.equals("热")) sectionTitle = "热门城市";

        return sectionTitle;
    }


    /**
     * getItemCount, onCreateViewHolder and onBindViewHolder only forward to the abstract hooks
     * with their arguments unchanged.
     */
    @Override
    public int getItemCount() {
        return getCityCount();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createCityHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int i) {
        bindCityHolder(vh, i);
    }
}
