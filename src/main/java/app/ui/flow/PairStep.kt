package app.ui.flow

/**
 * Declares no members beyond MarkerA, so using it also needs the DelicateCoroutinesApi opt-in.
 */
interface PairStep<P, Q> : MarkerA
