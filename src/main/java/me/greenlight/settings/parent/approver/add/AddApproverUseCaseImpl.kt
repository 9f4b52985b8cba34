/*
 * Maps each add-approver action to a stream of screen states. perform picks a branch by action
 * type, and most branches emit a single state, sometimes after logging an analytics event. Adding
 * an approver first validates the three fields and stops with an InputError if any of them fail.
 * Otherwise it calls the registration repository and emits Loading, then Success or Error. Saving
 * validates the same way but only reports the result.
 */
package me.greenlight.settings.parent.approver.add

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.common.utils.Validator
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.repository.RegistrationRepository
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.settings.R

class AddApproverUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val registrationRepository: RegistrationRepository,
    val analytics: Analytics
) : AddApproverUseCase {
    /**
     * The when is an expression with no else branch, so each AddApproverAction subtype needs its
     * own branch here. Several actions are answered inline with a fixed state instead of a
     * dedicated handler.
     */
    override fun perform(action: AddApproverAction): Flowable<out AddApproverState> = when (action) {
        is AddApproverAction.Navigated -> this.navigated(action)
        is AddApproverAction.Noop -> this.noop(action)
        is AddApproverAction.OpenedContacts -> Flowable.just(AddApproverState.Noop)
        is AddApproverAction.ClickWhatCanThisPersonDo -> Flowable.just(AddApproverState.ShowWhatCanThisPersonDoFlyup)
        is AddApproverAction.PickFromContacts -> this.clickAddFromContacts(action)
        is AddApproverAction.ToggleAcceptTerms -> this.toggleAcceptTerms(action)
        is AddApproverAction.ClickAddApprover -> this.clickAddApprover(action)
        is AddApproverAction.ClickCancelAddApprover -> this.clickCancelAddApprover(action)
        is AddApproverAction.ShowConfirmationdialog -> Flowable.just(AddApproverState.ShowConfirmationdialog)
        is AddApproverAction.PickedContact -> Flowable.just(
            AddApproverState.UpdateInfo(action.contact.firstName, action.contact.lastName, action.contact.phoneNumber)
        )
        is AddApproverAction.ClickSaveApprover -> this.clickSaveApprover(action)
        is AddApproverAction.DeniedContactPermission -> this.logDeniedContactPermission()
        is AddApproverAction.LogSettingAddApprover -> this.logSettingsAddApprover()
    }

    override fun clickCancelAddApprover(action: AddApproverAction.ClickCancelAddApprover): Flowable<out AddApproverState> {
        // Emits nothing and completes at once, so cancelling produces no state from this use case.
        return Flowable.empty()
    }

    override fun navigated(action: AddApproverAction.Navigated): Flowable<out AddApproverState> {
        return Flowable.just(AddApproverState.Navigated)
    }

    override fun noop(action: AddApproverAction.Noop): Flowable<out AddApproverState> {
        return Flowable.just(AddApproverState.Noop)
    }

    override fun clickAddFromContacts(action: AddApproverAction.PickFromContacts): Flowable<out AddApproverState> {
        // The event is logged when this method runs, not when the returned Flowable is subscribed.
        analytics.logEvent(SegmentEvent.SHARING_CONTACT_SELECTOR_VIEWED.name)
        return Flowable.just(AddApproverState.OpenContacts)
    }

    override fun toggleAcceptTerms(action: AddApproverAction.ToggleAcceptTerms): Flowable<out AddApproverState> {
        return Flowable.just(AddApproverState.TermsToggled(action.accepted))
    }

    /**
     * Returns a string resource id for the first failing rule, or null when the name is valid.
     * Length must be 2 to 30 characters, counted on the raw string, so " a" passes the short
     * check.
     */
    private fun validateFirstName(name: String?): Int? {
        return when {
            name == null -> R.string.settings_error_first_name_invalid
            name.isNullOrBlank() -> R.string.settings_error_first_name_invalid
            name.length < 2 -> R.string.settings_error_short_first_name
            name.length > 30 -> R.string.settings_error_long_first_name
            else -> null
        }
    }

    /**
     * Applies the same rules as the first-name check, but returns the last-name messages.
     */
    private fun validateLastName(name: String?): Int? {
        return when {
            name == null -> R.string.settings_error_last_name_invalid
            name.isNullOrBlank() -> R.string.settings_error_last_name_invalid
            name.length < 2 -> R.string.settings_error_short_last_name
            name.length > 30 -> R.string.settings_error_long_last_name
            else -> null
        }
    }

    private fun validatePhoneNumber(number: String?): Int? {
        return when {
            number == null -> R.string.onboarding_login_error_invalid_phone
            // Any string shorter than 13 characters fails before Validator is consulted. For
            // example, a 12-character number gets the invalid-phone message straight away. Every
            // rule here maps to that same message.
            number.length < 13 -> R.string.onboarding_login_error_invalid_phone
            number.isNullOrBlank() -> R.string.onboarding_login_error_invalid_phone
            !Validator.isValidPhone(number) -> R.string.onboarding_login_error_invalid_phone
            else -> null
        }
    }

    override fun clickAddApprover(action: AddApproverAction.ClickAddApprover): Flowable<out AddApproverState> {
        analytics.logEvent(SegmentEvent.APPROVER_REMOVED.event)
        val firstNameErrorMessage = validateFirstName(action.firstName.toString())
        val lastNameErrorMessage = validateLastName(action.lastName.toString())
        val phoneNumberErrorMessage = validatePhoneNumber(action.phoneNumber.toString())

        // InputError is returned here when any validator reports an error.
        if(firstNameErrorMessage != null || lastNameErrorMessage != null || phoneNumberErrorMessage != null) {
            return Flowable.just(
                AddApproverState.InputError(firstNameErrorMessage, lastNameErrorMessage, phoneNumberErrorMessage)
            )
        }

        // Reached only when all three validators return null. The repository result is converted
        // to a Flowable so that it can be prefixed with Loading.
        val nextState = registrationRepository.approver(
            action.firstName.toString(),
            action.lastName.toString(),
            action.phoneNumber.toString()
        )
            .toFlowable()
            .flatMap {
                // Wraps the created user and the user from the response in a Success state.
                Flowable.just<AddApproverState>(
                    (AddApproverState.AddApprover.Success(
                        it.createdUser,
                        it.user
                    ))
                )
            }
            .onErrorReturn {
                (AddApproverState.AddApprover.Error(it))
            }
            .startWith(
                AddApproverState.AddApprover.Loading
            )
        // Subscribers see Loading first, then a Success or an Error. onErrorReturn turns a
        // repository failure into an Error state instead of ending the stream with onError.
        return nextState
    }

    /**
     * Runs the same three validators as clickAddApprover but makes no repository call.
     */
    override fun clickSaveApprover(action: AddApproverAction.ClickSaveApprover): Flowable<out AddApproverState> {

        val firstNameErrorMessage = validateFirstName(action.firstName.toString())
        val lastNameErrorMessage = validateLastName(action.lastName.toString())
        val phoneNumberErrorMessage = validatePhoneNumber(action.phoneNumber.toString())

        if (firstNameErrorMessage == null && lastNameErrorMessage == null && phoneNumberErrorMessage == null) {
            return Flowable.just(
                AddApproverState.SaveApprover.Success
            )
        } else {
            // All three results are passed, including null for fields that passed, so the screen
            // can set or clear each field's message.
            return Flowable.just(
                AddApproverState.SaveApprover.ValidateError(firstNameErrorMessage, lastNameErrorMessage, phoneNumberErrorMessage)
            )
        }

    }

    /**
     * Logs the same contact-selector event as clickAddFromContacts, then emits Noop so the UI does
     * not change.
     */
    private fun logDeniedContactPermission(): Flowable<out AddApproverState> {
        analytics.logEvent(SegmentEvent.SHARING_CONTACT_SELECTOR_VIEWED.name)

        return Flowable.just(AddApproverState.Noop)
    }

    private fun logSettingsAddApprover(): Flowable<out AddApproverState> {
        // Sends the settings-view event with an add_approver property set to true, and the Noop
        // that follows leaves the screen as it is.
        analytics.logEvent(SegmentEvent.SETTING_ADD_APPROVER_VIEWED.name,
            mapOf(
                "add_approver" to true
            ))

        return Flowable.just(AddApproverState.Noop)
    }

}
