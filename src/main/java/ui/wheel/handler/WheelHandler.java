/*
 * Turns three message codes into WheelView actions on the handler's thread: redraw, one step of
 * fling scrolling, or the item-selected callback.
 */
package ui.wheel.handler;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

/**
 * 消息处理中心
 */
public final class WheelHandler extends Handler {
    /**
     * 重绘
     */
    public static final int MSG_INVALIDATE = 1000;
    /**
     * 滑行
     */
    public static final int MSG_FLING = 2000;
    /**
     * 选中项回调
     */
    public static final int MSG_STOP_SCROLLING = 3000;
    private final WheelView wheelView;

    /**
     * 参数初始化
     * @param wheelView 滚轮选择器
     */
    public WheelHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    /**
     * 处理消息
     * @param msg 消息
     */
    @Override
    public final void handleMessage(Message msg) {
        // Any other what value matches no case and is ignored.
        switch (msg.what) {
            case MSG_INVALIDATE:
                // 重绘
                wheelView.invalidate();
                break;

            case MSG_FLING:
                // 自动滑行
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;

            case MSG_STOP_SCROLLING:
                // Sent once scrolling has stopped, so the wheel reports the item that ended up
                // selected.
                wheelView.onItemSelected();
                break;
        }
    }
}
