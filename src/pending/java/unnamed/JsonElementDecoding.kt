package unnamed

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.internal.JsonTreeDecoder

fun <T> Json.decodeFromElement(element: JsonElement, deserializer: DeserializationStrategy<T>): T {
    val decoder: AbstractJsonDecoder = when(element) {
        is JsonObject -> JsonTreeDecoder(this, element)
        is JsonArray -> JsonTreeListDecoder(this, element)
        JsonNull, is JsonPrimitive -> PrimitiveJsonDecoder(this, element as JsonContent)
    }
    return decoder.decodeSerializableValue(deserializer)
}

fun <T> Json.decodeFromObjectWithDiscriminator(discriminator: String, element: JsonObject, deserializer: DeserializationStrategy<T>): T {
    val decoder: AbstractJsonDecoder = JsonTreeDecoder(this, element, discriminator, deserializer.descriptor)
    return decoder.decodeSerializableValue(deserializer)
}
