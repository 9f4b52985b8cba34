package me.greenlight.safety.familylocationsharing.repository

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.platform.core.data.FamilyMember
import me.greenlight.platform.core.data.user.Role
import me.greenlight.safety.core.location.LocationSharingStatus
import me.greenlight.safety.core.repository.SafetyFamilyRepository
import me.greenlight.safety.core.repository.SafetyRepository
import me.greenlight.safety.familylocationsharing.ext.parentalOrFirstName
import me.greenlight.safety.familylocationsharing.ext.toFamilyMemberLocation
import me.greenlight.safety.familylocationsharing.ext.toItemsWithLocation
import me.greenlight.safety.familylocationsharing.location.FamilyMemberWithLocation
import me.greenlight.safety.familylocationsharing.location.LatestFamilyMemberLocation
import me.greenlight.safety.familylocationsharing.location.SharedFamilyMemberLocation
import me.greenlight.safety.familylocationsharing.preferences.FamilyLocationSharingPreferences
import me.greenlight.safety.familylocationsharing.provider.DeviceIdProvider

class SafetyFamilyLocationSharingRepository @Inject constructor(
    private val safetyFamilyRepository: SafetyFamilyRepository,
    private val safetyRepository: SafetyRepository,
    private val deviceIdProvider: DeviceIdProvider,
    private val flsPreferences: FamilyLocationSharingPreferences,
    private val safetyFamilyLocationsRepository: SafetyFamilyLocationsRepository,
) {
    
    /**
     * concatArray subscribes to the location reload only after the default items complete, so the
     * first list never has locations. An error loading family members fails the whole stream.
     */
    fun observeOverview(role: Role? = null): Observable<List<FamilyMemberWithLocation>> =
        safetyFamilyRepository
            .getFamilyMembers(role)
            .flatMapObservable { familyMembers ->
                // we start by emitting items without location
                Observable.concatArray(
                    // this is what is shown to the user first, as soon as family members are loaded
                    Observable.fromCallable { familyMembers.toDefaultItems() },
                    // this is loaded after the default items have been emitted
                    // we add family member locations to each item
                    safetyFamilyLocationsRepository.reloadFamilyLocations(familyMembers).toObservable())
            }
    
    
    /**
     * A failed overview call becomes an empty list, so members are still returned without
     * locations. Errors from getFamilyMembers still propagate.
     */
    fun reloadOverview(role: Role? = null): Single<List<FamilyMemberWithLocation>> =
        safetyFamilyRepository
            .getFamilyMembers(role)
            .flatMap { familyMembers ->
                safetyRepository
                    .getFamilyLocationOverview()
                    // errors are ignored here
                    .onErrorResumeNext { Single.just(emptyList()) }
                    .map { latestLocations ->
                        familyMembers.toItemsWithLocation(latestLocations, safetyFamilyRepository.getActiveUserRole())
                    }
            }
    
    
    fun triggerRefreshFamilyMemberLocation(familyMemberId: Int): Completable =
        safetyRepository.requestFamilyMemberLocationRefresh(familyMemberId, deviceIdProvider())
    
    
    /**
     * Emits the saved location at once if one exists, then polls up to 8 times. Only polls that
     * return a location emit anything. An IOException ends the whole stream with an error.
     */
    fun pollForLatestFamilyMemberLocation(familyMemberId: Int): Observable<SharedFamilyMemberLocation> {
        // we start by emitting the last known location from preferences if not null
        val savedLocationObservable = flsPreferences
            .getLastKnowLocationForFamilyMember(familyMemberId)
            ?.let { Observable.just(it) }
            ?: Observable.empty()
        
        // we then start polling the new location and emit items only when an actual location
        // is provided, non IO errors are ignored
        val pollingObservable = Observable
            .intervalRange(
                0,
                LOCATION_POLLING_COUNT,
                0,
                LOCATION_POLLING_INTERVAL_IN_SECONDS,
                TimeUnit.SECONDS,
            )
            .flatMapMaybe {
                // flatMapMaybe merges results as they arrive, so a slow request can emit after a
                // later one.
                getLatestFamilyMemberLocation(familyMemberId)
                    .flatMapMaybe {
                        // A response without a location emits nothing for this tick.
                        it.location?.let { location ->
                            
                            Maybe.just(SharedFamilyMemberLocation(location, it.sharingStatus))
                        
                        } ?: Maybe.empty()
                    }
                    .onErrorResumeNext { throwable: Throwable ->
                        // we only treat errors relative to IO as errors that should stop
                        // the polling, we ignore other errors
                        if (throwable is IOException) {
                            // An IO error ends the whole stream, so any remaining polls never run.
                            Maybe.error(throwable)
                            
                        } else {
                            // Any other error only skips this tick, and polling continues.
                            Maybe.empty()
                        }
                    }
            }
        
        // finally we concat them to make sure we emit the saved location as soon as possible
        // and then the new downloaded one when available
        return Observable.concat(savedLocationObservable, pollingObservable)
    }
    
    fun getLatestFamilyMemberLocation(familyMemberId: Int): Single<LatestFamilyMemberLocation> =
        safetyRepository
            .getLatestFamilyMemberLocation(familyMemberId)
            .map { response ->
                val locationResponse = response.location
                // Order matters: a missing location means NOT_ACTIVATED even when
                // isSharingLocation is true.
                val sharingStatus = when {
                    locationResponse == null -> LocationSharingStatus.NOT_ACTIVATED
                    response.isSharingLocation -> LocationSharingStatus.SHARING
                    else -> LocationSharingStatus.NOT_SHARING
                }
                
                LatestFamilyMemberLocation(sharingStatus, locationResponse?.toFamilyMemberLocation())
            }
    
    
    /**
     * A CHILD user sees parentalOrFirstName, and every other role sees firstName.
     */
    private fun effectiveName(familyMember: FamilyMember) =
        if (safetyFamilyRepository.getActiveUserRole() == Role.CHILD) {
            familyMember.parentalOrFirstName()
        } else {
            familyMember.firstName
        }
    
    fun clearCachedMapLocations() = safetyFamilyLocationsRepository.clearCachedFamilyLocations()
    
    /**
     * A null id or role throws a NullPointerException. familyPosition keeps the order in which
     * members were loaded.
     */
    private fun List<FamilyMember>.toDefaultItems(): List<FamilyMemberWithLocation> =
        this.mapIndexed { index, familyMember ->
            FamilyMemberWithLocation(
                id = familyMember.id!!,
                familyPosition = index,
                name = effectiveName(familyMember),
                role = familyMember.role!!,
                imageUrl = familyMember.imageUrl,
                phoneNumber = familyMember.phoneNumber,
            )
        }
    
    private companion object {
        /**
         * With a 0 s delay and a 2 s period, 8 polls run at 0, 2, 4 … 14 s.
         */
        const val LOCATION_POLLING_COUNT = 8L
        
        const val LOCATION_POLLING_INTERVAL_IN_SECONDS = 2L
    }
}
