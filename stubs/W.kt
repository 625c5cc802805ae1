// Stand-in for app library code: a data-store factory.
package W

object e {
    fun a(corruptionHandler: S.c_2, source: V3.s_2) = S.i_2(corruptionHandler, source)
}
