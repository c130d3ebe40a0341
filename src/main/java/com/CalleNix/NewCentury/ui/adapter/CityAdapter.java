/*
 * Lists every city name in a RecyclerView and reports which city was tapped. The adapter keeps the
 * caller's list itself, so getCities and getCityCount give BaseCityAdapter's section lookups the
 * same entries shown on screen. Each bound row gets a new click listener that passes the click to
 * the GrowingIO agent and then to the registered OnCityClickListener.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.data.bean.City;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class CityAdapter extends BaseCityAdapter<CityAdapter.ViewHolder3>  {

    Context context;
    /**
     * The caller's list is kept by reference, not copied, so changes to it show once the adapter
     * is notified. It must not be null, since getCityCount calls size on it.
     */
    List<City> cities;
    LayoutInflater inflater;

    public CityAdapter(Context context, List<City> cities) {
        this.context = context;
        this.cities = cities;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public List<City> getCities() {
        return cities;
    }

    @Override
    public int getCityCount() {
        return cities.size();
    }

    /**
     * ViewHolder
     */
    public class ViewHolder3 extends RecyclerView.ViewHolder {

        TextView cityTv;

        ViewHolder3(View cityView) {
            super(cityView);
            cityTv = cityView.findViewById(R.id.ca_city);
        }

    }

    @Override
    public ViewHolder3 createCityHolder(ViewGroup parent, int viewType) {
        // Inflates city_all against parent without attaching it, leaving RecyclerView to add the
        // row; viewType is ignored because there is one row type.
        return new ViewHolder3(inflater.inflate(R.layout.city_all, parent, false));
    }

    @Override
    public void bindCityHolder(ViewHolder3 cityHolder, int position) {
        TextView textView = cityHolder.cityTv;
        final City city = cities.get(position);

        textView.setText(city.getName());
        // A new listener is made on each bind and captures the city at this position, so a
        // recycled row reports the city it currently shows.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The listener field is read at click time, so setOnCityClickListener has to be
                // called before the first tap.
                clickListener.onCityClick(city);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an id follows the slot, not the city.
        return position;
    }

    private OnCityClickListener clickListener;

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.clickListener = listener;
    }


    public interface OnCityClickListener {
        void onCityClick(City city);
    }
}
