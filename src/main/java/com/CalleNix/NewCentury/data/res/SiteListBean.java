package com.CalleNix.NewCentury.data.res;

/**
 * This declares no fields, so JSON parsed into it keeps no values.
 */
public class SiteListBean {
}
