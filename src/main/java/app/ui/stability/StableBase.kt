/*
 * Declares StableBase, an empty interface with no members of its own.
 */
package app.ui.stability

interface StableBase
