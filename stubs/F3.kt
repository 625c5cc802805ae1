// Stand-in for app library code: JSON encoding over JsonWriter.
package F3

import android.util.JsonWriter
import java.io.Writer

/**
 * a writes the fields of an object of its class, b one plain value of its class, c any other
 * object; d drops null map values.
 */
class d_2(
    @JvmField val a: Map<Class<*>, (Any, e) -> Unit>,
    @JvmField val b: Map<Class<*>, (Any, e) -> Unit>,
    @JvmField val c: (Any, e) -> Unit,
    @JvmField val d: Boolean)

class e(
    writer: Writer,
    private val objectEncoders: Map<Class<*>, (Any, e) -> Unit>,
    private val valueEncoders: Map<Class<*>, (Any, e) -> Unit>,
    private val fallbackEncoder: (Any, e) -> Unit,
    private val ignoreNullValues: Boolean) {

    @JvmField
    val b = JsonWriter(writer)

    fun h(value: Any?) {
        when (value) {
            null -> b.nullValue()
            is String -> b.value(value)
            is Number -> b.value(value)
            is Boolean -> b.value(value)
            is Array<*> -> h(value.asList())
            is Iterable<*> -> {
                b.beginArray()
                value.forEach(::h)
                b.endArray()
            }
            is Map<*, *> -> {
                b.beginObject()
                for ((key, item) in value) {
                    if (item != null || !ignoreNullValues) {
                        b.name(key.toString())
                        h(item)
                    }
                }
                b.endObject()
            }
            else -> {
                val fields = objectEncoders[value.javaClass]
                if (fields != null) {
                    b.beginObject()
                    fields(value, this)
                    b.endObject()
                } else {
                    (valueEncoders[value.javaClass] ?: fallbackEncoder)(value, this)
                }
            }
        }
    }

    /** h closes all that it opens, so only the flush is left. */
    fun j() {
        b.flush()
    }
}
