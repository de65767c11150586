// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout): the layout handed to listeners and creators.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Only some of the library's methods are declared here, so the finishRefresh and finishLoadMore
 * overloads that take a delay or success flag are absent.
 */
public interface RefreshLayout {
    ViewGroup getLayout();

    RefreshLayout setRefreshHeader(RefreshHeader header);

    RefreshLayout setRefreshFooter(RefreshFooter footer);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setEnableLoadmore(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setEnableAutoLoadmore(boolean enabled);

    boolean autoRefresh();

    boolean autoRefresh(int delayed);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();

    RefreshLayout finishLoadMore();

    boolean isRefreshing();

    boolean isLoading();
}
