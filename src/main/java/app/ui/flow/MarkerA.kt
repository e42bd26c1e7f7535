package app.ui.flow

import kotlinx.coroutines.DelicateCoroutinesApi

/**
 * Using or implementing this needs an opt-in to DelicateCoroutinesApi.
 */
@DelicateCoroutinesApi
interface MarkerA
