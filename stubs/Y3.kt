// Stand-in for app library code: providers.
package Y3

interface b_2 : R4.a_2

class c_2(@JvmField val l: android.content.Context)
