// Stand-in for the Kuaishou ad SDK (not served): the ad description type the app casts a native ad's field to.
package com.kwad.sdk.core.response.model;

public class AdInfo {
}
