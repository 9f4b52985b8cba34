/*
 * Turns add-approver actions into state streams: perform routes each action to a handler, and most
 * handlers answer with a single state. Adding and saving both validate the three fields first and
 * collect every error at once. Only adding then calls the registration repository, emitting
 * Loading before either the result or the failure as a state.
 */
package me.greenlight.app.refresh.parent.settings.approver.add

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.RegistrationRepository
import me.greenlight.util.Validator

class AddApproverUseCaseImpl @Inject constructor(
  val schedulers: SchedulersProvider,
  val registrationRepository: RegistrationRepository
) : AddApproverUseCase {

  /**
   * Dispatches on the action's runtime type; OpenedContacts and any action without its own branch
   * both yield a single Noop state.
   */
  override fun perform(action: AddApproverAction): Flowable<out AddApproverState> =
    when (action) {
      is AddApproverAction.Navigated -> navigated(action)
      is AddApproverAction.Noop -> noop(action)
      is AddApproverAction.OpenedContacts -> Flowable.just(AddApproverState.Noop)
      is AddApproverAction.PickFromContacts -> clickAddFromContacts(action)

      is AddApproverAction.ToggleAcceptTerms -> toggleAcceptTerms(action)
      is AddApproverAction.ClickAddApprover -> clickAddApprover(action)
      is AddApproverAction.ClickCancelAddApprover -> clickCancelAddApprover(action)
      is AddApproverAction.ShowConfirmationdialog -> Flowable.just(AddApproverState.ShowConfirmationdialog)

      // Contact Picker Actions
      is AddApproverAction.PickedContact -> Flowable.just(
              AddApproverState.UpdateInfo(action.contact.firstName, action.contact.lastName, action.contact.phoneNumber)
          )

      is AddApproverAction.ClickSaveApprover -> clickSaveApprover(action)

      else -> Flowable.just(AddApproverState.Noop)
    }

  /**
   * Returns a stream that completes without emitting anything, so cancelling produces no state at
   * all.
   */
  override fun clickCancelAddApprover(action: AddApproverAction.ClickCancelAddApprover) = Flowable.empty<AddApproverState>()

  override fun navigated(action: AddApproverAction.Navigated): Flowable<out AddApproverState> =
    Flowable.just(AddApproverState.Navigated)

  override fun noop(action: AddApproverAction.Noop): Flowable<out AddApproverState> =
    Flowable.just(AddApproverState.Noop)

  override fun clickAddFromContacts(action: AddApproverAction.PickFromContacts): Flowable<out AddApproverState> =
    Flowable.just(AddApproverState.OpenContacts)


  override fun toggleAcceptTerms(action: AddApproverAction.ToggleAcceptTerms): Flowable<out AddApproverState> =
    Flowable.just(AddApproverState.TermsToggled(action.accepted))

  /**
   * Returns a string resource id for the first failing rule, or null when the name passes;
   * blankness is tested before length, so " " gets the invalid error while "A" gets the short-name
   * error.
   */
  fun validateFirstName(name: String?): Int? {

    name ?: return R.string.error_first_name_invalid

    return when {
      name.isBlank() -> R.string.error_first_name_invalid
      name.length < 2 -> R.string.error_short_first_name
      else -> null
    }
  }

  fun validateLastName(name: String?): Int? {

    name ?: return R.string.error_last_name_invalid

    return when {
      name.isBlank() -> R.string.error_last_name_invalid
      name.length < 2 -> R.string.error_short_last_name
      else -> null
    }
  }

  /**
   * Every failing condition maps to the same error id; for example, a twelve-character number
   * fails the length test, and because || stops at the first true test, the phone validator is
   * never consulted.
   */
  fun validatePhoneNumber(number: String?): Int? {
    return if (number == null
        || number.length < 13
        || number.isBlank()
        || !Validator.isValidPhone(number)) {
      R.string.error_invalid_phone
    } else null
  }

  override fun clickAddApprover(action: AddApproverAction.ClickAddApprover): Flowable<out AddApproverState> {
    // All three validators run before any result is checked, so one InputError can report every
    // bad field together.
    val firstNameError = validateFirstName("${action.firstName}")
    val lastNameError = validateLastName("${action.lastName}")
    val phoneNumberError = validatePhoneNumber("${action.phoneNumber}")

    if (firstNameError != null || lastNameError != null || phoneNumberError != null) {
      return Flowable.just(
          AddApproverState.InputError(
              firstNameError = firstNameError,
              lastNameError = lastNameError,
              phoneNumberError = phoneNumberError
          )
      )
    }

    // Reached only when all three error ids are null.
    return registrationRepository.approver(
        firstName = "${action.firstName}",
        lastName = "${action.lastName}",
        phoneNumber = "${action.phoneNumber}"
    )
        .toFlowable()
        .flatMap<AddApproverState> { response -> Flowable.just(AddApproverState.AddApprover.Success(response.createdUser, response.user)) }
        .onErrorReturn { AddApproverState.AddApprover.Error(it) }
        .startWith(AddApproverState.AddApprover.Loading)
  }

  override fun clickSaveApprover(action: AddApproverAction.ClickSaveApprover): Flowable<out AddApproverState> {
    val firstNameError = validateFirstName("${action.firstName}")
    val lastNameError = validateLastName("${action.lastName}")
    val phoneNumberError = validatePhoneNumber("${action.phoneNumber}")

    // Uses the same validation as adding, but success is reported without any repository call.
    return if (firstNameError != null || lastNameError != null || phoneNumberError != null) {
       Flowable.just(
        AddApproverState.SaveApprover.ValidateError(
          firstNameError,
          lastNameError,
          phoneNumberError
        )
      )
    } else { Flowable.just(
        AddApproverState.SaveApprover.Success) }

  }
}
