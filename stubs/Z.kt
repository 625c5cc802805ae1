// Stand-in for app library code: a method call.
package Z

class a_2(@JvmField val m: String?)
