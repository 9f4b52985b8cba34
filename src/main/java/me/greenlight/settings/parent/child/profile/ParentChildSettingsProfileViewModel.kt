/*
 * Drives the profile settings screen for the active child by turning user actions into navigation,
 * dialog or toast side effects and filling view state from FamilyManager. LoadChildInfo first
 * copies the child's fields into state, then asynchronously works out a ChildState from the
 * inviteChildV2 toggle and the child's auth activity. SetUpInvite reads that stored ChildState and
 * toggle back from the current state, so it acts on whatever LoadChildInfo last produced. Edit
 * clicks branch on whether the active parent's role passes isParent: those users navigate to an
 * editor, others get a request-access dialog naming the child. Opening finish-setup raises a flag
 * that the next OnResume consumes to show one saved toast.
 */
package me.greenlight.settings.parent.child.profile

import javax.inject.Inject

import me.greenlight.common.extensions.format
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.extensions.wrapWithSingle
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.arch.ext.safeZip
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.user.isParent
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.platform.refresh.util.getChildPartyResourceId
import me.greenlight.platform.refresh.util.toGenderPronounsResId
import me.greenlight.settings.SettingsFeatureToggle
import me.greenlight.settings.parent.child.getChildState

class ParentChildSettingsProfileViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    val familyManager: FamilyManager,
    private val identityProvider: IdentityProvider,
    private val userRepository: UserRepository,
    private val featureToggleProvider: FeatureToggleProvider
) : MVIViewModel<ParentChildSettingsProfileUserAction, ParentChildSettingsProfileViewState, ParentChildSettingsProfileSideEffect>(
    ParentChildSettingsProfileViewState(),
    schedulersProvider
) {

    /**
     * Computed once at construction from the child that is active at that moment, and only used
     * for the v2 change-password navigation; it is not recomputed if the active child changes
     * later.
     */
    private val childPartyResourceId: String? =
        identityProvider.getChildPartyResourceId(familyManager.activeChild.id)

    // Set when the finish-setup flow is started, so the matching "saved" toast
    // is shown only once on the next resume.
    private var shouldShowSetupToastMessage = false

    @Suppress("ComplexMethod", "LongMethod")
    override fun handleUserAction(
        action: ParentChildSettingsProfileUserAction,
        currentState: ParentChildSettingsProfileViewState
    ) {
        when (action) {
            ParentChildSettingsProfileUserAction.LoadChildInfo -> {
                loadInformation()
            }
            // These seven clicks share one access check; SetUpInvite is handled on its own below
            // and never reaches the edit or dialog paths from here.
            ParentChildSettingsProfileUserAction.Click.BirthDate,
            ParentChildSettingsProfileUserAction.Click.Email,
            ParentChildSettingsProfileUserAction.Click.Name,
            ParentChildSettingsProfileUserAction.Click.Password,
            ParentChildSettingsProfileUserAction.Click.PhoneNumber,
            ParentChildSettingsProfileUserAction.Click.Pronouns,
            ParentChildSettingsProfileUserAction.Click.Username -> {
                if (familyManager.activeParent.role.isParent()) {
                    // The cast holds because every label of this branch is a Click value.
                    emitEditNavigationSideEffect(action as ParentChildSettingsProfileUserAction.Click)
                } else {
                    emitRequestPrimaryAccountHolderDialogSideEffect(action as ParentChildSettingsProfileUserAction.Click)
                }
            }
            ParentChildSettingsProfileUserAction.Click.SetUpInvite -> {
                handleClickSetupInviteAction(
                    currentState.childState,
                    currentState.phoneNumber,
                    currentState.inviteChildV2FeatureToggle
                )
            }
            ParentChildSettingsProfileUserAction.OnResume -> {
                if (shouldShowSetupToastMessage) {
                    // The toast is chosen from the child's step at resume time, not at the moment
                    // the flow was started: COMPLETE gives the login toast, COMPLETE_PLACEHOLDER
                    // the phone-number toast, and any other step shows nothing.
                    when (familyManager.activeChild.nextRegisterStep) {
                        NextRegisterStep.COMPLETE ->
                            emitSideEffect(
                                ParentChildSettingsProfileSideEffect.ShowLoginSavedToastMessage)
                        NextRegisterStep.COMPLETE_PLACEHOLDER ->
                            emitSideEffect(
                                ParentChildSettingsProfileSideEffect.ShowPhoneNumberSavedToastMessage)
                        else -> {}
                    }
                    // Cleared whichever branch ran, so a resume that finds neither step still uses
                    // up the flag and no toast appears on later resumes.
                    shouldShowSetupToastMessage = false
                }
            }
        }
    }

    /**
     * Takes its inputs from the view state rather than FamilyManager, so before getChildState has
     * stored a ChildState the click does nothing here except for INVITE and NON_APP_CHILD.
     */
    private fun handleClickSetupInviteAction(
        childState: ChildState?,
        phoneNumber: String?,
        inviteChildV2FeatureToggle: Boolean,
    ) {
        when (childState) {
            ChildState.INVITE -> {
                // Example: step COMPLETE goes straight to the invite screen whatever the phone
                // number is; step not COMPLETE with a non-empty number also goes to invite; only a
                // missing number on an unfinished step can lead to finish-setup.
                if (familyManager.activeChild.nextRegisterStep != NextRegisterStep.COMPLETE &&
                    !phoneNumber.isNotNullOrEmpty()
                ) {
                    // The finish-setup screen and its toast flag are reached only when the
                    // standard isNullOrEmpty is true for the number, so a number that fails
                    // neither check emits nothing at all.
                    if (phoneNumber.isNullOrEmpty()) {
                        shouldShowSetupToastMessage = true
                        emitSideEffect(ParentChildSettingsProfileSideEffect.NavigateToFinishSetUpInfoFragment)
                    }
                } else {
                    emitSideEffect(ParentChildSettingsProfileSideEffect.NavigateToInviteChild)
                }
            }
            ChildState.NON_APP_CHILD -> {
                // The toggle comes from the state stored by getChildState, while the pronoun
                // toggle below is queried live at click time.
                if (inviteChildV2FeatureToggle) {
                    shouldShowSetupToastMessage = true
                    emitSideEffect(ParentChildSettingsProfileSideEffect.NavigateToFinishSetUpInfoFragment)
                } else {
                    val unspecifiedPronounEnabled =
                        featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.unspecifiedPronouns)
                    emitSideEffect(
                        ParentChildSettingsProfileSideEffect.NavigateToSetupEditFragment(
                            unspecifiedPronounEnabled
                        )
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Used only when the active parent passes isParent; SetUpInvite lands in the else branch and
     * emits nothing.
     */
    private fun emitEditNavigationSideEffect(actionToEdit: ParentChildSettingsProfileUserAction.Click) {
        when (actionToEdit) {
            ParentChildSettingsProfileUserAction.Click.BirthDate -> {
                emitSideEffect(ParentChildSettingsProfileSideEffect.NavigateToEditDateOfBirth)
            }
            ParentChildSettingsProfileUserAction.Click.Name -> {
                emitSideEffect(ParentChildSettingsProfileSideEffect.NavigateToEditName)
            }
            ParentChildSettingsProfileUserAction.Click.Password -> {
                // With the v2 toggle on, the screen gets childPartyResourceId, which may be null
                // if the identity lookup at construction found none.
                if (featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.v2ChangePassword)) {
                    emitSideEffect(
                        ParentChildSettingsProfileSideEffect.NavigateToV2ChangePasswordScreen(
                            childPartyResourceId
                        )
                    )
                } else {
                    emitSideEffect(ParentChildSettingsProfileSideEffect.NavigateToChangePasswordScreen)
                }
            }
            ParentChildSettingsProfileUserAction.Click.PhoneNumber -> {
                emitSideEffect(ParentChildSettingsProfileSideEffect.NavigateToChangePhoneNumberScreen)
            }
            ParentChildSettingsProfileUserAction.Click.Pronouns -> {
                val useUnspecifiedPronouns =
                    featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.unspecifiedPronouns)
                emitSideEffect(
                    ParentChildSettingsProfileSideEffect.NavigateToEditPronouns(
                        areUnspecifiedPronounsEnabled = useUnspecifiedPronouns))
            }
            ParentChildSettingsProfileUserAction.Click.Username -> {
                emitSideEffect(ParentChildSettingsProfileSideEffect.NavigateToChangeUsernameScreen)
            }
            ParentChildSettingsProfileUserAction.Click.Email -> {
                emitSideEffect(ParentChildSettingsProfileSideEffect.NavigateToChangeEmailAddressScreen)
            }
            else -> {}
        }
    }

    /**
     * The when is used as a value and has no else, so it must cover every Click value; adding a
     * new Click breaks compilation here until a dialog is mapped for it.
     */
    private fun emitRequestPrimaryAccountHolderDialogSideEffect(
        intendedEditAction: ParentChildSettingsProfileUserAction.Click
    ) {
        // Every dialog variant carries only the child's first name, read from the active child at
        // click time.
        val childName = familyManager.activeChild.firstName
        val dialogData = when (intendedEditAction) {
            ParentChildSettingsProfileUserAction.Click.BirthDate ->
                ParentChildSettingsProfileSideEffect.ShowRequestPrimaryAccountAccessDialog.BirthDate(
                    childName
                )
            ParentChildSettingsProfileUserAction.Click.Email ->
                ParentChildSettingsProfileSideEffect.ShowRequestPrimaryAccountAccessDialog.Email(
                    childName
                )
            ParentChildSettingsProfileUserAction.Click.Name ->
                ParentChildSettingsProfileSideEffect.ShowRequestPrimaryAccountAccessDialog.Name(
                    childName
                )
            ParentChildSettingsProfileUserAction.Click.Password ->
                ParentChildSettingsProfileSideEffect.ShowRequestPrimaryAccountAccessDialog.Password(
                    childName
                )
            ParentChildSettingsProfileUserAction.Click.PhoneNumber ->
                ParentChildSettingsProfileSideEffect.ShowRequestPrimaryAccountAccessDialog.PhoneNumber(
                    childName
                )
            ParentChildSettingsProfileUserAction.Click.Pronouns ->
                ParentChildSettingsProfileSideEffect.ShowRequestPrimaryAccountAccessDialog.Pronouns(
                    childName
                )
            ParentChildSettingsProfileUserAction.Click.Username ->
                ParentChildSettingsProfileSideEffect.ShowRequestPrimaryAccountAccessDialog.Username(
                    childName
                )
            ParentChildSettingsProfileUserAction.Click.SetUpInvite ->
                ParentChildSettingsProfileSideEffect.ShowRequestPrimaryAccountAccessDialog.SetUp(
                    childName
                )
        }
        emitSideEffect(dialogData)
    }

    /**
     * The profile fields are set synchronously first, so the screen can show them while the
     * ChildState lookup below is still pending.
     */
    private fun loadInformation() {
        updateStateWithChildInfo()
        getChildState()
    }

    private fun updateStateWithChildInfo() {
        val activeChild = familyManager.activeChild
        updateState {
            // The image URL is looked up in the active parent's children list by id rather than
            // taken from activeChild; it is null when no child there matches.
            copy(
                imageUrl = familyManager.activeParent
                    .children.find { it.id == activeChild.id }?.imageUrl,
                username = activeChild.userName,
                phoneNumber = activeChild.phoneNumber,
                emailAddress = activeChild.email,
                name = activeChild.firstName,
                birthDate = activeChild.dob?.let { it.format("yyyy-MM-dd") },
                pronounsRes = activeChild.gender?.toGenderPronounsResId()
            )
        }
    }

    private fun getChildState() {
        // Users whose role fails isParent skip both remote calls and always get DEFAULT with the
        // v2 toggle off.
        if (familyManager.activeParent.role.isParent()) {
            // The toggle and the auth-activity check run together and are combined into one
            // SafeZipResult, so the ChildState is derived only when both succeed.
            safeZip(
                featureToggleProvider.provide(SettingsFeatureToggle.inviteChildV2).wrapWithSingle(),
                userRepository.hasAuthActivity(familyManager.activeChild.id)).subscribe(
                        {
                            // On a SafeZipResult.Error only childState is reset to DEFAULT;
                            // inviteChildV2FeatureToggle keeps whatever value the state already
                            // held.
                            if (it is SafeZipResult.Error) {
                                updateState {
                                    copy(
                                        childState = ChildState.DEFAULT,
                                    )
                                }
                            } else if (it is SafeZipResult.Success) {
                                val isEnabled = it.source1Result.isEnabled
                                // The state comes from the child's next registration step combined
                                // with the v2 toggle and whether the child has auth activity, and
                                // the toggle is stored too so a later SetUpInvite click can branch
                                // on it.
                                val childState =
                                    familyManager.activeChild.nextRegisterStep.getChildState(
                                        isInviteChildV2 = isEnabled,
                                        hasAuthActivity = it.source2Result.hasAuthActivity,
                                    )
                                updateState {
                                    copy(childState = childState, inviteChildV2FeatureToggle = isEnabled)
                                }
                            }
                        },
                        {
                            // An error reaching the subscriber itself resets both fields, unlike
                            // the SafeZipResult.Error branch above.
                            updateState {
                                copy(childState = ChildState.DEFAULT, inviteChildV2FeatureToggle = false)
                            }
                        }
                    ).addToCompositeDisposable()
        } else {
            updateState {
                copy(childState = ChildState.DEFAULT, inviteChildV2FeatureToggle = false)
            }
        }
    }
}
