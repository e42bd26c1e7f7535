package app.ui.stability

/**
 * Declares no members of its own. It only joins StableBase under another type.
 */
interface StableHandle : StableBase
