package unnamed

/** The app came to the foreground. */
class AppFrontEvent
