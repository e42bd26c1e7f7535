/*
 * Pairs a section's load status with optional error text.
 */
package app.iptv2

data class SectionState(
    val status: SectionStatus = SectionStatus.IDLE,
    val error: String? = null
)
