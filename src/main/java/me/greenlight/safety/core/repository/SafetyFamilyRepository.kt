/*
 * Supplies the active user's id, display name and role, and builds the list of family members a
 * safety screen shows for a role. getFamilyMembers picks the role, then familyMembersFor picks the
 * data source. Children and approvers get their list from FamilyApi. Every other role builds its
 * list from the identity's own children and approvers. The result is then sorted with one of the
 * two rank selectors in the companion object. Nothing is cached: the identity and settings are
 * read again on each call.
 */
package me.greenlight.safety.core.repository

import io.reactivex.Single
import io.reactivex.SingleTransformer
import javax.inject.Inject
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.FamilyApi
import me.greenlight.platform.core.data.FamilyMember
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Parent
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import me.greenlight.safety.core.ext.approvers
import me.greenlight.safety.core.ext.asFamilyMember
import me.greenlight.safety.core.ext.children
import retrofit2.adapter.rxjava2.Result

class SafetyFamilyRepository @Inject constructor(
    private val settings: Settings,
    private val identityProvider: IdentityProvider,
    private val familyApi: FamilyApi
) {
    /**
     * Turns a Single of Retrofit Result<T> into a Single of T by passing it through the shared API
     * error transformer, so callers receive the body directly.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
        ApiErrorSingleTransformer.singleTransformerWithResult()


    fun getActiveUserId(): Int = identityProvider.provideIdentity().id

    /**
     * A Parent's parentalUnitName wins when it is non-null, and the first name is the fallback.
     * Every other identity always gives its firstName, so the result is null only when the chosen
     * name is null.
     */
    fun getNameForActiveUser(): String? = identityProvider.provideIdentity().let { identity ->
        if (identity is Parent) identity.parentalUnitName ?: identity.firstName
        else identity.firstName
    }

    fun getActiveUserRole(): Role = settings.userRole

    /**
     * Gets the family members for the role passed in, or the active user's role,
     * sorted by their roles.
     */
    fun getFamilyMembers(withRole: Role? = null): Single<List<FamilyMember>> {
        // An explicit role wins over the stored one; if both are null the method returns a Single
        // of an empty list and makes no API call.
        val role = withRole ?: settings.userRole
        return role?.let { r ->
            val sortSelector =
                if (r == Role.CHILD) CHILD_SELECTOR
                else PARENT_OR_APPROVER_SELECTOR
            // sortedBy is stable, so members with equal rank keep their source order; for a child,
            // [approver A, child B, parent C] becomes [C, A, B].
            familyMembersFor(r).map {
                it.sortedBy(sortSelector)
            }
        } ?: Single.just(emptyList())
    }

    private fun familyMembersFor(role: Role): Single<List<FamilyMember>> {
        return when (role) {
            // Any role that is not CHILD or APPROVER, such as PARENT, takes the local branch,
            // which needs no network call.
            Role.CHILD, Role.APPROVER -> getFamilyMembersForKidsAndApprovers()
            else -> getChildrenAndApprovers()
        }
    }

    private fun getFamilyMembersForKidsAndApprovers(): Single<List<FamilyMember>> {
        // The id is captured when this method runs, not when the Single is subscribed, and is used
        // to leave the active user out of the list.
        val userId = identityProvider.provideIdentity().id
        return familyApi.getFamilyInfoForKid(includeDeactivatedUsers = false)
            .compose(singleErrorTransformer())
            .map { response ->
                response.family.members.filter {
                    // drop members without an id and the active user
                    it.id != null && it.id != userId
                }
            }
    }

    private fun getChildrenAndApprovers(): Single<List<FamilyMember>> {
        // The identity is captured now, but the list is only built on subscription. Children come
        // before approvers until the sort reorders them.
        identityProvider.provideIdentity().let { identity ->
            return Single.fromCallable {
                identity.children().map { it.asFamilyMember() } +
                    identity.approvers().map { it.asFamilyMember() }
            }
        }
    }

    private companion object {

        /**
         * Order is [Parent, Approver, everyone else...]
         */
        val CHILD_SELECTOR: (FamilyMember) -> Int = {
            when (it.role) {
                // Lower numbers sort first, and ties keep their relative order.
                Role.PARENT -> 1
                Role.APPROVER -> 2
                else -> 3
            }
        }
        /**
         * Order is [Children..., everyone else...]
         */
        val PARENT_OR_APPROVER_SELECTOR: (FamilyMember) -> Int = {
            when (it.role) {
                Role.CHILD -> 1
                else -> 2
            }
        }

    }
}
