package unnamed

/** The game container's Sensors Data event calls; the events go out through [EventTracker]. */
object SensorsTracker {
    /** An event of the game's page time: its status, with the game's id, name and open count (keys hidden). */
    @JvmStatic
    fun trackEvent(status: String, title: String, subtitle: String, counter: Int) {
        EventTracker.builder(status)
            .putString(StringDecoder.decode(""), title)
            .putString(StringDecoder.decode(""), subtitle)
            .putInt(StringDecoder.decode(""), counter)
            .send()
    }
}
