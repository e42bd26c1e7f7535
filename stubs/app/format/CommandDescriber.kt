// Stand-in for the invented name format.CommandDescriber: ui-text's EditProcessor lambda that describes one
// EditCommand for the error message (names.md: EditCommand), an internal helper: the plainest declaration, a
// (command) -> CharSequence giving the command's own text.
package format

class CommandDescriber(failedCommand: Any?, owner: Any?, kind: Int) : (Any?) -> CharSequence {
    override fun invoke(command: Any?): CharSequence = command.toString()
}
