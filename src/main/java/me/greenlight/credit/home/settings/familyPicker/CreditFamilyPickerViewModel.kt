/*
 * Backs a picker screen that lists family members who can be added as authorized users on a credit
 * account. A view or retry action logs an analytics event, sets Loading, and zips the account's
 * users with a cache flag for the family settings link. On success it pushes the built item list
 * and then the link flag as two states; on any error it shows Error. The list merges family
 * members with the active parent's approvers, matches each to an account user by glUserId, and
 * groups them into adults, children and pending approvers. Clicks become analytics events plus
 * navigation or fly-up side effects.
 */
package me.greenlight.credit.home.settings.familyPicker

import javax.inject.Inject
import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.common.extensions.format
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.credit.dtc.R
import me.greenlight.credit.utils.networking.CreditDataCache
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.arch.ext.safeZip
import me.greenlight.platform.core.data.credit.account.CreditRole
import me.greenlight.platform.core.data.credit.account.CreditUserResponse
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.ActiveChildImpl
import me.greenlight.platform.refresh.family.ActiveParentImpl
import me.greenlight.platform.refresh.family.ActiveUser
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.CreditAccountRepository

/**
 * Starts in Initial. All output goes through updateState and emitSideEffect from MVIViewModel, and
 * the injected dependencies are only read.
 */
class CreditFamilyPickerViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val resourceProvider: ResourceProvider,
    private val creditAccountRepository: CreditAccountRepository,
    private val familyManager: FamilyManager,
    private val analytics: Analytics,
    private val creditDataCache: CreditDataCache
) : MVIViewModel<CreditFamilyPickerUserAction, CreditFamilyPickerViewState, CreditFamilyPickerSideEffect>(
    initialState = CreditFamilyPickerViewState.Initial,
    schedulersProvider = schedulersProvider
) {
    /**
     * Retry goes through the same branch as the first view, so "Credit Family Picker Viewed" is
     * logged again and the whole fetch reruns on each retry.
     */
    override fun handleUserAction(
        action: CreditFamilyPickerUserAction,
        currentState: CreditFamilyPickerViewState
    ) {
        when (action) {
            is CreditFamilyPickerUserAction.ViewScreen,
            CreditFamilyPickerUserAction.ClickRetry -> {
                analytics.logEvent("Credit Family Picker Viewed")
                fetchFamilyMembers()
            }
            is CreditFamilyPickerUserAction.ClickItem -> {
                // Any other item type, such as a pending approver row or the divider, falls to the
                // else branch and emits nothing.
                when (val creditFamilyItem = action.creditFamilyPickerItem) {
                    is CreditFamilyPickerItem.CreditFamilyPickerAddAuthorizedUserItem -> {
                        logNonGlUserSelected()
                        emitSideEffect(CreditFamilyPickerSideEffect.NavigateToAddAuthorizedUser)
                    }
                    is CreditFamilyPickerItem.CreditFamilyPickerMemberItem -> {
                        logFamilyMemberSelected(creditFamilyItem)
                        // The member's fields are passed through unchanged, except that a null
                        // imageUrl becomes an empty string.
                        emitSideEffect(
                            CreditFamilyPickerSideEffect.NavigateToAddAuthorizedUserWithData(
                                id = creditFamilyItem.id,
                                glUserId = creditFamilyItem.glUserId,
                                firstName = creditFamilyItem.firstName,
                                lastName = creditFamilyItem.lastName,
                                imageUrl = creditFamilyItem.imageUrl ?: "",
                                dob = creditFamilyItem.dob,
                                isAdult = creditFamilyItem.isAdult,
                                userRole = creditFamilyItem.role
                            )
                        )
                    }
                    else -> Unit
                }
            }
            is CreditFamilyPickerUserAction.ClickFamilySettings -> {
                analytics.logEvent("Credit Family Settings Link Tapped")
                emitSideEffect(CreditFamilyPickerSideEffect.NavigateToFamilySettings)
            }
            is CreditFamilyPickerUserAction.ClickInfoIcon -> {
                emitSideEffect(CreditFamilyPickerSideEffect.ShowPendingApproverFlyUpInfo)
            }
        }
    }

    /**
     * Used for the add-authorized-user row, which is not tied to any family member.
     */
    private fun logNonGlUserSelected() {
        logNewAuthUserSelected(NON_GL_VALUE)
    }

    private fun logFamilyMemberSelected(member: CreditFamilyPickerItem.CreditFamilyPickerMemberItem) {
        // isAdult is true only for members built from ActiveParentImpl, so approvers log "adult"
        // and children log "child".
        val memberSelected = if (member.isAdult) ADULT_VALUE else CHILD_VALUE
        logNewAuthUserSelected(memberSelected)
    }

    /**
     * All three selection paths log under one event name and differ only in the member_selected
     * value.
     */
    private fun logNewAuthUserSelected(memberSelectedValue: String) {
        analytics.logEvent(
            name = "Credit New AU Selected",
            payload = mapOf("member_selected" to memberSelectedValue)
        )
    }

    private fun fetchFamilyMembers() {
        // Loading is set before subscribing, so the screen shows progress until one of the result
        // branches replaces it.
        updateState { CreditFamilyPickerViewState.Loading }

        // Both sources must finish before the callback runs. The subscription is added to the
        // composite disposable so it is disposed with the view model.
        safeZip(
            creditAccountRepository.getAccountUsers(),
            creditDataCache.isFamilySettingsDisplayLinkOnAddAuthUserScreenEnabled()
        ).subscribe(
            { result ->
                if (result is SafeZipResult.Success) {
                    // Only the results list from the account users response is used.
                    val accountUsers = result.source1Result.results
                    // The two updates run in this order, so the state left in place is
                    // FamilySettingsLink, carrying the flag from the cache.
                    updateState {
                        CreditFamilyPickerViewState.FamilyPickerItems(
                            getFamilyPickerList(accountUsers)
                        )
                    }
                    updateState { CreditFamilyPickerViewState.FamilySettingsLink(result.source2Result) }
                } else if (result is SafeZipResult.Error) {
                    // A zip that reports an error from either source shows the same Error state as
                    // a failed stream below.
                    updateState { CreditFamilyPickerViewState.Error }
                }
            },
            {
                // Handles an error raised by the stream itself, as opposed to an error wrapped in
                // the zip result.
                updateState { CreditFamilyPickerViewState.Error }
            }
        ).addToCompositeDisposable()
    }

    /**
     * Each approver is wrapped in a new ActiveParentImpl via setUser, so approvers pass through
     * the same ActiveUser pipeline as family members and later count as adults.
     */
    internal fun getFamilyPickerList(accountUsers: List<CreditUserResponse>): List<CreditFamilyPickerItem> {
        val familyMembers = arrayListOf<ActiveUser>()
        familyMembers.addAll(familyManager.familyMembers)
        familyManager.activeParent.approvers.forEach {
            familyMembers.add(ActiveParentImpl().apply { setUser(it) })
        }
        return getFamilyPickerItems(familyMembers, accountUsers)
    }

    /**
     * Returns adults, then children, then the add row, then a divider and pending approvers if
     * there are any.
     */
    private fun getFamilyPickerItems(
        activeUsers: ArrayList<ActiveUser>,
        accountUsers: List<CreditUserResponse>
    ): List<CreditFamilyPickerItem> {
        val adultMembers = arrayListOf<CreditFamilyPickerItem.CreditFamilyPickerMemberItem>()
        val childMembers = arrayListOf<CreditFamilyPickerItem.CreditFamilyPickerMemberItem>()
        val pendingApproverMembers = arrayListOf<CreditFamilyPickerItem>()
        val items = arrayListOf<CreditFamilyPickerItem>()

        // The active parent is not listed
        val activeUsersWithLoggedInUser = activeUsers.filterNot { it == familyManager.activeParent }

        activeUsersWithLoggedInUser.forEach { familyMember ->
            // get corresponding family member in accountUsers
            val accountUser = accountUsers.firstOrNull { it.glUserId == familyMember.id }
            // Only children carry a photo here, and an empty URL becomes null so it is treated the
            // same as a missing one.
            val imageUrl = (familyMember as? ActiveChildImpl)?.imageUrl.takeIf { it.isNotNullOrEmpty() }
            // dob is formatted as MM/dd/yyyy text when present and stays null for any other
            // ActiveUser type, which the pending check and the sorts below rely on.
            val dob = if (familyMember is ActiveChildImpl) {
                familyMember.dob?.format("MM/dd/yyyy")
            } else if (familyMember is ActiveParentImpl) {
                familyMember.dob?.format("MM/dd/yyyy")
            } else {
                null
            }
            // PARENT and APPROVER get the adult label and every other role gets the child label.
            // The label is only used by rows built for approvers and children.
            val roleName = when {
                familyMember.role == Role.APPROVER || familyMember.role == Role.PARENT ->
                    resourceProvider.getString(R.string.credit_family_picker_add_authorized_user_adult_label)
                else ->
                    resourceProvider.getString(R.string.credit_family_picker_add_authorized_user_child_label)
            }

            when {
                (familyMember.role == Role.APPROVER) && dob.isNullOrEmpty() -> {
                    // An APPROVER with no formatted dob becomes a pending row with a fixed
                    // subtitle. An APPROVER with a dob joins the adults, and a CHILD joins the
                    // children. Any other role, including PARENT, matches no branch and is left
                    // out.
                    pendingApproverMembers.add(
                        CreditFamilyPickerItem.CreditFamilyPickerPendingApproverUserItem(
                            familyMember.id,
                            imageUrl,
                            firstName = familyMember.firstName.capitalizeFirst(),
                            subtitle = resourceProvider.getString(R.string.credit_family_picker_pending_dob_auth_user_subtitle)
                        )
                    )
                }
                (familyMember.role == Role.APPROVER && dob.isNotNullOrEmpty()) -> {
                    // accountUser may be null when no account user has a glUserId equal to the
                    // member's id.
                    adultMembers.add(getFamilyPickerMemberItem(
                        familyMember,
                        accountUser,
                        imageUrl,
                        roleName,
                        dob
                    ))
                }
                (familyMember.role == Role.CHILD) -> {
                    // Children are built the same way as adults, and isAdult comes out false
                    // because they are not ActiveParentImpl.
                    childMembers.add(getFamilyPickerMemberItem(
                        familyMember,
                        accountUser,
                        imageUrl,
                        roleName,
                        dob
                    ))
                }
            }
        }

        // Sort members in descending order by date of birth
        if (adultMembers.size > 1) {
            // dob holds the MM/dd/yyyy text, so the year is moved ahead of month and day to compare
            // in date order. Members with a null dob sort last in descending order.
            adultMembers.sortByDescending { it.dob?.let { d -> d.substring(6) + d.substring(0, 5) } }
        }

        // Example: "03/15/2012" becomes "201203/15" and "11/02/2009" becomes "200911/02", so in
        // descending order the child born in 2012 is listed first.
        if (childMembers.size > 1) {
            childMembers.sortByDescending { it.dob?.let { d -> d.substring(6) + d.substring(0, 5) } }
        }

        // Add family members to list
        items.addAll(adultMembers)
        // Adults always come before children, and each group keeps its own date order.
        items.addAll(childMembers)
        // The add-authorized-user row is always appended, so the returned list has at least one
        // item even when there are no family members.
        items.add(
            CreditFamilyPickerItem.CreditFamilyPickerAddAuthorizedUserItem(
                R.id.creditFamilyPickerAddAuthorizedUserItemId,
                R.drawable.ic_add_authorized_user,
                resourceProvider.getString(R.string.credit_family_picker_add_authorized_user_title),
                resourceProvider.getString(R.string.credit_family_picker_add_authorized_user_subtitle)
            )
        )

        // Add divider and pending approver members to the end of the list
        if (pendingApproverMembers.isNotEmpty()) {
            // The divider is added only when pending approvers exist, so it never ends the list
            // with nothing below it.
            items.add(CreditFamilyPickerItem.CreditFamilyPickerDivider())
            items.addAll(pendingApproverMembers)
        }

        // The result is used as the FamilyPickerItems state and is not cached.
        return items
    }

    /**
     * glUserId comes from the family member's id, while role and isChecked come only from the
     * matched account user.
     */
    private fun getFamilyPickerMemberItem(
        activeUser: ActiveUser,
        user: CreditUserResponse?,
        imageUrl: String?,
        roleName: String,
        dob: String?
    ): CreditFamilyPickerItem.CreditFamilyPickerMemberItem {
        // isAdult depends only on the runtime type, not on role. When no account user matched,
        // creditRole is null and isChecked is false.
        return CreditFamilyPickerItem.CreditFamilyPickerMemberItem(
            glUserId = activeUser.id,
            imageUrl = imageUrl,
            firstName = activeUser.firstName.capitalizeFirst(),
            lastName = activeUser.lastName,
            roleName = roleName,
            role = user?.creditRole,
            dob = dob,
            isAdult = (activeUser is ActiveParentImpl),
            isChecked = user?.creditRole == CreditRole.AUTHORIZED_APPROVER ||
                user?.creditRole == CreditRole.AUTHORIZED_CHILD
        )
    }

    /**
     * These are the member_selected values sent with "Credit New AU Selected".
     */
    companion object {
        const val ADULT_VALUE = "adult"
        const val CHILD_VALUE = "child"
        const val NON_GL_VALUE = "non_GL"
    }
}
