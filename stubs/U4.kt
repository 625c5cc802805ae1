// Stand-in for app library code: continuations, Kotlin's own.
package U4

typealias d_2 = kotlin.coroutines.Continuation<Any?>
