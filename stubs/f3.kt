// Stand-in for app library code: a file store.
package f3

import java.io.File

class c_2(@JvmField val n: File?)
