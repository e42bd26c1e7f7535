/*
 * Enumerates account types; XTREAM is the only constant it defines.
 */
package com.welnozo.player.data.models

enum class AccountType { XTREAM }
