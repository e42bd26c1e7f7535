// Stand-in for the R8 name U2.y_2 (names.md): the app's merged lambda app.jobs.y_2 (NavigationLambda.kt).
package U2

typealias y_2 = app.jobs.y_2
