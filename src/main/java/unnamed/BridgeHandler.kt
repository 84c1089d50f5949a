package unnamed

/** The handler a bridge relay answers the page through: DSBridge's own handler type. */
typealias BridgeHandler = wendu.dsbridgex5.CompletionHandler<String>
