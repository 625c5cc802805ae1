// Stand-in for app library code: a provider.
package R4

interface a_2 {
    fun get(): Any?
}
