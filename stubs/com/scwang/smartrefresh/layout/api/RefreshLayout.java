/* Stand-in for SmartRefreshLayout 1.x's layout interface (library not served in the form the app calls). */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
