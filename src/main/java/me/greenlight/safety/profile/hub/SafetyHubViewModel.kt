package me.greenlight.safety.profile.hub

import kotlinx.coroutines.flow.update
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.core.data.user.Role
import me.greenlight.safety.profile.reactivation.ParentReactivationBottomSheetState
import me.greenlight.safety.ui.bottomsheet.BottomSheetStatus

private const val SART_TRIAL = "start_trial"
private const val TRY_IT_NOW = "try_it_now"

private const val FAMILY = "FAMILY"
private const val NONE = "none"
private const val CONTROL = "control"
private const val EXPERIMENT = "experiment"

class SafetyHubViewModel(
    private val safetyFamilyRepository: SafetyFamilyRepository,
    private val safetyProfileSharedPreferences: SafetyProfileSharedPreferences,
) {
    suspend
    private fun loadReactivationBottomSheet(action: SafetyHubUserAction.ViewReactivationBottomSheet) {
        // Duplicate entries collapse in the set, and entries are not trimmed, so spaces stay part
        // of each name.
        val disabledFeatures = action.disabledFeatures.split(",").toSet()

        // With no matching member, the name is empty and the role check fails, so the else branch
        // picks the caller.
        val selectedChildInfo = familyMemberProfiles().find { it.id == action.userId }
        val selectedChildName = selectedChildInfo?.name ?: ""

        val loggedInUserName = if (selectedChildInfo?.role == Role.CHILD) {
            safetyFamilyRepository.getNameForActiveUser()
        } else {
            // A null caller id is looked up as 0, and an unknown user yields an empty name.
            findUser(action.currentLoggedINUserId ?: 0)?.name ?: ""
        }

        val childUserId = action.userId

        val currentChildGender = safetyProfileSharedPreferences.getChildGender(childUserId)
        val parentReactivationBottomSheetState = ParentReactivationBottomSheetState(
            callerUsername = loggedInUserName,
            selectedUsername = selectedChildName,
            disabledFeatures = disabledFeatures,
            selectedChildGender = currentChildGender ?: Gender.NON_BINARY,
            trackReactivation = action.isActivationPending
        )
        mutableState.update {
            it.copy(
                parentReactivationBottomSheetState = parentReactivationBottomSheetState,
                reactivationBottomSheetState = BottomSheetStatus.EXPANDED,
                isTopLoadingBarShown = true,
            )
        }
    }
}
