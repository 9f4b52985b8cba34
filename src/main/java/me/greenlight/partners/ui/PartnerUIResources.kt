package me.greenlight.partners.ui

/**
 * Both fields are Android resource IDs, not literal text or images.
 */
data class PartnerUIResources(
    /**
     * Display name of the partner
     */
    val name: Int,
    /**
     * The icon of the partner
     */
    val icon: Int,
)
