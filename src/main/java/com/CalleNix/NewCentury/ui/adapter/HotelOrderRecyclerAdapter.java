/*
 * Lists hotel orders, one card per trade, and turns the operations each trade carries into at most
 * three buttons. bind fills the card in one of two layouts: hourly stays get a single time line
 * and show hourRoomTv, while other stays get arrival and departure dates with a night count. The
 * status text is then overridden for unpaid or refunding orders. Each button and the detail area
 * report taps to the single listener set through setOnItemHandleListener, passing the bound
 * position and, for some operations, the trade, the operation or its api string.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.bean.OrderOperate;
import com.CalleNix.NewCentury.data.bean.TradeList;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.CalleNix.NewCentury.util.DateUtils;

public class HotelOrderRecyclerAdapter extends MyRecyclerViewAdapter<TradeList> {
    /**
     * Every click handler below calls this directly, so it must be set before the user can tap a
     * card.
     */
    private OnItemHandleListener listener;
    public HotelOrderRecyclerAdapter(Context context) {
        super(context);
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }
    public void setOnItemHandleListener(OnItemHandleListener l) {
        this.listener = l;
    }
    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.detail_layout)
        View detailLayout;
        @BindView(R.id.order_hotel_name)
        TextView hotelName_tv;
        //按小时操作

        @BindView(R.id.stay_time)
        TextView stayTimeTv;
        @BindView(R.id.order_room_type)
        TextView roomType_tv;
        @BindView(R.id.order_room_num)
        TextView roomNum_tv;
        @BindView(R.id.order_status)
        TextView status_tv;
        @BindView(R.id.hotel_order_item_layout)
        View hotelOrderItemLayout;
        @BindView(R.id.stay_time_layout)
        View stayTimeLayout;
        @BindView(R.id.order_start_date)
        TextView startDate_tv;
        @BindView(R.id.order_end_date)
        TextView endDate_tv;
        @BindView(R.id.order_days)
        TextView days_tv;
        @BindView(R.id.order_price)
        TextView price_tv;
        @BindView(R.id.order_btn1)
        TextView btn1;
        @BindView(R.id.order_btn2)
        TextView btn2;
        @BindView(R.id.order_btn3)
        TextView btn3;
        @BindView(R.id.order_operate_layout)
        View orderOperateLayout;
        @BindView(R.id.order_hour_room)
        TextView hourRoomTv;
        public ViewHolder() {
            super(R.layout.item_hotel_order_list);
        }
        @Override
        public void bind(final int position) {
            final TradeList tl = getItem(position);
            hotelName_tv.setText(tl.getChineseName());
            // Trade type "4" selects the hourly layout; any other value, including null, takes the
            // date-range layout.
            if ("4".equals(tl.getTradeType())) {
                stayTimeLayout.setVisibility(View.GONE);
                stayTimeTv.setVisibility(View.VISIBLE);
                // Reads as the arrival date, then arrival time to departure time, then the total
                // hours, e.g. 14:00-18:00 共4小时 after the date.
                stayTimeTv.setText(tl.getArrDate() + " " + tl.getArrTime() + "-" + tl.getDepTime() + " 共" + tl.getStayTime() + "小时");
                hourRoomTv.setVisibility(View.VISIBLE);
                // The item's width is only known after layout, so the name's max width is set in a
                // one-shot layout callback to the item width minus 60dp. The listener removes
                // itself after its first run, so later layouts don't reset the width.
                hotelOrderItemLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int wid = hotelOrderItemLayout.getWidth() - ViewUtils.dp2px(getContext(), 60.0F);
                        hotelName_tv.setMaxWidth(wid);
                        hotelOrderItemLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            } else {
                stayTimeLayout.setVisibility(View.VISIBLE);
                hourRoomTv.setVisibility(View.GONE);
                stayTimeTv.setVisibility(View.GONE);
                startDate_tv.setText(tl.getArrDate() + "/");
                endDate_tv.setText(tl.getDepDate());
                DateUtils dateUtils = new DateUtils();
                // Nights come from the departure-minus-arrival time difference, parsed with
                // DateUtils.dateFormat and converted to days. A departure one day after arrival
                // shows (1晚).
                long days = dateUtils.toDays(dateUtils.diffMillis(tl.getDepDate(), tl.getArrDate(), DateUtils.dateFormat));
                days_tv.setText("(" + days + "晚)");
            }
            roomType_tv.setText(tl.getRoomTypeName());
            roomNum_tv.setText(tl.getRoomNum() + "间");
            status_tv.setText(tl.getTradeStateName());

            // Rate code CHG2 prices the order in points, so the points replace the yuan total.
            if ("CHG2".equals(tl.getRateCode())) {
                price_tv.setText(tl.getPoints() + "积分");
            } else {
                price_tv.setText("¥ " + tl.getPriceTotal());
            }

            // These two overrides run after the status name is set, in this order. A refunding
            // trade's refund state therefore wins over the pending-payment text, which in turn
            // wins over the trade's own state name.
            if (tl.getTradeStateEnum().equals("RESERVE") && tl.getTradePayStateEnum().equals("NOTPAY") && tl.getTradePayWayEnum().equals("WAITPAY")) {
                status_tv.setText("待付款");
            }
            if (tl.getIsTradeReFund() != null && tl.getIsTradeReFund() == 1) {
                status_tv.setText(tl.getTradeRefundStatesName());
            }

            // The captured position is the one passed to this bind call.
            detailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDetailClick(position);
                }
            });

            // A non-empty operation list shows the button row. getOrderOperates must return an
            // array, because its length is read directly.
            final OrderOperate[] operates = tl.getOrderOperates();
            if (operates.length > 0) {
                orderOperateLayout.setVisibility(View.VISIBLE);
            } else {
                orderOperateLayout.setVisibility(View.GONE);
            }
            // Holders are reused, and the slot choice below checks whether a button's text is
            // empty, so all three buttons are reset first. Otherwise text from a previous trade
            // would block slots, and stale buttons would stay visible.
            btn1.setText("");
            btn2.setText("");
            btn3.setText("");
            btn1.setVisibility(View.GONE);
            btn2.setVisibility(View.GONE);
            btn3.setVisibility(View.GONE);

            // Only the first three operations get buttons; any beyond that are dropped.
            int len = operates.length > 3 ? 3 : operates.length;
            for (int i = 0; i < len; i++) {
                final OrderOperate operate = operates[i];
                String name = operates[i].getName();
                String desc = operates[i].getDesc();
                final String api = operates[i].getApi();
                TextView tv = null;
                // Operations in this list take btn3 first, then btn1, then btn2; all others take
                // btn1, then btn2, then btn3. Example: del, tradeDetail, toCancel puts del on
                // btn1, tradeDetail on btn3 and toCancel on btn2. A slot whose desc was empty
                // still counts as free and can be taken again.
                if ("tradeDetail".equals(name) || "addComment".equals(name) || "commentDetail".equals(name) || "ticketOpenLog".equals(name) || "selectRoom".equals(name) || "changeRoom".equals(name) || "service".equals(name) || "reserveAgain".equals(name)) {
                    if (TextUtils.isEmpty(btn3.getText().toString())) {
                        tv = btn3;
                    } else if (TextUtils.isEmpty(btn1.getText().toString())) {
                        tv = btn1;
                    } else {
                        tv = btn2;
                    }
                } else {
                    tv = TextUtils.isEmpty(btn1.getText().toString()) ? btn1 : TextUtils.isEmpty(btn2.getText().toString()) ? btn2 : btn3;
                }
                if (tv != null) {
                    tv.setText(desc);
                    tv.setVisibility(View.VISIBLE);
                    // Dispatches on the operation name captured at bind time; a name with no case
                    // here only reaches the log line.
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (name) {
                                case "del":
                                    listener.onDelete(position);
                                    break;
                                case "tradeDetail":
                                    listener.onTradeDetail(position);
                                    break;
                                case "reserveAgain":
                                    listener.onReserveAgain(tl);
                                    break;
                                case "toCancel":
                                    listener.onCancel(position);
                                    break;
                                case "selectRoom":
                                    listener.onSelectRoom(position);
                                    break;
                                case "applyRefund":
                                    listener.onApplyRefund(position, tl);
                                    break;
                                case "checkRefund":
                                    listener.onCheckRefund(position, tl);
                                    break;
                                case "service":
                                    listener.onService(position, operate);
                                    break;
                                case "addComment":
                                    listener.onAddComment(position);
                                    break;
                                case "ticketOpenLog":
                                    listener.onTicketOpenLog(position, api);
                                    break;
                                case "commentDetail":
                                    listener.onCommentDetail(position);
                                    break;
                                case "selfServiceCard":
                                    listener.onSelfServiceCard(position, operate);
                                    break;
                                case "changeRoom":
                                    listener.onChangeRoom(position);
                                    break;
                                case "invoiceApplyDetail":
                                    listener.onInvoiceApplyDetail(position);
                                    break;
                                case "invoiceApplyAdd":
                                    listener.onInvoiceApplyAdd(position);
                                    break;
                            }
                            // Runs after every button tap, whatever the name, and logs the whole
                            // trade as serialized by DataHandler.
                            Log.d("===","bean:"+ DataHandler.toString(tl));
                        }
                    });
                }
            }
        }
    }
    /**
     * Callbacks for taps on an order card. Most identify the order by adapter position, and some
     * also receive the trade, the tapped operation or its api string.
     */
    public interface OnItemHandleListener {
        void onSelectRoom(int position);
        void onDelete(int position);
        void onCancel(int position);
        void onTradeDetail(int position);
        void onDetailClick(int position);
        void onReserveAgain(TradeList tl);
        void onApplyRefund(int position, TradeList tl);
        void onCheckRefund(int position, TradeList tl);
        void onService(int position, OrderOperate orderOperate);
        void onAddComment(int position);
        void onTicketOpenLog(int position, String api);
        void onCommentDetail(int position);
        void onSelfServiceCard(int position, OrderOperate orderOperate);
        void onChangeRoom(int position);
        void onInvoiceApplyDetail(int position);
        void onInvoiceApplyAdd(int position);
    }
}
