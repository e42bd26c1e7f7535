package app.jobs

import kotlinx.coroutines.ExperimentalCoroutinesApi

// Marker implemented by throwables that refer to their own type.
@ExperimentalCoroutinesApi
interface CopyableThrowable<T> where T : Throwable, T : CopyableThrowable<T>
