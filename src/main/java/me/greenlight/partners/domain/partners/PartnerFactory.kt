package me.greenlight.partners.domain.partners

/**
 * Factory to retrieve a partner based on the logic for the partner.
 */
interface PartnerFactory {
    /**
     * The return type is non-null, so an unmatched user still gets a Partner.
     */
    fun createPartner(userAffiliationCodes: List<String>): Partner
}
