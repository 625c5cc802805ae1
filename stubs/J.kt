// Stand-in for app library code: content-info types.
package J

import android.net.Uri
import android.os.Bundle

interface c_2 {
    fun c(): f_2
    fun m(flags: Int)
    fun d(extras: Bundle?)
    fun l(uri: Uri?)
}

class f_2(@JvmField val a: A0.l_2)
