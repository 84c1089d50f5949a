package unnamed

/** GameBusinessSdk's listener list holds the game UI's [GameNotificationListener]s. */
typealias StatusListener = GameNotificationListener
