// Stand-in for the R8 name Y0.f_2, an app lambda (names.md): the item key (kind, items) of ListSectionContent, CategoryListKeys.
package Y0

typealias f_2 = app.screens.CategoryListKeys
