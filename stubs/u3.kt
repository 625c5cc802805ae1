// Stand-in for app library code: a call type.
package u3

class g_2
