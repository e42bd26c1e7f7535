// Stand-in for Guava's call of the protected InternalFutureFailureAccess.tryInternalFastPathGetFailure from its own
// package: the public com.google.common.util.concurrent.internal.InternalFutures accessor (used by O_2.kt mode 0).
package com.google.common.util.concurrent

import com.google.common.util.concurrent.internal.InternalFutureFailureAccess
import com.google.common.util.concurrent.internal.InternalFutures

fun InternalFutureFailureAccess.tryInternalFastPathGetFailure(): Throwable? =
    InternalFutures.tryInternalFastPathGetFailure(this)
