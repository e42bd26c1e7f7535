// Stand-in for the R8 name o2.x_2 (names.md): the app's merged state lambda, app.compose.StateUpdater (kind 19 the
// AndroidView factory of the player's video view, 20 the search-query setter).
package o2

typealias x_2 = app.compose.StateUpdater
