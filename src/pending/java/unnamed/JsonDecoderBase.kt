package unnamed

public interface JsonDecoderBase : Decoder, CompositeDecoder {

    public val json: Json

    public val serializersModule: JsonElement
}
