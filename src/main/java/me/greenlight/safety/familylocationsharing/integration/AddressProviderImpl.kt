/*
 * Supplies the active parent's formatted address from FamilyManager on every call, or null when
 * that parent has no address.
 */
package me.greenlight.safety.familylocationsharing.integration

import javax.inject.Inject
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.safety.familylocationsharing.provider.AddressProvider

class AddressProviderImpl @Inject constructor(
    private val familyManager: FamilyManager
) : AddressProvider {
    
    override operator fun invoke(): String? {
        // Nothing is cached, so each invoke reads activeParent again.
        return familyManager.activeParent.address?.formattedAddress
    }
}
