// Stand-in for app library code: flow collecting.
package p5

import kotlin.coroutines.CoroutineContext

interface d_2 {
    fun i(collector: e?, continuation: U4.d_2?): Any?
}

interface e {
    fun emit(value: Any?)
}

/** The state of one call of i: label r, result p, saved collector o and context m. */
class a_2(@JvmField val a: d_2, private val completion: U4.d_2?) : U4.d_2 {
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
        if (outcome.getOrNull() !== V4.a_2.COROUTINE_SUSPENDED) {
            completion?.resumeWith(outcome)
        }
    }
}
