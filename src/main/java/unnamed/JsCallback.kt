package unnamed

/**
 * The handler an asynchronous JS bridge method receives. It must be DSBridge's CompletionHandler itself: the bridge
 * finds asynchronous methods by that parameter type.
 */
typealias JsCallback = wendu.dsbridgex5.CompletionHandler<String>
