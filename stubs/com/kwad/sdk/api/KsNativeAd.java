// Stand-in for the Kuaishou ad SDK (not served): a native ad; none is ever delivered, since ads never fill.
package com.kwad.sdk.api;

import java.util.Map;

public interface KsNativeAd {
    Map<String, Object> getMediaExtraInfo();
}
