/*
 * Drives the driving-reports disclosure card: viewScreen decides whether the active user may see a
 * disclosure for the given user, and then either hides the card or loads that user's weekly trip
 * summary. Each summary emission builds a localized title and description, chosen by whether the
 * viewer is a parent or approver and whether the viewed user is a driver, and publishes them
 * through state. dispatch handles the card's buttons, persisting a dismissal in shared preferences
 * and emitting one-shot side effects.
 */
package me.greenlight.safety.drivinginsights.ui.common.disclosure

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.isChild
import me.greenlight.safety.core.ext.isActiveUserParentOrApprover
import me.greenlight.safety.core.preferences.SafetySharedPreferences
import me.greenlight.safety.core.providers.FamilyUserProvider
import me.greenlight.safety.drivinginsights.R
import me.greenlight.safety.drivinginsights.ext.hisHerTheir
import me.greenlight.safety.drivinginsights.ext.himHerThem
import me.greenlight.safety.drivinginsights.repository.TripsRepository

class UserDisclosureViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val identityProvider: IdentityProvider,
    private val familyUserProvider: FamilyUserProvider,
    private val safetySharedPreferences: SafetySharedPreferences,
    private val tripsRepository: TripsRepository,
) : ViewModel() {
    private val mutableState = MutableStateFlow(UserDisclosureViewState())
    /**
     * The cast exposes the same flow as read-only, so only this class can change the state.
     */
    val state = mutableState as StateFlow<UserDisclosureViewState>

    /**
     * Uses a default channel, so each side effect is received once by a single collector, unlike
     * the replayed state.
     */
    private val _sideEffects = Channel<UserDisclosureSideEffect>()

    val sideEffects = _sideEffects.receiveAsFlow()

    /**
     * The card loads only if showDisclosure allows it, the user has not dismissed it before, and
     * the kid has activated driving reports; any other eligible case explicitly hides it.
     */
    suspend fun viewScreen(userId: Int?) {
        if (userId == null) return
        showDisclosure(userId)
        val isShown = showDisclosure(userId)
        if (!isShown) return
        if (!safetySharedPreferences.isUserDisclosureShown(userId) && safetySharedPreferences.hasKidActivatedDrivingReports(
                userId
            )
        ) {
            getUserDrivingInformation(userId)
        } else {
            mutableState.update { it.copy(showDisclosureCard = false) }
        }
    }

    /**
     * Three cases: a parent or approver viewing a user whose role is child gets true; an admin
     * viewing their own id gets false; otherwise true only when a child views their own reports.
     */
    private suspend fun showDisclosure(userId: Int): Boolean {
        val isActiveUserTheChildTryingToAccessHisDisclosure =
            identityProvider.identity(false).id == userId
        val isActiveUserAdmin = identityProvider.identity(false).isActiveUserParentOrApprover()
        // Show disclosure if the parent tries to access an approved 'Children's driving reports'
        if (isActiveUserAdmin) {
            // The role is looked up from the family user list, so a user missing from it has no
            // role here.
            val role = getRoleByUserId(userId)
            if (role.isChild()) {
                return true
            }
        }
        // A parent or approver looking at their own reports gets no disclosure.
        if (isActiveUserTheChildTryingToAccessHisDisclosure && isActiveUserAdmin) {
            return false
        }

        // Show disclosure if the child tries to access his own 'My driving reports'
        return identityProvider.identity(false).isChild() && isActiveUserTheChildTryingToAccessHisDisclosure
    }

    /**
     * Dismissal hides the card immediately and records it per user, so the next viewScreen for
     * that id skips loading.
     */
    fun dispatch(action: UserDisclosureAction) {
        when (action) {
            is UserDisclosureAction.DismissClicked -> {
                mutableState.update {
                    it.copy(showDisclosureCard = false)
                }
                action.userId?.let { id ->
                    safetySharedPreferences.markUserDisclosureAsShown(id)
                }
            }

            UserDisclosureAction.ViewSettingsClicked -> {
                // trySend does not suspend; with the default rendezvous channel it is delivered
                // only while a collector is waiting.
                _sideEffects.trySend(UserDisclosureSideEffect.ShowSettings)
            }
        }
    }

    /**
     * A failing summary flow hides the card and clears loading. Each emitted summary launches a
     * new card build, and a missing driver flag is treated as driver.
     */
    private fun getUserDrivingInformation(userId: Int) = viewModelScope.launch {
        mutableState.update {
            it.copy(isLoading = true)
        }
        tripsRepository.getSummary(
            userId, "weekly"
        ).catch {
            mutableState.update { it.copy(showDisclosureCard = false, isLoading = false) }
        }.collectLatest { summary ->
            buildDisclosureCard(summary.driver ?: true, userId = userId)
        }
    }

    /**
     * Example: an admin viewing a passenger child selects the parent passenger title and
     * description, both formatted with the child's first name and pronouns. Either child case uses
     * its strings without arguments.
     */
    private fun buildDisclosureCard(isDriver: Boolean, userId: Int) = viewModelScope.launch {
        var title = ""
        var description = ""
        val isUserAdmin = identityProvider.identity(false).isActiveUserParentOrApprover()
        // A null result still builds the card, with an empty first name and null pronoun
        // arguments.
        val username = familyUserProvider.getFamilyUserById(userId)

        val titleRes = when {
            isUserAdmin && isDriver -> {
                PARENT_DRIVER_TITLE
            }

            isUserAdmin -> {
                PARENT_PASSENGER_TITLE
            }

            isDriver -> {
                CHILD_DRIVER_TITLE
            }

            else -> {
                CHILD_PASSENGER_TITLE
            }
        }
        val descRes = when {
            isUserAdmin && isDriver -> {
                PARENT_DRIVER_DESC
            }

            isUserAdmin -> {
                PARENT_PASSENGER_DESC
            }

            isDriver -> {
                CHILD_DRIVER_DESC
            }

            else -> {
                CHILD_PASSENGER_DESC
            }
        }

        // Only the parent strings take format arguments, so descRes is read directly only in the
        // child branch.
        if (titleRes == PARENT_DRIVER_TITLE) {
            // Six arguments fill the parent driver description in order: first name, subject,
            // possessive, subject twice more, then object pronoun.
            description = resourceProvider.getString(
                PARENT_DRIVER_DESC,
                username?.firstName ?: "",
                username?.sheHeThey(),
                username?.hisHerTheir(),
                username?.sheHeThey(),
                username?.sheHeThey(),
                username?.himHerThem(),
            )
            title = resourceProvider.getString(
                titleRes, username?.firstName ?: ""
            )
        } else if (titleRes == PARENT_PASSENGER_TITLE) {
            description = resourceProvider.getString(
                PARENT_PASSENGER_DESC,
                username?.firstName ?: "",
                username?.sheHeThey(),
                username?.sheHeThey(),
                username?.himHerThem(),
            )
            title = resourceProvider.getString(titleRes, username?.firstName ?: "")
        } else {
            title = resourceProvider.getString(titleRes)
            description = resourceProvider.getString(descRes)
        }

        // Both these gender values are rewritten for plural grammar after formatting.
        if (username?.gender == Gender.NON_BINARY || username?.gender == Gender.PREFER_NOT_TO_SAY) {
            description = changePronouns(description)
        }
        mutableState.update {
            it.copy(
                showDisclosureCard = showDisclosure(userId), title = title,
                description = description,
                showSettingsButton = !isUserAdmin
            )
        }
    }

    // Fixes plural grammar for non-binary pronouns
    private fun changePronouns(description: String): String {
        // Replacements ignore case but insert lowercase text, for example "They is" becomes "they
        // are". "begins" is replaced anywhere it occurs, even inside a longer word.
        var descriptionUpdated = description
        descriptionUpdated =
            descriptionUpdated.replace("begins", "begin", true)
        descriptionUpdated =
            descriptionUpdated.replace("they is", "they are", true)
        descriptionUpdated =
            descriptionUpdated.replace("themself", "themselves", true)
        return descriptionUpdated
    }

    private suspend fun getRoleByUserId(userId: Int): Role? {
        return familyUserProvider.getFamilyUserById(userId)?.role
    }

    /**
     * Resource ids for the four title and description pairs, compared by value in
     * buildDisclosureCard.
     */
    companion object {
        private val PARENT_DRIVER_TITLE = R.string.disclosure_parent_driver_title
        private val PARENT_DRIVER_DESC = R.string.disclosure_parent_driver_description

        private val PARENT_PASSENGER_TITLE = R.string.disclosure_parent_passenger_title
        private val PARENT_PASSENGER_DESC = R.string.disclosure_parent_passenger_description

        private val CHILD_DRIVER_TITLE = R.string.disclosure_child_driver_title
        private val CHILD_DRIVER_DESC = R.string.disclosure_child_driver_description

        private val CHILD_PASSENGER_TITLE = R.string.disclosure_child_passenger_title
        private val CHILD_PASSENGER_DESC = R.string.disclosure_child_passenger_description
    }
}
