package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.internal.JsonTreeDecoder

internal class JsonMapDecoder(json: Json, override val value: JsonObject) : JsonTreeDecoder(json, value) {
    private val keys = value.keys.toList()
    private val elementCount = keys.size * 2

    private var position = -1

    override fun elementName(desc: SerialDescriptor, index: Int): String {
        val i = index / 2
        return keys[i]
    }

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        if (position < elementCount - 1) {
            position++
            return position
        }
        // no more elements
        return -1
    }

    // even positions are keys, odd positions are the values of those keys
    override fun currentElement(tag: String): JsonElement =
        if (position % 2 == 0) JsonPrimitive(tag) else value.getValue(tag)

    override fun endStructure(descriptor: SerialDescriptor) {
        // nothing to check when the map ends
    }
}
