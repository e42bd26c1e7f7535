package app.viewmodel

/** The section load status under the name ContentStatus (PinScreenKt) imports. */
typealias ScreenStatus = app.iptv2.SectionStatus
