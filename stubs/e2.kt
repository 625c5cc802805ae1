// Stand-in for app library code: app set ID sources.
package e2

class h_2(@JvmField val n: e)

interface e {
    fun a(): q2.h_2
}
