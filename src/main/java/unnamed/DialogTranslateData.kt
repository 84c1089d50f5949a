package unnamed

/** Where a popup's target view sits on screen (the reward popups shrink into it). */
data class DialogTranslateData(
    val x: Float,
    val y: Float,
    val width: Int,
    val height: Int
) {
    override fun toString(): String =
        StringDecoder.decode("") + x + StringDecoder.decode("") + y +
            StringDecoder.decode("") + width + StringDecoder.decode("") + height + ")"
}
