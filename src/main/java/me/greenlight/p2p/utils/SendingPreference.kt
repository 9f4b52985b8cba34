package me.greenlight.p2p.utils

/**
 * Encapsulates P2P Sending preferences configuration
 */
data class SendingPreference(val preference: P2PPreference)
