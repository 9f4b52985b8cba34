package me.greenlight.p2p.utils

/**
 * Encapsulates possible user send/receive preferences (Always Ask, Ask Over Threshold, Never Ask)
 */
enum class P2PPreference {
    /**
     * ALWAYS_ASK is also the fallback when a preferences response sets no flag.
     */
    ALWAYS_ASK,
    ASK_OVER_THRESHOLD,
    NEVER_ASK
}
