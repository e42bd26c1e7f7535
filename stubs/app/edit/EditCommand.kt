// Stand-in for the invented name edit.EditCommand: ui-text's EditCommand (names.md), whose applyTo takes the real
// EditingBuffer, not this tree's: the plainest declaration, applyTo.
package edit

interface EditCommand {
    fun applyTo(buffer: EditingBuffer)
}
