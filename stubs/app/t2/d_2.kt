// Stand-in for the R8 name t2.d_2: an annotation of package kotlin for annotation classes (names.md: as t2.C_2,
// probably RequiresOptIn, which cannot be aliased: "can only be used as an annotation"), so a bare annotation.
package t2

annotation class d_2
