/* Stand-in for the youth Banner 1.x click listener (library not served in the form the app calls). */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
