// Stand-in for the Google Mobile Ads SDK, which is not rebuilt.
package com.google.android.gms.internal.ads

interface of {
    fun n(category: String?, action: Int, label: String?, isClick: Boolean)
}

open class Ad {
    open fun Y() {}
}
