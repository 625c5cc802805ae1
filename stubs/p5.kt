// Stand-in for app library code: flow collecting.
package p5

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

interface d_2 {
    fun i(collector: e?, continuation: Continuation<Any?>?): Any?
}

interface e {
    fun emit(value: Any?)
}

/** The state of one call of i: label r, result p, saved collector o and context m. */
class a_2(@JvmField val a: d_2, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    @JvmField
    var r = 0

    @JvmField
    var p: Any? = null

    lateinit var o: W4.c_2

    @JvmField
    var m: CoroutineContext? = completion?.context

    override val context get() = m!!

    override fun resumeWith(result: Result<Any?>) {
        p = result
        r = r or Int.MIN_VALUE
        val outcome = runCatching { a.i(null, this) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) {
            completion?.resumeWith(outcome)
        }
    }
}
