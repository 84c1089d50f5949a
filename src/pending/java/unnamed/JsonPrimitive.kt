package unnamed

public class JsonPrimitive(
    body: Any,
    override val plainText: Boolean
) : JsonContent() {
    public override val body: String = body.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || JsonPrimitive::class != other::class) return false

        other as JsonPrimitive

        if (plainText != other.plainText) return false
        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        var result = plainText.hashCode()
        result = 31 * result + body.hashCode()
        return result
    }
    
    override fun toString(): String {
        val rr = if (plainText){
            val builder = StringBuilder()
            builder.appendQuoted(body)
            builder.toString()
        }else{
            body
        }
        return rr
    }

}
