package me.greenlight.p2p.utils

/**
 * Encapsulates P2P Receiving preferences configuration
 */
data class ReceivingPreference(val preference: P2PPreference)
