package unnamed

import kotlin.jvm.JvmField

internal class RemovedNode(@JvmField val ref: INodeType) {
    override fun toString(): String = "Removed[$ref]"
}
