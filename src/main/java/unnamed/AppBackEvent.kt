package unnamed

/** The app went to the background. */
class AppBackEvent
