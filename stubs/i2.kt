// Stand-in for app library code: a yes or no listener.
package i2

interface N_2 {
    fun d(value: Boolean)
}
