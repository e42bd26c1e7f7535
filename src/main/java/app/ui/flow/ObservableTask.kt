package app.ui.flow

import async.WaitHandle

/**
 * Joins Task with WaitHandle and adds no members.
 */
interface ObservableTask<R> : Task<R>, WaitHandle
