// Stand-in for the invented name app.dispatch.DispatchOptions: an argument type of one TaggedHolder constructor (library origin
// unknown, names.md): the plainest declaration, a type only.
package app.dispatch

class DispatchOptions
