// Stand-in for app library code: a lookup.
package s3

interface d_2 {
    fun s(classId: p3.f_2?, companionObject: Any?, tag: Any?): Any?
}
