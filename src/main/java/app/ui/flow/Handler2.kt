package app.ui.flow

/**
 * Declares no members, and R has no bounds.
 */
interface Handler2<R>
