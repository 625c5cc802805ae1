// Stand-in for app library code: a method call handler and its result.
package A4

interface o_2 {
    fun e(call: Z.a_2, result: n_2)
}

interface n_2 {
    fun b(value: Any?)
    fun c(a: String?, b: String?, details: Any?)
    fun d()
}
