package me.greenlight.safety.familylocationsharing.repository

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import me.greenlight.platform.core.data.FamilyMember
import me.greenlight.platform.core.data.user.Role
import me.greenlight.safety.core.repository.SafetyFamilyRepository
import me.greenlight.safety.core.repository.SafetyRepository
import me.greenlight.safety.familylocationsharing.ext.toItemsWithLocation
import me.greenlight.safety.familylocationsharing.location.FamilyMemberWithLocation

/**
 * Repository to fetch, cache and return a list of family members with their locations.
 */
@Singleton
class SafetyFamilyLocationsRepository @Inject constructor(
	private val safetyFamilyRepository: SafetyFamilyRepository,
	private val safetyRepository: SafetyRepository
) {

	/**
	 * In-memory cached family members with their locations.
	 */
	private var familyLocations: List<FamilyMemberWithLocation>? = null

	/**
	 * Returns the current list of family members with their locations.
	 *
	 * If they have not been loaded or cached before then it will load them from the API and
	 * cache them.
	 */
	suspend fun getFamilyLocations(role: Role? = null): Single<List<FamilyMemberWithLocation>> {
		// A cached list is returned as is, so role only shapes the load that fills the cache. The
		// cache is written only on success, so a failed load leaves it empty and the next call
		// fetches again.
		return familyLocations?.let { Single.just(it) }
			?: safetyFamilyRepository.getFamilyMembers(role)
				.flatMap { reloadFamilyLocations(it) }
				.doOnSuccess { familyLocations = it }
	}

	/**
	 * Returns the overview of the family members and locations only for the logged in role.
	 */
	suspend fun getOverview(): Single<List<FamilyMemberWithLocation>> {
		return getFamilyLocations(role = safetyFamilyRepository.getActiveUserRole())
	}

	/**
	 * Loads the location details for the [familyMembers] from the backend and returns them.
	 * A failed location request is treated as an empty list of locations.
	 */
	fun reloadFamilyLocations(familyMembers: List<FamilyMember>): Single<List<FamilyMemberWithLocation>> {
		// A failed location request falls back to an empty list, so members are still returned
		// without locations. Errors from loading the members themselves are not caught here.
		return safetyRepository.getFamilyLocationOverview()
			.onErrorResumeNext { Single.just(emptyList()) }
			.map { familyMembers.toItemsWithLocation(it, safetyFamilyRepository.getActiveUserRole()) }
	}

	/**
	 * Resets any cached values.
	 */
	fun clearCachedFamilyLocations() {
		// The next getFamilyLocations call loads from the API again.
		familyLocations = null
	}

	/**
	 * Stores the latest combined list of members and locations.
	 */
	fun storeFamilyLocations(locations: List<FamilyMemberWithLocation>) {
		// Later getFamilyLocations calls return this list without a network request.
		this.familyLocations = locations
	}
}
