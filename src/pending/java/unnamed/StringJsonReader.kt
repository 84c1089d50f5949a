package unnamed

class StringJsonReader(private val source: String) : JsonLexer() {
    override fun getSource() = source

    override fun nextString(): String {
        expect('"')
        val start = this.position
        var current = start
        var index = source.indexOf('"', current)

        if (index == -1) fail(1)

        // Check for escape characters
        while (current < index) {
            val ch = source[current++]
            if (ch == '\\') {
                return readEscapedString(source, this.position, current - 1)
            }
        }

        this.position = index + 1
        return source.substring(start, index)
    }

    override fun checkIndex(index: Int): Int {
        return if (index >= source.length) -1 else index
    }

    override fun consumeComma(): Boolean {
        var pos = skipWhitespace()
        if (pos == source.length || pos == -1) return false
        if (source[pos] == ',') {
            this.position++
            return true
        }
        return false
    }

    override fun skipWhitespace(): Int {
        var pos = this.position
        if (pos == -1) return pos

        while (pos < source.length) {
            val ch = source[pos]
            when {
                ch == ' ' || ch == '\n' || ch == '\r' || ch == '\t' -> {
                    pos++
                }
                else -> {
                    this.position = pos
                    return pos
                }
            }
        }

        this.position = pos
        return pos
    }

    override fun nextTokenType(): Byte {
        var type = 3.toByte()
        while (type == 3.toByte()) {
            val pos = this.position
            if (pos == -1 || pos >= source.length) {
                type = 10.toByte()
                break
            }
            type = CharTokenClasses.tokenClassOf(source[this.position++])
        }
        return type
    }

    override fun expect(expected: Char) {
        if (this.position == -1) {
            unexpectedToken(expected)
        }

        while (this.position < source.length) {
            val ch = source[this.position++]
            when {
                ch == ' ' || ch == '\n' || ch == '\r' || ch == '\t' -> {
                    // Skip whitespace
                }
                ch == expected -> {
                    return
                }
                else -> {
                    unexpectedToken(expected)
                }
            }
        }

        unexpectedToken(expected)
    }

    override fun hasValueStart(): Boolean {
        var pos = this.position
        if (pos == -1) return false

        while (pos < source.length) {
            val ch = source[pos]
            when {
                ch == ' ' || ch == '\n' || ch == '\r' || ch == '\t' -> {
                    // Skip whitespace
                }
                else -> {
                    this.position = pos
                    return isValidValueStart(ch)
                }
            }
            pos++
        }

        this.position = pos
        return false
    }
}
