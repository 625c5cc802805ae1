// Stand-in for app library code: a safe collector.
package q5

import kotlin.coroutines.CoroutineContext

class n_2(@JvmField val a: p5.e?, @JvmField val b: CoroutineContext) : W4.c_2(), p5.e {
    private var released = false

    override fun emit(value: Any?) {
        check(!released) { "The collector was released" }
        a?.emit(value)
    }

    override fun l() {
        released = true
    }
}
