// Stand-in for the invented name app.lifecycle.ExtrasBundle: lifecycle's CreationExtras, the third argument of the
// view-model provider (names.md).
package app.lifecycle

typealias ExtrasBundle = androidx.lifecycle.viewmodel.CreationExtras
