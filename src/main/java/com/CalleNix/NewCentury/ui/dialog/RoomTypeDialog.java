/*
 * Shows one room type in a dialog: an image banner with a "current/total" page counter, the type
 * name and description, and a list of labelled detail rows. Callers construct the builder with an
 * activity, then call setGroupInfo with the room data. That call fills every view and returns the
 * builder for chaining. Taps on the close icon reach setClose, which dismisses the dialog.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.dialog.DialogBuilder;
import com.CalleNix.NewCentury.data.bean.RoomDetItem;
import com.CalleNix.NewCentury.data.bean.RoomGroupInfo;
import com.CalleNix.NewCentury.ui.adapter.RoomTypeDetailAdapter;
import com.CalleNix.NewCentury.util.BannerUtils;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RoomTypeDialog {

    public static final class Builder
            extends DialogBuilder<RoomTypeDialog.Builder> {

        @BindView(R.id.drt_banner)
        Banner banner;
        @BindView(R.id.drt_rv_detail)
        RecyclerView rv_detail;
        @BindView(R.id.drt_tv_remark)
        TextView tv_remark;
        @BindView(R.id.drt_tv_room_type)
        TextView tv_room_type;
        @BindView(R.id.drt_tv_pics)
        TextView tv_pics;

        List<RoomDetItem> details;
        RoomTypeDetailAdapter detailAdapter;

        /**
         * The layout is set first, and the room type name is made bold after it, since
         * tv_room_type comes from that layout.
         */
        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.dialog_room_type);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(0);
            ViewUtils.setBold(tv_room_type);
        }

        public RoomTypeDialog.Builder setGroupInfo(RoomGroupInfo info, Map<String, List<String>> room_bg) {

            tv_remark.setText(info.getDescription());
            tv_room_type.setText(info.getRoomTypeName());
            // The banner and its page counter are set up only when the image string is non-empty.
            // A room without images leaves both as the layout had them.
            if(!StringUtils.isEmpty(info.getRoomTypeImage())){
                // The images arrive as one comma-separated string of URLs. For "a.jpg,b.jpg" this
                // gives two entries, and the banner gets two pages.
                String[] imageUrls = info.getRoomTypeImage().split(",");
                if (info.getRoomTypeImage() != null) {
                    List<String> imageUrlList = new ArrayList<String>();
                    for (int i = 0; i < imageUrls.length; i++) {
                        imageUrlList.add(imageUrls[i]);
                    }
                    BannerUtils.initBanner(banner, imageUrlList);
                } else {
                    List<Integer> images = new ArrayList<>();
                    images.add(R.drawable.timg3);
                    BannerUtils.initBanner(banner, images);
                }
                // split drops trailing empty strings, so a value made only of commas gives zero
                // entries. The total then falls back to 1, so the counter reads "1/1" rather than
                // "1/0".
                int max_pictures = imageUrls.length > 0 ? imageUrls.length : 1;

                // The counter starts on the first page. With two images it reads "1/2".
                String tv_index_str = (1) + "/" + max_pictures;
                tv_pics.setText(tv_index_str);

                banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        int max_pictures = imageUrls.length > 0 ? imageUrls.length : 1;
                        String tv_index_str = (position + 1) +
                                "/" + max_pictures;
                        tv_pics.setText(tv_index_str);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }

            // A new list and a new adapter are made on each call, so calling setGroupInfo again
            // installs a fresh adapter on rv_detail instead of appending rows.
            details = new ArrayList<RoomDetItem>();
            detailAdapter = new RoomTypeDetailAdapter(getContext());

            detailAdapter.setData(details);
            rv_detail.setAdapter(detailAdapter);
            details.clear();
            // Each optional field adds one row only when it is present, and for strings only when
            // non-empty. Rows follow a fixed order: area, accommodate number, floor, bed info,
            // cot, window, broadband, smokeless. An area of "25" becomes the row titled "面积" with
            // content "25m²".
            if (info.getArea()!=null && !info.getArea().isEmpty()) {
                RoomDetItem item = new RoomDetItem();
                item.setContent(info.getArea() + "m²");
                item.setTitle("面积");
                details.add(item);
            }

            // Only null is checked here, not emptiness. A value of 2 gives the content "2人".
            if (info.getAccommodateNum()!=null) {
                RoomDetItem item = new RoomDetItem();
                item.setContent(info.getAccommodateNum() + "人");
                item.setTitle("可住");
                details.add(item);
            }

            if (info.getFloor()!=null && !info.getFloor().isEmpty()) {
                RoomDetItem item = new RoomDetItem();
                item.setContent(info.getFloor());
                item.setTitle("楼层");
                details.add(item);
            }

            if (info.getBedInfo()!=null && !info.getBedInfo().isEmpty()) {
                RoomDetItem item = new RoomDetItem();
                item.setContent(info.getBedInfo());
                item.setTitle("床型");
                details.add(item);
            }

            if (info.getCot()!=null && !info.getCot().isEmpty()) {
                RoomDetItem item = new RoomDetItem();
                item.setContent(info.getCot());
                item.setTitle("加床");
                details.add(item);
            }

            if (info.getWindow()!=null && !info.getWindow().isEmpty()) {
                RoomDetItem item = new RoomDetItem();
                item.setContent(info.getWindow());
                item.setTitle("窗户");
                details.add(item);
            }

            if (info.getBroadBand()!=null && !info.getBroadBand().isEmpty()) {
                RoomDetItem item = new RoomDetItem();
                item.setContent(info.getBroadBand());
                item.setTitle("宽带");
                details.add(item);
            }

            if (info.getSmokeless()!=null && !info.getSmokeless().isEmpty()) {
                RoomDetItem item = new RoomDetItem();
                item.setContent(info.getSmokeless());
                item.setTitle("是否吸烟");
                details.add(item);
            }

            // Called once after every row has been added, so the RecyclerView redraws with the
            // complete set.
            detailAdapter.notifyDataSetChanged();
            return this;
        }

        @OnClick(R.id.drt_iv_close)
        protected void setClose() {
            dismiss();
        }

    }
}
