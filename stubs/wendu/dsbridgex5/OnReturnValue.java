// Stand-in for DSBridge for X5 (not served): receives what a page handler returns to DWebView.callHandler.
package wendu.dsbridgex5;

public interface OnReturnValue<T> {
    void onValue(T retValue);
}
