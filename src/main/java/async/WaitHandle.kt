/*
 * Declares WaitHandle, an empty interface with no members of its own.
 */
package async

interface WaitHandle
