// Stand-in for app library code: task helpers.
package c3

object u0_2 {
    fun A(exception: Exception) = q2.q_2().apply { a = Result.failure(exception) }
}
