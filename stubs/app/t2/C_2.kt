// Stand-in for the R8 name t2.C_2: an annotation of package kotlin for annotation classes (names.md: RequiresOptIn or DslMarker; DslMarker taken).
package t2

typealias C_2 = DslMarker
