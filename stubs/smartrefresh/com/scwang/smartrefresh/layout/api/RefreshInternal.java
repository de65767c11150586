// Stand-in for SmartRefreshLayout 1.x: what a header or footer view tells and is told by the layout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {
    /** The view the layout shows above (header) or below (footer) its content. */
    View getView();

    /** Called on every state change of the layout. */
    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);

    /** Called when a refresh or load finishes; returns how long (ms) the finished state stays visible. */
    int onFinish(RefreshLayout layout, boolean success);
}
