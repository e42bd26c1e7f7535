// Stand-in for the invented name app.units.UnitScale: the argument of one TaggedDelegate constructor (library origin
// unknown, names.md): the plainest declaration, a type only.
package app.units

class UnitScale
