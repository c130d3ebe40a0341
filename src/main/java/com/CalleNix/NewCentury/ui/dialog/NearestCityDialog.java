/*
 * Lists nearby cities in a RecyclerView and reports the tapped one to a listener, then closes. The
 * builder owns one cities list that it shares with NearestCityAdapter. setCities replaces that
 * list's contents in place and notifies the adapter, so the adapter keeps the same list object.
 * The cancel button only closes the dialog.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.dialog.DialogBuilder;
import com.CalleNix.NewCentury.base.BaseRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.bean.City;
import com.CalleNix.NewCentury.ui.adapter.NearestCityAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择最近城市弹窗
 */

public final class NearestCityDialog {

    public interface OnCitySelectedListener {
        void onCitySelected(City city);
    }

    public static final class Builder extends DialogBuilder<Builder> {
        @BindView(R.id.dnc_rv_city)
        RecyclerView rv_city;

        NearestCityAdapter adapter;
        /**
         * The same instance is handed to the adapter and read in the click callback, so it must be
         * changed in place rather than reassigned for both to stay in step.
         */
        List<City> cities;

        private OnCitySelectedListener listener;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_nearest_city);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(Gravity.NO_GRAVITY);

            cities = new ArrayList<>();
            adapter = new NearestCityAdapter(getContext());
            adapter.setData(cities);
            adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                    // dismiss runs before the callback, and cities.get(position) is read
                    // afterward; the listener must be set by the time any row is tapped.
                    dismiss();
                    listener.onCitySelected(cities.get(position));
                }
            });
            rv_city.setAdapter(adapter);
        }

        /**
         * Copies data into the shared list and refreshes the whole adapter; an empty list empties
         * the dialog, and data must be non-null because addAll throws on null.
         */
        public Builder setCities(List<City> data) {
            cities.clear();
            cities.addAll(data);
            adapter.notifyDataSetChanged();
            return this;
        }

        public Builder setListener(OnCitySelectedListener onClickListener) {
            listener = onClickListener;
            return this;
        }

        @OnClick(R.id.dnc_btn_cancel)
        protected void setClose() {
            dismiss();
        }

    }
}
