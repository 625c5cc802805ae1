// Stand-in for app library code: tasks.
package q2

interface a_2 {
    fun g(result: h_2): Any
}

interface h_2 {
    fun h(): Boolean
    fun e(): Exception?
}

interface i_2 {
    fun b(result: Any?)
}

/** A task that b completes; a holds its outcome once it has one, d tells that it was cancelled. */
class q_2 : h_2, i_2 {
    @JvmField
    var d = false

    var a: Result<Any?>? = null

    override fun b(result: Any?) {
        a = Result.success(result)
    }

    override fun h() = a?.isSuccess == true && !d

    override fun e() = a?.exceptionOrNull() as Exception?
}
