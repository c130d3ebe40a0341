/*
 * Adapter for a city picker built from three lists: totalCityList, hotCityList and historyList. A
 * type 0 row shows the city at index 0 of totalCityList plus a history tag grid with a clear
 * button, a type 1 row shows a tag grid of hot cities, and type 2 rows show the city at the same
 * position in totalCityList. Every tap goes to the OnCityClickListener from
 * setOnCityClickListener, so it must be set before rows can be tapped. getCities, getCityCount and
 * getPositionForLetter expose totalCityList to the BaseCityAdapter base class and to
 * CityTitleDecoration.
 */
package com.CalleNix.NewCentury.others.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.data.bean.City;
import com.CalleNix.NewCentury.ui.adapter.BaseCityAdapter;
import com.CalleNix.NewCentury.ui.adapter.CityTagAdapter;
import com.CalleNix.NewCentury.ui.dialog.CommonDialog;
import com.CalleNix.NewCentury.util.HistoryStore;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * 城市列表适配器
 */
public class CityRecycleAdapter extends BaseCityAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference; only totalCityList can be replaced after construction, through
     * setCityList.
     */
    private List<City> totalCityList, hotCityList, historyList;
    private OnCityClickListener clickListener;
    private FragmentActivity activity;

    public CityRecycleAdapter(FragmentActivity activity, List<City> totalCityList, List<City> hotCityList, List<City> historyList) {
        this.activity = activity;
        this.context = activity;
        this.totalCityList = totalCityList;
        this.hotCityList = hotCityList;
        this.historyList = historyList;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public List<City> getCities() {
        return totalCityList;
    }

    @Override
    public int getCityCount() {
        return totalCityList.size();
    }

    @Override
    public RecyclerView.ViewHolder createCityHolder(ViewGroup parent, int viewType) {
        // The cases match the codes from getItemViewType; any other type yields null.
        switch (viewType) {
            case 0:
                return new ViewHolder1(inflater.inflate(R.layout.city_location, parent, false));
            case 1:
                return new ViewHolder2(inflater.inflate(R.layout.city_hot, parent, false));
            case 2:
                return new ViewHolder3(inflater.inflate(R.layout.city_all, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void bindCityHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder1) {
            TextView cityView = ((ViewHolder1) holder).cityNameView;
            ImageView btnDelete = ((ViewHolder1) holder).deleteButton;
            RecyclerView rvHistory = ((ViewHolder1) holder).historyRecycler;
            LinearLayout historyLayout = ((ViewHolder1) holder).historyLayout;
            //默认城市
            City city = totalCityList.get(0);
            cityView.setText(city.getName());
            cityView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    clickListener.onCityClick(totalCityList.get(0));
                }
            });
            //清空历史
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Nothing is cleared unless the dialog is confirmed; cancel does nothing.
                    new CommonDialog.Builder(activity).setContentText(StringUtils.getString(R.string.history_clear_note)).setDialogListener(new CommonDialog.CommonDialogListener() {
                        @Override
                        public void onConfirm() {
                            // Hides the section and clears the stored history under the key
                            // "city_history"; the historyList field itself is left unchanged.
                            historyLayout.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(historyLayout, View.GONE);
                            HistoryStore.clearHistory("city_history");
                        }

                        @Override
                        public void cancel() {

                        }
                    }).show();
                }
            });
            // The history section is shown only when the list passes CollectionUtils.isNotEmpty. Otherwise it is hidden.
            if (CollectionUtils.isNotEmpty(historyList)) {
                CityTagAdapter adapter = new CityTagAdapter(context);
                adapter.setData(historyList);
                // position1 is an index into historyList reported by the tag adapter.
                adapter.setOnItemClickListener((recyclerView, view, position1) -> {
                    City city1 = historyList.get(position1);
                    clickListener.onCityClick(city1);
                });
                rvHistory.setAdapter(adapter);
            } else {
                historyLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(historyLayout, View.GONE);
            }
        } else if (holder instanceof ViewHolder2) {
            RecyclerView rvHotCity = ((ViewHolder2) holder).hotCityRecycler;
            CityTagAdapter adapter = new CityTagAdapter(context);
            adapter.setData(hotCityList);
            adapter.setOnItemClickListener((recyclerView, view, position1) -> {
                City city = hotCityList.get(position1);
                clickListener.onCityClick(city);
            });
            rvHotCity.setAdapter(adapter);
        } else if (holder instanceof ViewHolder3) {
            TextView cityView = ((ViewHolder3) holder).cityName;
            // The adapter position indexes totalCityList directly, so when hot cities exist the
            // header rows at positions 0 and 1 also use up entries 0 and 1 of that list.
            City city = totalCityList.get(position);
            cityView.setText(city.getName());
            cityView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    clickListener.onCityClick(city);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with a non-empty hot list, position 0 gives 0, 1 gives 1 and 5 gives 2. With an
        // empty hot list every position, including 0, is a plain city row.
        if (hotCityList.size() > 0) {
            return position >= 2 ? 2 : position;
        } else {
            return 2;
        }
    }

    public List<City> getTotalCityList() {
        return totalCityList;
    }

    /**
     * 跳转选中拼音
     *
     * @param selectPinyin 选中的拼音
     */
    public int getPositionForLetter(String selectPinyin) {
        // Returns the first index whose getFirstPinyin equals selectPinyin, or -1 for a null or
        // empty list or no match. Because rows index totalCityList directly, this index is also
        // the row position.
        if (totalCityList == null || totalCityList.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < totalCityList.size(); i++) {
            if (totalCityList.get(i).getFirstPinyin().equals(selectPinyin)) {
                return i;
            }
        }
        return -1;
    }

    public void setCityList(List<City> totalCityList) {
        this.totalCityList = totalCityList;
        // Rebinds every row, the header rows included, against the new list.
        notifyDataSetChanged();
    }

    public void setOnCityClickListener(OnCityClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so they identify a slot rather than a city.
        return i;
    }

    public interface OnCityClickListener {
        void onCityClick(City city);
    }

    /**
     * Holder for type 0: the default city, the history section, its clear button and the history
     * grid.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {
        TextView cityNameView;
        LinearLayout historyLayout;
        ImageView deleteButton;
        RecyclerView historyRecycler;

        ViewHolder1(View itemView) {
            super(itemView);
            cityNameView = itemView.findViewById(R.id.cl_city);
            historyLayout = itemView.findViewById(R.id.cl_ll_history);
            deleteButton = itemView.findViewById(R.id.cl_btn_delete);
            historyRecycler = itemView.findViewById(R.id.cl_rv_history);
        }
    }

    /**
     * Holder for type 1, the hot city grid.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {
        RecyclerView hotCityRecycler;

        ViewHolder2(View itemView) {
            super(itemView);
            hotCityRecycler = itemView.findViewById(R.id.ch_rv_city);
        }
    }

    /**
     * Holder for type 2, a single city name.
     */
    public class ViewHolder3 extends RecyclerView.ViewHolder {
        TextView cityName;

        ViewHolder3(View view) {
            super(view);
            cityName = view.findViewById(R.id.ca_city);
        }
    }
}
