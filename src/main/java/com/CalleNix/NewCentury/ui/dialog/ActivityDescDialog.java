/*
 * Builds a dialog that lists MarketingActivityInfo entries in a RecyclerView under a bold title,
 * with a close view that dismisses it. The adapter is created once over dataList, and setData
 * refills that same list in place. As a result the adapter always reads the current contents and
 * only needs a change notification.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseDialog;
import com.CalleNix.NewCentury.data.bean.MarketingActivityInfo;
import com.CalleNix.NewCentury.ui.adapter.ActivityDescAdapter;
import com.CalleNix.NewCentury.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class ActivityDescDialog {
    public static final class Builder extends BaseDialog.Builder<Builder> {
        //数据
        List<MarketingActivityInfo> dataList = new ArrayList<>();
        /**
         * Created with the room number passed to the constructor; how the rows use it is decided
         * inside ActivityDescAdapter.
         */
        ActivityDescAdapter adapter;

        @BindView(R.id.dad_rv_content)
        RecyclerView rv_content;

        @BindView(R.id.dad_tv_title)
        TextView tv_title;

        public Builder(FragmentActivity activity, Integer roomNum) {
            super(activity);

            setContentView(R.layout.dialog_activity_desc);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(0);

            // rv_content and tv_title are used right after setContentView, so the views must
            // already be bound when it returns.
            adapter = new ActivityDescAdapter(getContext(), roomNum);
            adapter.setData(dataList);
            rv_content.setAdapter(adapter);

            ViewUtils.setBold(tv_title);
        }

        /**
         * Copies the given items into dataList instead of replacing the reference, because the
         * adapter holds dataList itself; passing null throws on addAll.
         */
        public Builder setData(List<MarketingActivityInfo> data) {
            dataList.clear();
            dataList.addAll(data);
            adapter.notifyDataSetChanged();
            return this;
        }

        @OnClick({R.id.dad_iv_close})
        protected void setClose() {
            dismiss();
        }
    }
}
