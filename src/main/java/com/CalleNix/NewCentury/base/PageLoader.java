/*
 * Paged-list contract with refresh, load-more and finish hooks, where pages start at 1.
 */
package com.CalleNix.NewCentury.base;

public interface PageLoader {

    Integer PAGE_SIZE = 10;
    Integer FIRST_PAGE = 1;
    Integer MAX_PAGE_SIZE = 1000;

    void refreshData();

    void finishLoad();

    void loadMoreData();

    Object getPageReq();
}
