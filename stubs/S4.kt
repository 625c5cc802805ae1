// Stand-in for app library code: Unit, Kotlin's own.
package S4

object h_2 {
    @JvmField
    val a = Unit
}
