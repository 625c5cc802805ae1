// Stand-in for app library code: the "check" answer.
package V0

interface f_2 {
    fun E(): Any?
}
