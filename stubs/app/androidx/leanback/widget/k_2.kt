// Stand-in for the R8 name androidx.leanback.widget.k_2: leanback's FacetProvider (names.md; leanback is no
// dependency here): the plainest declaration, a() getFacet.
package androidx.leanback.widget

interface k_2 {
    fun a(): Any?
}
