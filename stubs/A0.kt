// Stand-in for app library code: a ContentInfo wrapper.
package A0

import android.view.ContentInfo

class l_2(@JvmField val a: ContentInfo)
