/*
 * Builds the rows of a family picker for adding authorized users to a credit account and turns
 * taps into navigation events. On start it logs a view event and loads four things: account users
 * from the repository, a display flag and the credit limit from the cache, and the signed-in
 * parent's children and approvers from the identity provider. Each family member is matched to an
 * account user by id and put into one of four groups, and the adult and child groups are sorted by
 * date of birth. The groups are flattened into one ordered list and pushed into the state flow.
 * The stored credit limit is read by the click handlers, so their events carry 0.0 until a load
 * has finished.
 */
package me.greenlight.credit.ui.addauthorizeduser.familypicker

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.common.extensions.format
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.credit.R
import me.greenlight.credit.data.models.CreditRole
import me.greenlight.credit.data.models.UserResponse
import me.greenlight.credit.data.repository.CreditAccountRepository
import me.greenlight.credit.data.utils.AccountDataCache
import me.greenlight.credit.ui.addauthorizeduser.familypicker.FamilyPickerItem.FamilyPickerAddAuthorizedUserItem
import me.greenlight.credit.ui.addauthorizeduser.familypicker.FamilyPickerItem.FamilyPickerMemberItem
import me.greenlight.credit.ui.addauthorizeduser.familypicker.FamilyPickerItem.FamilyPickerPendingApproverUserItem
import me.greenlight.credit.ui.viewmodel.CreditViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.identity.Child
import me.greenlight.platform.foundation.identity.Identity
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Parent
import me.greenlight.platform.foundation.identity.Role
import me.greenlight.platform.foundation.identity.isApprover
import me.greenlight.platform.foundation.identity.isParent

class FamilyPickerViewModel @Inject constructor(
    private val analytics: Analytics,
    private val accountRepository: CreditAccountRepository,
    private val accountDataCache: AccountDataCache,
    private val identityProvider: IdentityProvider,
    private val resourceProvider: ResourceProvider
) : CreditViewModel() {
    companion object {
        const val FAMILY_PICKER_VIEWED = "Credit Family Picker Viewed"
    }

    /**
     * Overwritten on each successful load from the cache, falling back to 0.0 when the cache
     * returns null, and forwarded in both navigation events that take a limit.
     */
    private var creditAccountLimit = 0.0
    private val _uiState = MutableStateFlow(FamilyPickerViewState(showLoading = true))
    /**
     * The lambda casts each queued event with as?, so an event that is not a FamilyPickerEvent
     * shows up as a null uiEvent.
     */
    val uiState: StateFlow<FamilyPickerViewState> = _uiState.combineWithEventQueue { state, event ->
        state.copy(uiEvent = event as? FamilyPickerEvent)
    }

    override fun onArgumentsInitialized() {
        analytics.logEvent(FAMILY_PICKER_VIEWED)
        fetchFamilyMembers()
    }

    /**
     * Uses copy, so the previous list stays visible while loading; only the loading and error
     * flags change here.
     */
    fun fetchFamilyMembers() {
        _uiState.update {
            it.copy(
                showLoading = true,
                showError = false
            )
        }

        // Any exception from the repository, cache or identity calls replaces the whole state with
        // a bare error state, which drops the list and the family settings flag.
        val handler = CoroutineExceptionHandler { _, _ ->
            _uiState.update {
                FamilyPickerViewState(showLoading = false, showError = true)
            }
        }

        viewModelScope.launch(handler) {
            val accountUsers = accountRepository.getAccountUsers()
            val familySettingsEnabled =
                accountDataCache.isFamilySettingsDisplayLinkOnAddAuthUserScreenEnabled()
            creditAccountLimit = accountDataCache.getCreditLimit() ?: 0.0
            val familyPickerList = getFamilyPickerList(accountUsers.results)

            _uiState.update {
                FamilyPickerViewState(
                    list = familyPickerList,
                    showFamilySettingsLink = familySettingsEnabled
                )
            }
        }
    }

    fun familySettingsClicked() {
        emitUiEvent(FamilyPickerEvent.NavigateToFamilySettings)
    }

    fun addAuthorizedUserClick() {
        // Sends whatever limit is stored at tap time, which is 0.0 if no load has completed.
        emitUiEvent(FamilyPickerEvent.NavigateToAddAuthorizedUser(creditAccountLimit))
    }

    /**
     * A missing image URL is sent as an empty string, because the event takes a non-null value.
     */
    fun memberClick(member: FamilyPickerMemberItem) {
        emitUiEvent(
            FamilyPickerEvent.NavigateToSetSpendLimit(
                userId = member.id,
                glUserId = member.glUserId,
                firstName = member.firstName,
                lastName = member.lastName,
                imageUrl = member.imageUrl ?: "",
                dob = member.dob,
                isAdult = member.isAdult,
                userRole = member.role,
                creditAccountLimit = creditAccountLimit
            )
        )
    }

    /**
     * The final order is adults, children, the fixed add row, already-authorized members and then
     * pending approvers. For example, one adult, two children and one pending approver give five
     * rows, with the add row fourth.
     */
    private suspend fun getFamilyPickerList(accountUsers: List<UserResponse>): List<FamilyPickerItem> {
        val pendingAuthorizedUserItems = mutableListOf<FamilyPickerPendingApproverUserItem>()
        val adultsItems = mutableListOf<FamilyPickerMemberItem>()
        val childrenItems = mutableListOf<FamilyPickerMemberItem>()
        val alreadyAddedItems = mutableListOf<FamilyPickerMemberItem>()
        val familyPickerList = mutableListOf<FamilyPickerItem>()

        classifyMembers(
            accountUsers,
            pendingAuthorizedUserItems,
            adultsItems,
            childrenItems,
            alreadyAddedItems
        )

        sortMembers(adultsItems, childrenItems)

        // Add the adults
        familyPickerList.addAll(adultsItems)

        // Add the children
        familyPickerList.addAll(childrenItems)

        // Add the addAuthorizedUser row
        familyPickerList.add(
            FamilyPickerAddAuthorizedUserItem(
                FamilyPickerItem.ADD_NEW_AUTHORIZED_USER_ID,
                R.drawable.illustration_add_person_teal,
                resourceProvider.getString(R.string.family_picker_add_authorized_user_title),
                resourceProvider.getString(R.string.family_picker_add_authorized_user_subtitle)
            )
        )

        // Add members who are already authorized users after the add person row
        if (alreadyAddedItems.isNotEmpty()) {
            familyPickerList.addAll(alreadyAddedItems)
        }

        // Add any pending authorized users below the already added users
        if (pendingAuthorizedUserItems.isNotEmpty()) {
            familyPickerList.addAll(pendingAuthorizedUserItems)
        }

        return familyPickerList
    }

    private suspend fun classifyMembers(
        accountUsers: List<UserResponse>,
        pendingAuthorizedUserItems: MutableList<FamilyPickerPendingApproverUserItem>,
        adultsItems: MutableList<FamilyPickerMemberItem>,
        childrenItems: MutableList<FamilyPickerMemberItem>,
        alreadyAddedItems: MutableList<FamilyPickerMemberItem>
    ) {
        // If the current identity is not a Parent, both member lists are empty. The picker then
        // shows only the add row.
        val parent = identityProvider.identity(true) as? Parent

        // Drops the parent itself in case it appears among its own children or approvers.
        val familyMembers = (parent?.children.orEmpty() + parent?.approvers.orEmpty())
            .filter {
                it != parent
            }

        familyMembers
            .forEach {
                // A member with no matching account user gets null here. isAuthorizedUser treats
                // null as not authorized, so that member stays selectable.
                val accountUser = accountUsers.firstOrNull { user ->
                    user.glUserId == it.id
                }
                // Only Child identities carry an image, and an empty URL is turned into null.
                val imageUrl = (it as? Child)?.imageUrl.takeIf { url -> url.isNotNullOrEmpty() }
                val dob = getDob(it)
                val role = getRole(it)

                // The first matching branch wins. An approver without a dob is always pending,
                // even if already authorized. An authorized approver or child, and any member
                // whose role is neither APPROVER nor CHILD, falls through to the already-added
                // group.
                when {
                    // Authorized User check for Approvers whose dob hasn't been entered by parent yet
                    it.role == Role.APPROVER && dob.isNullOrEmpty() -> {
                        pendingAuthorizedUserItems.add(
                            FamilyPickerPendingApproverUserItem(
                                glUserId = it.id,
                                imageUrl = imageUrl,
                                firstName = it.firstName.capitalizeFirst(),
                                lastName = it.lastName.capitalizeFirst(),
                                subtitle = resourceProvider.getString(R.string.family_picker_pending_dob_auth_user_subtitle)
                            )
                        )
                    }

                    // Add only valid Approvers who are not added as Authorized Users already
                    it.role == Role.APPROVER && dob.isNotNullOrEmpty() && !isAuthorizedUser(
                        accountUser
                    ) -> {
                        adultsItems.add(getFamilyPickerMemberItem(it, accountUser, imageUrl, role, dob))
                    }

                    // Add only CHILD members which can be added as authorized users
                    it.role == Role.CHILD && !isAuthorizedUser(accountUser) -> {
                        childrenItems.add(getFamilyPickerMemberItem(it, accountUser, imageUrl, role, dob))
                    }

                    else -> alreadyAddedItems.add(
                        getFamilyPickerMemberItem(it, accountUser, imageUrl, role, dob)
                    )
                }
            }
    }

    /**
     * Only Child and Parent identities carry a dob. Any other identity type yields null, and for
     * an approver that null sends it to the pending group.
     */
    private fun getDob(it: Identity) = when {
        it is Child -> {
            it.dob?.format("MM/dd/yyyy")
        }

        it is Parent -> {
            it.dob?.format("MM/dd/yyyy")
        }

        else -> null
    }

    /**
     * APPROVER and PARENT get the adult label; every other role, CHILD included, gets the child
     * label.
     */
    private fun getRole(it: Identity): String {
        return when (it.role) {
            Role.APPROVER, Role.PARENT -> {
                resourceProvider.getString(R.string.family_picker_add_authorized_user_adult_label)
            }

            else -> {
                resourceProvider.getString(R.string.family_picker_add_authorized_user_child_label)
            }
        }
    }

    /**
     * isChecked marks rows in the already-added group. Rows in the adult and child groups always
     * get false, because those groups admit only members who are not yet authorized.
     */
    private fun getFamilyPickerMemberItem(
        it: Identity,
        accountUser: UserResponse?,
        imageUrl: String?,
        role: String,
        dob: String?
    ) = FamilyPickerMemberItem(
        glUserId = it.id,
        imageUrl = imageUrl,
        firstName = it.firstName.capitalizeFirst(),
        lastName = it.lastName.capitalizeFirst(),
        roleName = role,
        role = accountUser?.creditRole,
        dob = dob,
        isAdult = it.isParent() || it.isApprover(),
        isChecked = isAuthorizedUser(accountUser)
    )

    /**
     * A null account user, or one with any other credit role, counts as not authorized.
     */
    private fun isAuthorizedUser(accountUser: UserResponse?) =
        (accountUser?.creditRole == CreditRole.AUTHORIZED_APPROVER || accountUser?.creditRole == CreditRole.AUTHORIZED_CHILD)

    /**
     * Sorts by the formatted dates read as year, month, day in descending order; members with a
     * null dob end up last.
     */
    private fun sortMembers(
        adultsItems: MutableList<FamilyPickerMemberItem>,
        childrenItems: MutableList<FamilyPickerMemberItem>
    ) {
        if (adultsItems.size > 1) {
            adultsItems.sortByDescending { dobSortKey(it.dob) }
        }
        if (childrenItems.size > 1) {
            childrenItems.sortByDescending { dobSortKey(it.dob) }
        }
    }

    /**
     * Reorders the string as year, month, day so that plain string comparison follows calendar
     * order. For example, 03/15/2010 becomes 20100315 and sorts above 07/01/2008, which becomes
     * 20080701. A string that does not split into three parts is compared as it stands.
     */
    private fun dobSortKey(dob: String?): String? =
        dob?.split("/")?.let { parts -> if (parts.size == 3) parts[2] + parts[0] + parts[1] else dob }
}
