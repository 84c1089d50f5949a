package unnamed

data class DialogTranslateData(
    val targetViewX: Float,
    val targetViewY: Float,
    val targetViewW: Int,
    val targetViewH: Int
) {
    override fun toString(): String =
        StringDecoder.decode("") + targetViewX + StringDecoder.decode("") + targetViewY +
            StringDecoder.decode("") + targetViewW + StringDecoder.decode("") + targetViewH + ")"
}
