package unnamed

import kotlinx.serialization.ExperimentalSerializationApi

@ExperimentalSerializationApi
public sealed class Kind(){

    @ExperimentalSerializationApi
    public object PlainKind : Kind()

    @ExperimentalSerializationApi
    public object ContextualKind : Kind()

    public override fun hashCode(): Int {
        return toString().hashCode()
    }

    public override fun toString(): String = this::class.simpleName!!
}
