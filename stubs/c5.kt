// Stand-in for app library code: function types.
package c5

interface l_2 {
    fun h(p: Any?): Any?
}

interface p_2 {
    fun f(a: Any?, b: Any?): Any?
}
