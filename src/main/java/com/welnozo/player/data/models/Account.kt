/*
 * Holds one account's server details and credentials as an immutable value, and because every
 * field has a default, Account() gives an empty, inactive XTREAM account.
 */
package com.welnozo.player.data.models

/**
 * Data class equality compares every field, passwords included.
 */
data class Account(
    val id: String = "",
    val name: String = "",
    val server: String = "",
    val username: String = "",
    val password: String = "",
    val activationCode: String = "",
    val playlistUrl: String = "",
    val isActive: Boolean = false,
    val type: AccountType = AccountType.XTREAM,
    // The portal login's result on the account (LoginSubmitHandler)
    val portalCode: String = "",
    val xuiUser: String = "",
    val xuiPass: String = "",
    val deviceConfigured: Boolean = false,
    val portalName: String = ""
)
