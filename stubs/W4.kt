// Stand-in for app library code: coroutine bases.
package W4

abstract class c_2 {
    abstract fun l()
}

abstract class h_2 : c5.p_2
