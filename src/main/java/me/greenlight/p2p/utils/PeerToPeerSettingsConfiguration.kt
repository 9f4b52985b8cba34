package me.greenlight.p2p.utils

/**
 * Encapsulates P2P settings configuration mapping to and from the UI and the data layer
 */
data class PeerToPeerSettingsConfiguration(val shouldAllowPayments: Boolean,
                                                    val sendingPreference: SendingPreference,
                                                    val receivingPreference: ReceivingPreference) {

    /**
     * DEFAULT allows payments and never asks for approval in either direction, unlike the
     * ALWAYS_ASK fallback used when a response sets no flag.
     */
    companion object {
        /**
         * Default configuration of [PeerToPeerSettingsConfiguration]
         */
        val DEFAULT = PeerToPeerSettingsConfiguration(shouldAllowPayments = true,
            sendingPreference = SendingPreference(P2PPreference.NEVER_ASK),
            receivingPreference = ReceivingPreference(P2PPreference.NEVER_ASK))
    }
}
