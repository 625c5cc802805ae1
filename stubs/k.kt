// Stand-in for app library code: a menu presenter.
package k

class h_2(@JvmField val n: j.h_2?, @JvmField val p: j.n_2?)
