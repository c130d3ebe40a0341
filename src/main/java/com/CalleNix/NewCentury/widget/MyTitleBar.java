/*
 * Title bar that inflates my_title_bar into itself, sizes a status-bar spacer to the system status
 * bar height, and applies title text, right-hand text, visibility and colors read from XML
 * attributes. The constructors that take attributes read them before initView, so the fields are
 * set when initView applies them. The one-argument constructor skips reading, which leaves null
 * text, zero colors and statusBarVisible false, so the spacer is hidden. Getters expose the
 * inflated children so callers can customize them.
 */
package com.CalleNix.NewCentury.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.util.StatusBarUtils;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class MyTitleBar extends LinearLayout {

    View statusBarView;
    RelativeLayout rootLayout;
    LinearLayout backButton;
    TextView titleTextView,rightTextView;
    String title, rightText;
    Boolean rightVisible;
    int statusBarColor,backgroundColor;
    boolean statusBarVisible;

    public MyTitleBar(Context context) {
        super(context);
        initView(context);
    }

    public MyTitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
        initView(context);
    }

    public MyTitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context,attrs);
        initView(context);
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by position, so indexes 0 to 5 must follow the attribute order in
        // the MyTitleBar styleable; index 3 is the background color and 4 the status bar color.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyTitleBar);
        title = a.getString(0);
        rightText = a.getString(1);
        rightVisible = a.getBoolean(2,false);
        statusBarColor = a.getColor(4,this.getResources().getColor(R.color.statusbar));
        backgroundColor = a.getColor(3,this.getResources().getColor(R.color.white));
        statusBarVisible = a.getBoolean(5,true);
    }

    public void initView(Context context) {
        // Attaching the layout to this view is what lets the findViewById calls below reach its
        // children.
        LayoutInflater.from(context).inflate(R.layout.my_title_bar, this, true);
        statusBarView = findViewById(R.id.mtb_vw_status);
        rootLayout = findViewById(R.id.mtb_rl);
        titleTextView = findViewById(R.id.mtb_tv_title);
        rightTextView = findViewById(R.id.mtb_tv_right);
        backButton = findViewById(R.id.mtb_iv_back);

        rightTextView.setText(rightText);
        titleTextView.setText(title);

        ViewUtils.setVisible(rightTextView,rightVisible);

        // The cast requires the spacer's parent in the layout to be a LinearLayout.
        android.widget.LinearLayout.LayoutParams layoutParams = (LayoutParams) statusBarView.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(context);
        layoutParams.width = LayoutParams.MATCH_PARENT;
        statusBarView.setLayoutParams(layoutParams);
        statusBarView.setBackgroundColor(statusBarColor);

        if (!statusBarVisible) {
            statusBarView.setVisibility(View.GONE);
            // Reports the visibility change to the GrowingIO agent.
            VdsAgent.onSetViewVisibility(statusBarView, View.GONE);
        }
        
        rootLayout.setBackgroundColor(backgroundColor);

    }

    public LinearLayout getBackBtn(){
        return backButton;
    }

    public TextView getRightTextView(){
        return rightTextView;
    }

    public TextView getTitleTextView(){
        return titleTextView;
    }

    /**
     * Replaces any earlier listener on the back button container.
     */
    public void setBackClickListener(OnClickListener onClickListener){
        backButton.setOnClickListener(onClickListener);

    }

}
