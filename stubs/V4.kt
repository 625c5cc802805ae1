// Stand-in for app library code: coroutine markers.
package V4

enum class a_2 { COROUTINE_SUSPENDED }
