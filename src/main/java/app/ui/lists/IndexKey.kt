package app.ui.lists

// The item key CategoryRowContent gives its rows: the list's kind and the row's position (CategoryListKeys)
typealias IndexKey = app.screens.CategoryListKeys
