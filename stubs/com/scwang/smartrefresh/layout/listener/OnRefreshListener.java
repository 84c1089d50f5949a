// Stand-in for SmartRefreshLayout 1.x (not served): told when the user pulls the layout to refresh.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface OnRefreshListener {
    /**
     * The library passes the RefreshLayout interface here, not the SmartRefreshLayout class.
     */
    void onRefresh(SmartRefreshLayout refreshLayout);
}
