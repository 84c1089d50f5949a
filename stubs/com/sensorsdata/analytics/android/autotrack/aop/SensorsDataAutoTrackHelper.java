// Stand-in for Sensors Data Analytics SDK (not served): click auto-track hooks the app calls; they record nothing.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;
import android.widget.RadioGroup;

/**
 * The SDK sends an $AppClick event from these hooks when click auto-tracking is on; these stubs
 * send none.
 */
public final class SensorsDataAutoTrackHelper {
    private SensorsDataAutoTrackHelper() {
    }

    /** Called at the end of click listeners; analytics is not rebuilt, so nothing is tracked. */
    public static void trackViewOnClick(View view) {
    }

    /** Called from a RadioGroup checked-change listener; nothing is tracked. */
    public static void trackRadioGroup(RadioGroup group, int checkedId) {
    }
}
