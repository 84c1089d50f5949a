package unnamed

object Unit {
    override fun toString() = "kotlin.Unit"
}
