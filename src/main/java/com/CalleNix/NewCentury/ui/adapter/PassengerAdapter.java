/*
 * Shows one editable name field per room guest, labelled by position, and writes each accepted
 * edit straight back into the matching OrderPassenger in the shared list. When the room type is 0,
 * the first guest's field is locked and greyed. Input is checked on every keystroke; a rejected
 * edit truncates the stored name and refreshes the list so the field is rebuilt from the stored
 * value.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.data.bean.OrderPassenger;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class PassengerAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<OrderPassenger> passengers;
    /**
     * Starts at 0, so the first guest row is locked until setRoomType supplies another value.
     */
    private Integer roomType = 0;

    public PassengerAdapter(Context context, List<OrderPassenger> items) {
        this.context = context;
        this.passengers = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only rows built afterwards see the new value; rows already shown keep their styling until
     * the adapter is notified.
     */
    public void setRoomType(Integer selectRoomType) {
        this.roomType = selectRoomType;
    }

    @Override
    public int getCount() {
        return passengers.size();
    }

    @Override
    public Object getItem(int i) {
        return passengers.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_lv_room_people, parent, false);
        TextView title = (TextView) v.findViewById(R.id.title);
        // Titles count from 1, so position 0 reads as guest 1.
        title.setText("入住人" + (position + 1));
        EditText input = (EditText) v.findViewById(R.id.ilrp_et_input);
        // The stored name is filled in before the watcher is attached, so loading it does not run
        // validation or write back.
        input.setText(passengers.get(position).getName());
        if (roomType == 0 && position == 0) {
            input.setEnabled(false);
            title.setTextColor(ContextCompat.getColor(context, R.color.colorGrey9));
            input.setTextColor(ContextCompat.getColor(context, R.color.colorGrey9));
        } else {
            input.setEnabled(true);
            title.setTextColor(ContextCompat.getColor(context, R.color.colorBlack3));
            input.setTextColor(ContextCompat.getColor(context, R.color.colorBlack3));
        }
        final PassengerAdapter adapter = this;
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String input = s.toString();
                // Accepts only one or more Latin letters or CJK unified ideographs; an empty field
                // fails as well, so clearing it shows the tip and stores an empty name.
                if (!input.matches("^[a-zA-Z\\u4e00-\\u9fa5]+$") || input.contains(" ")) {
                    String str = context.getResources().getString(R.string.name_input_tip);
                    Toast toast = Toast.makeText(context, str, Toast.LENGTH_LONG);
                    toast.show();
                    VdsAgent.showToast(toast);
                    // Keeps only the text before the edit point: typing "3" after "Li" gives s
                    // "Li3" with start 2, so the stored name becomes "Li".
                    passengers.get(position).setName(input.substring(0, start));
                    // Rebuilding the rows replaces the rejected text on screen with the truncated
                    // stored name.
                    adapter.notifyDataSetChanged();
                } else {
                    // Accepted text is stored as-is, so the list always holds the latest valid
                    // name without a refresh.
                    passengers.get(position).setName(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return v;
    }
}
