/*
 * Shows a list of user rights in a dialog with a bold title. Callers construct the builder with an
 * activity and then pass the rights to setRights, which fills the list. Taps on the close icon
 * dismiss the dialog.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.dialog.DialogBuilder;
import com.CalleNix.NewCentury.data.res.UserRightRes;
import com.CalleNix.NewCentury.ui.adapter.RoomTypeVipAdapter;
import com.CalleNix.NewCentury.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class RoomVipDialog {

    public static final class Builder
            extends DialogBuilder<RoomVipDialog.Builder> {

        @BindView(R.id.drv_rv_right)
        RecyclerView rv_right;
        @BindView(R.id.drv_tv_title)
        TextView tv_title;

        RoomTypeVipAdapter vipAdapter;
        List<UserRightRes.RightsDataBean> rights;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.dialog_room_vip);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(0);
            ViewUtils.setBold(tv_title);
        }

        /**
         * Copies the given entries into a new list owned by the builder, so later changes to the
         * caller's list are not in it. rights must not be null, or addAll throws. Each call also
         * creates and installs a fresh adapter on rv_right.
         */
        public RoomVipDialog.Builder setRights(List<UserRightRes.RightsDataBean> rights) {

            this.rights = new ArrayList<>();
            this.rights.addAll(rights);

            vipAdapter = new RoomTypeVipAdapter(getContext());

            vipAdapter.setData(this.rights);
            rv_right.setAdapter(vipAdapter);
            return this;
        }

        @OnClick(R.id.drv_iv_close)
        protected void setClose() {
            dismiss();
        }

    }
}
