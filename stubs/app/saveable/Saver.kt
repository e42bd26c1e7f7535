// Stand-in for the invented name saveable.Saver: runtime-saveable's Saver as the R8-merged holder implements it
// (one applyTo(scope, value) in place of save/restore; names.md): the plainest declaration, that member.
package saveable

interface Saver {
    fun applyTo(scope: SaverScope, value: Any?): Any?
}
