// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): refresh layout states.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading
}
