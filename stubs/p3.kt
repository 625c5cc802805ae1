// Stand-in for app library code: call dispatch types.
package p3

interface B_2 {
    fun f(call: u3.g_2?, descriptor: D_2?, first: K_2?, second: K_2?)
    fun k(call: u3.g_2?)
}

class D_2

class K_2

class f_2

class h_2(@JvmField val a: B_2, @JvmField val b: u3.g_2?, @JvmField val c: K_2?)

interface m_2 {
    fun q(handler: h_2)
}
