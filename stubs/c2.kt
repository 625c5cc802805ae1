// Stand-in for app library code: result checks: a failure is a kotlin.Result.
package c2

object f_2 {
    fun J(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
    }
}
