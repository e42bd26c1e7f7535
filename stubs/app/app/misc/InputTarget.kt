// Stand-in for the invented name app.misc.InputTarget, the second argument of a Compose text-input call in
// SuspendUpdateLambda (no candidate in names.md): the plainest declaration (a type only).
package app.misc

interface InputTarget
