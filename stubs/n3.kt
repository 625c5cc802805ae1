// Stand-in for app library code: a success listener.
package n3

interface a_2 {
    fun onSuccess()
}
