// Stand-in for app library code: data-store pieces.
package V3

import android.content.Context

class r_2 : d5.i_2(), c5.l_2 {
    override fun h(p: Any?): Any? = emptyMap<Any, Any>()

    companion object {
        @JvmField
        val o = r_2()
    }
}

class s_2(@JvmField val a: Context, @JvmField val b: Int)
