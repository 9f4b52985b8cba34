/*
 * Holds the name used for the encrypted shared preferences store.
 */
package me.greenlight.platform.refresh

const val ENCRYPTED_SHARED_PREFS = "encrypted_shared_prefs"
