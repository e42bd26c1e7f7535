package app.compose

/** Step of the parental gate: the PIN is asked first; a matching PIN moves on to the age confirmation. */
enum class AgeGateStep { PIN, CONFIRM_AGE }
