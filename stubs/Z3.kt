// Stand-in for app library code: a store wrapper.
package Z3

class n_2(@JvmField val a: S.i_2)
