// Stand-in for the R8 name v0.w_2: an unknown holder with a mutable boolean field c (names.md; the focus flag KeyEventHandler4 stores).
package v0

class w_2 {
    @JvmField var c: Boolean = false
}
