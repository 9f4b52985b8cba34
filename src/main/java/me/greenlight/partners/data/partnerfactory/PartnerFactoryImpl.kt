/*
 * Resolves a user's partner: the first injected partner that accepts the affiliation codes,
 * otherwise a new NoAffiliatedPartner.
 */
package me.greenlight.partners.data.partnerfactory

import javax.inject.Inject
import me.greenlight.partners.domain.partners.NoAffiliatedPartner
import me.greenlight.partners.domain.partners.Partner
import me.greenlight.partners.domain.partners.PartnerFactory

class PartnerFactoryImpl @Inject constructor(
    private val partners: Set<@JvmSuppressWildcards Partner>,
) : PartnerFactory {

    override fun createPartner(userAffiliationCodes: List<String>): Partner {
        // If several partners match, the set's iteration order decides which one wins.
        return partners.firstOrNull {
            it.isUserAffiliatedToThisPartner(userAffiliationCodes)
        } ?: NoAffiliatedPartner()
    }
}
