package unnamed

internal class IndentingJsonWriter(
    sb: JsonStringBuilder,
    private val json: Json
) : JsonWriterBase(sb) {

    private var indentLevel = 0

    override fun enterBlock() {
        pendingIndent = true
        indentLevel++
    }

    override fun writeNewlineAndIndent() {
        pendingIndent = false
        write("\n")
        repeat(indentLevel) {
            write(json.getConfig().getIndent())
        }
    }

    override fun writeSpace() {
        write(' ')
    }

    override fun exitBlock() {
        indentLevel--
    }
}
