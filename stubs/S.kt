// Stand-in for app library code: future resolving and a data store.
package S

interface c_2 {
    fun b(completer: b_2?): Any?
}

class b_2

/** A store built from a corruption handler and a file source. */
class i_2(@JvmField val a: c_2, @JvmField val b: V3.s_2)
