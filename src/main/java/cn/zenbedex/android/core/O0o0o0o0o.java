package cn.zenbedex.android.core;

/**
 * Native result slots read by the collectors (native flags and the readings the native layer fills).
 */
public class O0o0o0o0o {
    /**
     * Every slot is null until the native layer sets it, so readers must expect null.
     */
    public static String oooo0ooo;
    public static String o0o0oooo;
    public static String o0o0ooOo0;
    public static String o0ooo;
    public static String o0o0oO;
    public static String o0o0oO0;
}
