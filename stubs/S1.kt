// Stand-in for app library code: an API failure with a status.
package S1

class d_2(@JvmField val l: Status) : Exception("status " + l.l)

class Status(@JvmField val l: Int)
