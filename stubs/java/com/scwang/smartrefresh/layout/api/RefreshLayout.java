// Stands in for SmartRefreshLayout 1.x's RefreshLayout interface, over the served 2.x kernel.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
