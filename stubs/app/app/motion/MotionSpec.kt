// Stand-in for the invented name app.motion.MotionSpec: built by the R8-merged holder TaggedDelegate (library origin
// unknown, names.md): the plainest declaration, its constructor.
package app.motion

import app.units.UnitScale

class MotionSpec(defaults: Any?, scale: UnitScale)
