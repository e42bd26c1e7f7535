package app.markers2

/** The navigation controller under the name the series browser content takes it by. */
typealias ClickAction = androidx.navigation.NavHostController
