// Stand-in for app library code: menus and their callback.
package j

open class h_2 {
    @JvmField
    var closed = false

    /** The root menu: a menu is its own. */
    open fun j(): h_2 = this

    fun c(allMenusAreClosing: Boolean) {
        closed = true
    }
}

class s_2(@JvmField val w: h_2) : h_2() {
    override fun j() = w.j()
}

interface n_2 {
    fun a(menu: h_2?, allMenusAreClosing: Boolean)
    fun j(menu: h_2?): Boolean
}
