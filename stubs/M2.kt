// Stand-in for app library code: an event.
package M2

class e(@JvmField val a: Any?, @JvmField val b: Any?)
