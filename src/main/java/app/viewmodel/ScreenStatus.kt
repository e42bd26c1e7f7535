package app.viewmodel

import app.iptv2.SectionStatus

/** The section statuses under the names PinScreenKt compares with; AUTHORISED is the queued state (guess). */
object ScreenStatus {
    val LOADING = SectionStatus.LOADING
    val IDLE = SectionStatus.IDLE
    val AUTHORISED = SectionStatus.QUEUED
    val ERROR = SectionStatus.ERROR
}
