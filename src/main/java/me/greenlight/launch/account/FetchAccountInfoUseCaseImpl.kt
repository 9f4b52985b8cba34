package me.greenlight.launch.account

import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import me.greenlight.common.utils.GLLog
import me.greenlight.data.repository.IdentityBFFRepository
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.UserAvatarResponse
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.family.provider.IdentityStore
import me.greenlight.platform.foundation.SessionHandler
import me.greenlight.platform.refresh.FamilyPlanCache
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.AccountManagementRepository
import me.greenlight.platform.refresh.repository.UserRepository
import javax.inject.Inject

/**
 * UseCase fetching all the information for an Account
 *
 * The primary RX-based implementation of [FetchAccountInfoUseCase].
 *
 * This pipes the new [User] object into [IdentityStore], then fetches the plan for the [User]'s
 * family and returns it all in one object. The returned [AccountInfo] structure contains not just
 * the [User], but also the current family plan.
 */
class FetchAccountInfoUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val identityRepository: IdentityBFFRepository,
    private val identityStore: IdentityStore,
    private val familyPlanCache: FamilyPlanCache,
    private val sessionHandler: SessionHandler,
    private val accountManagementRepository: AccountManagementRepository,
    private val credentialsStorage: CredentialsStorage,
    private val settings: Settings,
    private val familyManager: FamilyManager
) : FetchAccountInfoUseCase {
    /**
     * Get all of the information for this [Account] and store or report.
     *
     * This triggers the actual server and cache fetching and parses all the data into a new
     * [AccountInfo] object and returns to caller. But, before doing the returning, it will also
     * store the user data to our local storage caches.
     *
     * This function will catch and log any errors it encounters and return them as a failure.
     * Make sure to check the return state to ensure that you got the result you think you wanted.
     *
     * @return The fetched [AccountInfo] data for the currently authenticated user
     */
    override suspend fun fetchAccountInfo(): Result<AccountInfo> {
        return try {
            val user: User = fetchUserInfo()
            // Guest users skip the pricing-plan request and the cache entirely, and always get
            // UNKNOWN.
            val familyPlan: FamilyPlanType = if (credentialsStorage.credentials().isGuestUser()) {
                FamilyPlanType.UNKNOWN
            } else {
                accountManagementRepository.getCurrentFamilyPricingPlan()
                    .map {
                        it.currentPricingPlan
                    }
                    .onErrorReturn {
                        // On failure, fall back to whatever plan is in the cache
                        familyPlanCache.loadFamilyPlan() ?: FamilyPlanType.UNKNOWN
                    }
                    .doOnSuccess { familyPlan ->
                        if (familyPlan != FamilyPlanType.UNKNOWN) {
                            // UNKNOWN is never saved, so a failed or unknown fetch can't overwrite
                            // a real plan already in the cache.
                            familyPlanCache.saveFamilyPlan(familyPlan)
                        }
                    }
                    .await()
            }
            // Any exception from the user fetch or the plan await ends up in the catch below as a
            // failure.
            return Result.success(AccountInfo(user, familyPlan))
        } catch (e: Exception) {
            GLLog.e(TAG, "fetchAccountInfo: Error fetching user account info: $e")
            Result.failure(e)
        }
    }

    /**
     * These fetches get all information we need for the current user.
     *
     * This will fetch the [User] object and save its role to the [Settings], along with the avatar
     * signed requests if this user is a [Role.CHILD], [Role.PARENT] or [Role.APPROVER].
     *
     * Additionally, this will then initialize the [FamilyManager], save the data to the
     * [IdentityStore] and update the user properties of the [SessionHandler].
     *
     * @return The fetched [User]
     */
    private suspend fun fetchUserInfo(): User {
        // A successful response carrying no user becomes an exception here, which fetchAccountInfo
        // turns into Result.failure.
        val fetchedUser: User = fetchUser() ?: throw Exception("Error fetching user info")
        // The role is stored before any avatar request, so it is already saved even if a later
        // step throws.
        settings.userRole = fetchedUser.role
        // Every branch keeps the child's or user's own object as first. For guardians with
        // children, the map is keyed by the children's ids only, not the guardian's.
        val imageUrlData: Pair<User, HashMap<Int, String>> = when (fetchedUser.role) {
            Role.CHILD -> getChildRoleImageUrlMap(fetchedUser)
            Role.PARENT, Role.APPROVER -> getGuardianRoleImageUrlMap(fetchedUser)
            else -> Pair(fetchedUser, hashMapOf(fetchedUser.id to ""))
        }

        initializeFamilyManager(imageUrlData)

        identityStore.setIdentity(imageUrlData.first, imageUrlData.second)

        val userProperties: SessionHandler.UserPayload = imageUrlData.first.run {
            SessionHandler.UserPayload(
                id,
                role?.toString(),
                email,
                phoneNumber,
                firstName,
                lastName,
                fullName
            )
        }
        sessionHandler.updateUserProperties(userProperties)

        return fetchedUser
    }

    /**
     * Child fetch avatar to save as its only avatar for the mapping used by the [FamilyManager].
     *
     * If this happens to be a Guest user, this does not fetch the avatar.
     *
     * @return A [Pair] with the [User] data point and a single avatar signed request mapped to it
     *   in a [HashMap] for the [IdentityStore].
     */
    private suspend fun getChildRoleImageUrlMap(user: User): Pair<User, HashMap<Int, String>> {
        // Guests never request an avatar, and the child's own id maps to an empty string.
        if (credentialsStorage.credentials().isGuestUser()) {
            return Pair(user, hashMapOf(user.id to ""))
        }

        val signedRequest: Single<UserAvatarResponse> =
            userRepository.getAvatar(user.id)
        return signedRequest.map {
                Pair(user, hashMapOf(user.id to it.signedRequest))
            }
            .onErrorReturn {
                // A failed avatar request only costs the image, stored as an empty string; it
                // never fails the account fetch.
                GLLog.e(TAG, ERROR_AVATAR)
                Pair(user, hashMapOf(user.id to ""))
            }.await()
    }

    /**
     * Parent fetch all avatars to map to all wards in this family for local mapping storage.
     *
     * @return A [Pair] with the [User] data point and a full mapping of all the children's avatar
     *   signed requests in a [HashMap] for the [IdentityStore].
     */
    private suspend fun getGuardianRoleImageUrlMap(user: User): Pair<User, HashMap<Int, String>> {
        // Each request falls back to an empty string on error, so one failed avatar never fails
        // the zip. If child ids repeat, toMap keeps the last one.
        val signedRequestMap: List<Single<Pair<Int, String>>> =
            user.children?.map { child ->
                // Map the signed requests to each associated user
                userRepository.getAvatar(child.id)
                    .map { response ->
                        Pair(child.id, response.signedRequest)
                    }
                    .onErrorReturn {
                        GLLog.e(TAG, ERROR_AVATAR)
                        Pair(child.id, "")
                    }
            } ?: emptyList()

        // Without this return, Single.zip over an empty list would signal NoSuchElementException
        // instead of emitting. A guardian with no or null children therefore gets a one-entry map
        // with their own id and an empty avatar.
        if (signedRequestMap.isEmpty()) return Pair(user, hashMapOf(user.id to ""))

        // Zips all the signed requests together and returns a map the signed request and the user
        val imageUrlMap =
            Single.zip(signedRequestMap) { responses ->
                Pair(
                    user,
                    HashMap(responses.map { response -> response as Pair<Int, String> }.toMap())
                )
            }
        return imageUrlMap.await()
    }

    /**
     * Fetch the [User] from the BFF identity repository and parse the result.
     *
     * @return The [User] from the BFF repository or `null` if none
     * @throws Exception shuttling error from [Result.failure] from [IdentityBFFRepository]
     */
    private suspend fun fetchUser(): User? {
        identityRepository.getUser().run {
            // An error Result is logged and rethrown, so it reaches the catch in fetchAccountInfo.
            exceptionOrNull()?.let {
                GLLog.e(TAG, "fetchUserInfo: Error fetching user info: $it")
                throw it
            }
            // A success holding null returns null, which fetchUserInfo rejects.
            return if (isSuccess) getOrNull() else null
        }
    }

    private fun initializeFamilyManager(familyData: Pair<User, HashMap<Int, String>>) {
        val user = familyData.first
        // Any role other than CHILD, including a null role, is treated as a parent here.
        if (user.role == Role.CHILD) {
            // The child branch always puts the child's own id in the map, so this lookup finds an
            // entry.
            familyManager.activeChild.setUser(user, user.card, familyData.second[user.id])
        } else { // Parent/Guardians
            familyManager.activeParent.setUser(user, familyData.second)
        }
    }

    companion object {
        const val TAG = "FetchAccountInfoUseCase"
        private const val ERROR_AVATAR = "getAvatar failure"
    }
}
