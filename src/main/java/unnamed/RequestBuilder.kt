package unnamed

/** GameApi's name for the one request builder of the app's backends. */
typealias RequestBuilder = HttpRequestBuilder
