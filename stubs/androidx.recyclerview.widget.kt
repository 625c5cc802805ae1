// Stand-in for androidx's RecyclerView, not on Maven Central: a plain ViewGroup.
package androidx.recyclerview.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup

open class RecyclerView(context: Context) : ViewGroup(context) {
    /**
     * An empty onLayout positions no children, unlike androidx's RecyclerView.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    companion object {
        /** Tells of a child that is being detached; the stand-in has no adapter or listener to tell. */
        fun r(child: View) {}
    }
}
