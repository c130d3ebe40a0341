/*
 * Controls how the status bar looks across Android versions and device ROMs. The static helpers
 * act at once: setStatusBarStyle colors the bar from a color resource through
 * setStatusBarColorCompat and, for a dark style, turns the icons dark through MIUI or Flyme
 * reflection or the API 23 light-status flag. The instance side is a builder: with(activity), then
 * the chained setters store a color int, a drawable, drawer mode and action bar overlay, and
 * apply() reads them in a fixed order. It inserts strips the height of the status bar or pads the
 * content frame by that height.
 */
package com.CalleNix.NewCentury.util;

import com.blankj.utilcode.util.RomUtils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /**
     * -1 means no color, so opaque white, whose ARGB int is also -1 (0xFFFFFFFF), can never be
     * applied through apply().
     */
    private int statusBarColor = -1;// 状态栏颜色
    /**
     * Null means no drawable strip; when both this and a color are set, apply() runs both
     * insertions.
     */
    private Drawable backgroundDrawable;
    private boolean actionBarOverlay;
    private boolean drawerLayout;
    /**
     * Id of the view inside the DrawerLayout that gets wrapped; it is read only in drawer mode.
     */
    private int contentViewId;
    private Activity activity;

    public StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    /**
     * Called by apply() only in drawer mode. It lets the first child of the content frame receive
     * system window insets and, if that child is a DrawerLayout, lets its children draw into the
     * inset padding.
     */
    private void setFitsSystemWindows(Activity activity) {
        ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
        View v = rootView.getChildAt(0);
        if (v != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            v.setFitsSystemWindows(true);
            if (v instanceof DrawerLayout) {
                ((DrawerLayout) v).setClipToPadding(false);
            }
        }
    }

    public static int getStatusBarHeight(Context c) {
        int result = 0;
        // Looks up the system dimension by name; a missing resource gives id 0, and the method
        // then returns 0, which leads to zero padding and zero-height strips.
        int resourceId = c.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = c.getResources().getDimensionPixelSize(resourceId);
        }
        Log.i("getStatusBarHeight", result + "");
        return result;
    }

    public static int getActionBarHeight(Context c) {
        int actionBarHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            TypedValue tv = new TypedValue();
            // Resolves the theme's actionBarSize and converts its packed dimension to pixels with
            // the display metrics; below API 14 the result stays 0.
            c.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, c.getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }
    /**
     * statusColor is a color resource id, not a color int; it is resolved with getColor.
     */
    public static void setStatusBarColorCompat(Activity activity, int statusColor) {
        // API 21+ colors the bar through the window. Window.setStatusBarColor is unavailable on
        // 19–20, so there the bar is made translucent and BarUtils paints the color. Below 19
        // nothing changes.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.setStatusBarColor(activity.getResources().getColor(statusColor));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatusBar(activity);
            com.blankj.utilcode.util.BarUtils.setStatusBarColor(activity, activity.getResources().getColor(statusColor));
        }
    }

    public static void setStatusBarStyle(
            Activity activity, boolean isDarkStatusStyle, int statusColor) {
        // Both branches color the bar first; the dark style then changes only the icon color.
        if (!isDarkStatusStyle) {
            setStatusBarColorCompat(activity, statusColor);
        } else {
            setStatusBarColorCompat(activity, statusColor);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // The ROM checks come before the API 23 check, so Xiaomi and Meizu devices use the
                // vendor helper even on 23+, and its boolean result is ignored.
                if (RomUtils.isXiaomi()) {
                    setMiuiStatusBarDark(activity, isDarkStatusStyle);
                } else if (RomUtils.isMeizu()) {
                    setMeizuStatusBarDark(activity, isDarkStatusStyle);
                } else if (Build.VERSION.SDK_INT >= 23) {
                    Window window = activity.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    // setSystemUiVisibility replaces the whole value, so this sets only the
                    // light-status flag and drops layout-fullscreen flags set earlier, for example
                    // by setTranslucentStatusBar.
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }
    }

    /**
     * 设置为透明状态。
     */
    @TargetApi(19)
    public static void setTranslucentStatusBar(Activity activity) {
        // On 21+ the translucent flag is cleared and the layout flags let content extend under a
        // transparent bar drawn by the system; 19–20 can only use FLAG_TRANSLUCENT_STATUS.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * First step of apply(); it makes the same window changes as setTranslucentStatusBar, and on
     * 19–20 ORs the flag into the current attributes.
     */
    private void setTransparentStatusFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(params);
            }
        }
    }

    /**
     * Colors the area under the transparent bar. In drawer mode the first child of the content
     * frame must be a DrawerLayout and contentViewId must be its direct child: the content moves
     * into a new vertical LinearLayout below a colored view the height of the bar. Otherwise the
     * content frame is padded down by the bar height, and the color goes to the window on 21+ or
     * to a strip added to the decor view on 19–20.
     */
    private void addStatusBarColorView(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (isDrawerLayout()) {
                ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
                DrawerLayout drawerLayout = (DrawerLayout) rootView.getChildAt(0);
                LinearLayout contentView = new LinearLayout(activity);
                contentView.setOrientation(LinearLayout.VERTICAL);
                View statusBar = new View(activity);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        getStatusBarHeight(activity)
                );
                statusBar.setBackgroundColor(color);
                contentView.addView(statusBar, lp);
                // 重新让 rootView 添加子 view。
                View content = activity.findViewById(contentViewId);
                // removeView on the drawer needs the content to be its direct child; the content
                // keeps its own layout params when it is added back.
                drawerLayout.removeView(content);
                contentView.addView(content, content.getLayoutParams());
                // DrawerLayout expects its main content as the first child, so the wrapper takes
                // index 0, ahead of the drawer panes.
                drawerLayout.addView(contentView, 0);
            } else {
                ViewGroup rootView = (ViewGroup) this.activity.getWindow().getDecorView().findViewById(android.R.id.content);
                // setPadding replaces any earlier padding instead of adding to it, and it sets
                // left, right and bottom to 0.
                rootView.setPadding(0, StatusBarUtils.getStatusBarHeight(this.activity), 0, 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(color);
                } else {
                    ViewGroup decorView = (ViewGroup) this.activity.getWindow().getDecorView();
                    View statusBarView = new View(activity);
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            getStatusBarHeight(activity)
                    );
                    statusBarView.setBackgroundColor(color);
                    // The strip is as tall as the padding set above.
                    decorView.addView(statusBarView, lp);
                }
            }
        }
    }

    /**
     * Follows the same layout as addStatusBarColorView, but uses a drawable background and adds a
     * strip on 21+ as well; the window's status bar call takes only a color, not a drawable.
     */
    private void addStatusBarDrawableView(Activity activity, Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View statusBar = new View(activity);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    getStatusBarHeight(activity)
            );
            // setBackground exists only from API 16; older versions need setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                statusBar.setBackground(drawable);
            } else {
                statusBar.setBackgroundDrawable(drawable);
            }
            if (isDrawerLayout()) {
                ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
                DrawerLayout drawerLayout = (DrawerLayout) rootView.getChildAt(0);
                // The content is detached from its actual parent rather than from the drawer, so
                // this still works after the color path has wrapped it.
                LinearLayout contentView = new LinearLayout(activity);
                contentView.setOrientation(LinearLayout.VERTICAL);
                contentView.addView(statusBar, lp);
                // 重新让 rootView 添加子 view。
                View content = activity.findViewById(contentViewId);
                ((ViewGroup) content.getParent()).removeView(content);
                contentView.addView(content, content.getLayoutParams());
                drawerLayout.addView(contentView, 0);
            } else {
                ViewGroup decorView = (ViewGroup) this.activity.getWindow().getDecorView();
                // Added after the content frame, so it draws over it; the padding below leaves
                // room for it.
                decorView.addView(statusBar, lp);
                ViewGroup rootView = (ViewGroup) this.activity.getWindow().getDecorView().findViewById(android.R.id.content);
                rootView.setPadding(0, StatusBarUtils.getStatusBarHeight(this.activity), 0, 0);
            }
        }
    }

    /**
     * 返回是否使用 actionBar 悬浮。
     */
    public boolean isActionBarOverlay() {
        return actionBarOverlay;
    }

    /**
     * 是否使用了 DrawerLayout。
     */
    public boolean isDrawerLayout() {
        return drawerLayout;
    }

    /**
     * 设置状态栏颜色。
     */
    public StatusBarUtils setStatusBarColor2(int statusBarColor) {
        // Takes a color int used as is, unlike the resource id taken by setStatusBarColorCompat;
        // passing -1 turns the color off.
        this.statusBarColor = statusBarColor;
        return this;
    }

    /**
     * 设置状态栏背景。
     */
    public StatusBarUtils setStatusBarDrawable(Drawable backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
        return this;
    }

    /**
     * 是否使用了 DrawerLayout。
     */
    public StatusBarUtils setDrawerLayoutContent(boolean drawerLayout, int contentViewId) {
        // contentViewId must name the drawer's main content view, which apply() moves into a
        // wrapper.
        this.drawerLayout = drawerLayout;
        this.contentViewId = contentViewId;
        return this;
    }

    /**
     * 是否使用 actionBar 悬浮。
     */
    public StatusBarUtils setActionBarOverlay(boolean actionBarOverlay) {
        this.actionBarOverlay = actionBarOverlay;
        return this;
    }

    /**
     * The order matters: the bar is made transparent first so the inserted views show through, and
     * the overlay padding runs last. That padding replaces the bar-height padding with status bar
     * plus action bar height, so 63 px + 147 px gives 210 px. Call it after the layout is set,
     * because drawer mode reads the content frame's first child; each call inserts new views
     * again.
     */
    public void apply() {
        // 设置状态栏透明
        setTransparentStatusFlags(activity);
        // 设置状态栏颜色。
        if (statusBarColor != -1) {
            addStatusBarColorView(activity, statusBarColor);
        }
        // 设置状态栏背景。
        if (backgroundDrawable != null) {
            addStatusBarDrawableView(activity, backgroundDrawable);
        }
        // DrawerLayout 单独处理。
        if (isDrawerLayout()) {
            setFitsSystemWindows(activity);
        }
        // Actionbar 悬浮。
        if (isActionBarOverlay() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup rootView = (ViewGroup) this.activity.getWindow().getDecorView().findViewById(android.R.id.content);
            rootView.setPadding(0, StatusBarUtils.getStatusBarHeight(this.activity) + StatusBarUtils.getActionBarHeight(this.activity), 0, 0);
        }
    }

    /**
     * 设置 meizu Flyme 系列 状态栏字体颜色改变。
     */
    public static boolean setMeizuStatusBarDark(Activity activity, boolean darkStatusBarIcon) {

        // Uses reflection on fields that exist only in Flyme's WindowManager.LayoutParams: the
        // static dark-icon bit is ORed into meizuFlags or cleared with AND NOT, and setAttributes
        // applies the change. A missing field, an access failure or a null window returns false.
        Window window = activity.getWindow();
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // getInt(null) works because the bit field is static; meizuFlags is read from this
                // window's params.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (darkStatusBarIcon) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * 设置miui 对状态栏图标和文字颜色进行修改
     */
    public static boolean setMiuiStatusBarDark(Activity activity, boolean darkStatusBarIcon) {

        // First sets MIUI's dark-mode extra flag through the window's setExtraFlags(value, mask):
        // dark passes the flag as both arguments, and light passes 0 with the flag as the mask,
        // which clears only that bit. A failure here returns false. On API 23+ the standard flags
        // are then set as well: dark adds LAYOUT_FULLSCREEN, and light clears every system UI flag
        // with 0.
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = null;
            clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkStatusBarIcon) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }

            } catch (Exception e) {
                return false;
            }

            // This second step cannot change the result, because it returns true whether or not it
            // throws.
            try {
                // 同时通过系统 API 设置状态栏文字颜色
                if (darkStatusBarIcon) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    }
                }
            } catch (Exception e) {
                return true;
            }
            return true;
        }
        return false;
    }
}
