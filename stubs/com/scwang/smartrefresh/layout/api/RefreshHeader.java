// Stand-in for SmartRefreshLayout 1.x (not served): a header view shown above the content while it
// is pulled down and while it refreshes.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    /** The header's view, added to the refresh layout above its content. */
    View getView();

    /** The content is pulled down; percent is the offset over the header's height (1 = far enough). */
    void onPulling(float percent);

    void onRefreshStarted();

    void onRefreshFinished();
}
