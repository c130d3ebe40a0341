/*
 * Shows a list of images in a swipeable pager, with a page indicator tied to the pager. Callers
 * start it through the static helpers. They put the list, as a Serializable, under "picture" and
 * the starting page under "index". initViews links the indicator and then builds the pager from
 * those extras. If no images remain, the activity closes itself.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.ui.adapter.ImagePagerAdapter;
import com.CalleNix.NewCentury.ui.bean.ImageBean;
import com.rd.PageIndicatorView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片查看器
 */
public final class ImageActivity extends BaseActivity {

    @BindView(R.id.vp_image_pager)
    ViewPager mViewPager;
    @BindView(R.id.pv_image_indicator)
    PageIndicatorView mIndicatorView;

    public static void startWithImagesAndIndex(Context context, List<ImageBean> pictures, int startIndex) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("picture", (Serializable) pictures);
        intent.putExtra("index", startIndex);
        context.startActivity(intent);
    }

    /**
     * Wraps a single path in a one-item list and opens it at the first page.
     */
    public static void startWithUrl(Context context, String url) {
        List<ImageBean> pictures = new ArrayList<>(1);
        ImageBean imageBean = new ImageBean();
        // The given value is stored as a local path, not a remote one, whatever its form.
        imageBean.setLocalPath(url);
        pictures.add(imageBean);
        startWithImages(context, pictures);
    }

    public static void startWithImages(Context context, List<ImageBean> pictures) {
        startWithImagesAndIndex(context, pictures, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected void initViews() {
        mIndicatorView.setViewPager(mViewPager);
        setupPager();
    }

    protected void setupPager() {
        ArrayList<ImageBean> images = (ArrayList<ImageBean>) getIntent().getSerializableExtra("picture");
        // Only the last entry is checked: a three-image list whose last entry has neither a local
        // nor a remote path ends up with two pages.
        ImageBean imageBean = images.get(images.size() - 1);
        if (imageBean.getLocalPath() == null && imageBean.getRemotePath() == null) {
            images.remove(imageBean);
        }
        int index = getIntent().getIntExtra("index", 0);
        if (images.size() > 0) {
            mViewPager.setAdapter(new ImagePagerAdapter(this, images));
            // Index 0 is already the pager's default page, so the call is skipped. For example,
            // index 2 with three images opens the third image.
            if (index != 0 && index <= images.size()) {
                mViewPager.setCurrentItem(index);
            }
        } else {
            // Closes the viewer when there is nothing to show, for example when the only entry had
            // no path.
            finish();
        }
    }

}
