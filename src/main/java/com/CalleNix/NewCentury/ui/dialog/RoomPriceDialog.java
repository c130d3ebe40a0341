/*
 * Builds a dialog that shows one rate plan of a room: its name and description, the first package,
 * the total and discount in cash or points, a per-night price list, promotion entries and a
 * booking button. The constructor inflates the layout and bolds four headline texts. bindRoomInfo
 * then fills all of this from a RoomChildInfo. The book click reads listener at click time, so
 * setOnRoomPriceSelectedListener may be called before or after bindRoomInfo, but it must be called
 * before the user taps the button.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.dialog.DialogBuilder;
import com.CalleNix.NewCentury.data.bean.RoomChildInfo;
import com.CalleNix.NewCentury.data.bean.RoomDetItem;
import com.CalleNix.NewCentury.data.bean.RoomGroupInfo;
import com.CalleNix.NewCentury.data.bean.RoomPriceItem;
import com.CalleNix.NewCentury.data.bean.VoucherList;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.ui.adapter.RoomTypeCouponAdapter;
import com.CalleNix.NewCentury.ui.adapter.RoomTypePriceAdapter;
import com.CalleNix.NewCentury.ui.intent.HomeSearchParam;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RoomPriceDialog {

	public interface OnRoomPriceSelectedListener {
		void onRoomPriceSelected(RoomChildInfo childInfo, RoomGroupInfo parentInfo);
	}

	public static final class Builder extends DialogBuilder<Builder> {
		@BindView(R.id.drp_tv_title)
		TextView tv_title;
		@BindView(R.id.drp_tv_room_price)
		TextView tv_room_price;
		@BindView(R.id.drp_rv_price)
		RecyclerView rv_price;
		@BindView(R.id.drp_rv_coupon)
		RecyclerView rv_coupon;
		@BindView(R.id.drp_tv_breakfast)
		TextView tv_breakfast;
		@BindView(R.id.drp_tv_detail)
		TextView tv_detail;
		@BindView(R.id.drp_tv_discounts)
		TextView tv_discounts;
		@BindView(R.id.drp_tv_price)
		TextView tv_price;
		@BindView(R.id.drp_ll_price)
		LinearLayout ll_price;
		@BindView(R.id.drp_ll_discounts)
		LinearLayout ll_discounts;
		@BindView(R.id.drp_btn_book)
		TextView btn_book;
		@BindView(R.id.drp_tv_coupon)
		TextView tv_coupon;

		List<RoomPriceItem> priceList;
		RoomTypePriceAdapter priceAdapter;

		List<RoomDetItem> detailList;
		RoomTypeCouponAdapter couponAdapter;

		OnRoomPriceSelectedListener listener;

		HomeSearchParam searchParam;

		public Builder(FragmentActivity activity) {
			super(activity);
			setContentView(R.layout.dialog_room_price);
			setAnimStyle(R.style.IOSAnimStyle);
			setBackgroundDim(0);
			ViewUtils.setBold(tv_title);
			ViewUtils.setBold(tv_room_price);
			ViewUtils.setBold(tv_coupon);
			ViewUtils.setBold(tv_price);
		}

		/**
		 * activityRate must not be null, because it is queried with a room type and rate code key.
		 * In the points branch, jifenRate scales prices as price × jifenRate / 100.
		 */
		public Builder bindRoomInfo(RoomGroupInfo parentInfo, RoomChildInfo childInfo, Map<String, List<String>> activityRate, Integer jifenRate,
				HomeSearchParam homeSearchParam) {
			searchParam = homeSearchParam;
			tv_room_price.setText(childInfo.getRoomTypeName());
			tv_detail.setText(childInfo.getRateCodeDesc());
			if (childInfo.getPackages().length > 0) {
				tv_breakfast.setText(childInfo.getPackages()[0].getName());
			}

			// The voucher settings stored as JSON in shared preferences decide whether the price
			// and discount rows appear at all.
			Boolean showPrice = ((VoucherList) CommonData.sharedPreferencesHelper.getFastJsonObject("voucher", VoucherList.class)).isShowOriginalPrice();
			if (!showPrice) {
				ll_price.setVisibility(View.GONE);
				VdsAgent.onSetViewVisibility(ll_price, View.GONE);
				ll_discounts.setVisibility(View.GONE);
				VdsAgent.onSetViewVisibility(ll_discounts, View.GONE);
			} else {
				ll_discounts.setVisibility(View.VISIBLE);
				VdsAgent.onSetViewVisibility(ll_discounts, View.VISIBLE);
				ll_price.setVisibility(View.VISIBLE);
				VdsAgent.onSetViewVisibility(ll_price, View.VISIBLE);
				// The outer branch has just made ll_discounts visible, but each inner branch sets
				// it again from the computed discount, so the inner call decides.
				if (childInfo.getJifenPay()) {
					// Points are price × jifenRate / 100, truncated by intValue. For example,
					// 15855 at rate 10 gives 158550 / 100 = 1585.5, which becomes 1585. Dividing
					// by 100 always has an exact decimal result, so divide without a rounding mode
					// cannot throw here.
					Integer totalJifen = new BigDecimal(childInfo.getTotalPrice()).multiply(new BigDecimal(jifenRate)).divide(new BigDecimal(100))
							.intValue();
					Integer originalJifen = new BigDecimal(childInfo.getOriginalPrice()).multiply(new BigDecimal(jifenRate)).divide(new BigDecimal(100))
							.intValue();

					Integer discountsJifen = originalJifen - totalJifen;
					tv_price.setText(totalJifen + "积分");
					if (discountsJifen > 0) {
						tv_discounts.setText(discountsJifen + "积分");
						ll_discounts.setVisibility(View.VISIBLE);
						VdsAgent.onSetViewVisibility(ll_discounts, View.VISIBLE);
					} else {
						ll_discounts.setVisibility(View.GONE);
						VdsAgent.onSetViewVisibility(ll_discounts, View.GONE);
					}

				} else {
					// Prices are divided by 100 and the fraction is dropped, so 15850 shows as
					// 158. The discount is the difference of the already truncated values.
					Integer total = new BigDecimal(childInfo.getTotalPrice()).divide(new BigDecimal(100)).intValue();
					Integer origin = new BigDecimal(childInfo.getOriginalPrice()).divide(new BigDecimal(100)).intValue();
					Integer discounts = origin - total;
					
					SpanUtils.with(tv_price).append("¥").setFontSize(SizeUtils.dp2px(11.0F)).append(String.valueOf(total)).setFontSize(SizeUtils.dp2px(19.0F)).create();
					if (discounts > 0) {
						tv_discounts.setText("¥" + discounts);
						ll_discounts.setVisibility(View.VISIBLE);
						VdsAgent.onSetViewVisibility(ll_discounts, View.VISIBLE);
					} else {
						ll_discounts.setVisibility(View.GONE);
						VdsAgent.onSetViewVisibility(ll_discounts, View.GONE);
					}

				}
			}

			// New lists and adapters are created on every call, so binding again replaces the
			// previous content instead of appending to it.
			detailList = new ArrayList<>();
			couponAdapter = new RoomTypeCouponAdapter(getContext());
			couponAdapter.setData(detailList);
			rv_coupon.setAdapter(couponAdapter);

			priceList = new ArrayList<>();
			priceAdapter = new RoomTypePriceAdapter(getContext(), jifenRate);
			priceAdapter.setData(priceList);
			rv_price.setAdapter(priceAdapter);

			RoomChildInfo.RateDetailDailys[] roomPriceList = childInfo.getRateDetailDailys();
			Log.d("===", "房价详情：" + DataHandler.toString(childInfo));
			priceList.clear();
			// Each nightly rate becomes one row, carrying the plan's points flag along with the
			// date and the three prices.
			for (int i = 0; i < roomPriceList.length; i++) {
				RoomPriceItem item = new RoomPriceItem();
				item.setJifen(childInfo.getJifenPay());
				item.setDate(roomPriceList[i].getArrDate());
				item.setOriginalPrice(roomPriceList[i].getOriginalPrice());
				item.setPlusPrice(roomPriceList[i].getPlusPrice());
				item.setTotalPrice(roomPriceList[i].getTotalPrice());
				priceList.add(item);
			}

			priceAdapter.notifyDataSetChanged();

			detailList.clear();
			// Promotions are looked up by room type and rate code joined with an underscore, so
			// type A1 and code R2 give the key A1_R2.
			String key = childInfo.getRoomType() + "_" + childInfo.getRateCode();
			List<String> coupons = activityRate.get(key);
			if (coupons != null && coupons.size() > 0) {
				for (int i = 0; i < coupons.size(); i++) {
					// The pipe is escaped because split takes a regex. Only entries that split
					// into exactly two parts are kept: title|content passes, while a|b|c, text
					// with no pipe, and title| are skipped, since split drops the trailing empty
					// part of the last one.
					String[] couponStr = coupons.get(i).split("\\|");
					if (couponStr.length == 2) {
						RoomDetItem item = new RoomDetItem();
						item.setTitle(couponStr[0]);
						item.setContent(couponStr[1]);
						detailList.add(item);
					}
				}
			}
			couponAdapter.notifyDataSetChanged();
			// The promotions header shows only when at least one entry survived parsing.
			ViewUtils.setVisible(tv_coupon, CollectionUtils.isNotEmpty(detailList));

			// Status 0 turns the button into a disabled 满房 label with no click action, and any
			// other value makes it book.
			if (childInfo.getAvaliableStatus() == 0) {
				btn_book.setText("满房");
				btn_book.setBackgroundResource(R.drawable.btn_book_disable);
				btn_book.setOnClickListener(null);
			} else {
				btn_book.setOnClickListener(new View.OnClickListener() {

					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						// The dialog is dismissed first, and then the listener gets the plan and
						// room group captured by this bind.
						dismiss();
						listener.onRoomPriceSelected(childInfo, parentInfo);
					}
				});
			}
			return this;
		}

		public Builder setOnRoomPriceSelectedListener(OnRoomPriceSelectedListener onClickListener) {
			listener = onClickListener;
			return this;
		}

		@OnClick(R.id.drp_iv_close)
		protected void setClose() {
			dismiss();
		}
	}
}
