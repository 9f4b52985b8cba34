/*
 * Turns each add-child action into a Flowable of screen states. perform dispatches on the action's
 * type. Most branches emit a single state at once. Adding a child and checking a username call the
 * registration and user repositories and convert their single results into streams. Failures in
 * those streams are reported as error states instead of ending the stream with an error.
 */
package me.greenlight.app.refresh.parent.settings.addchild

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.RegistrationRepository
import me.greenlight.data.repository.UserRepository

class AddChildUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val registrationRepository: RegistrationRepository,
    val userRepository: UserRepository
) : AddChildUseCase {

  override fun clickPickFromContacts(action: AddChildAction.PickFromContacts): Flowable<out AddChildState> {
    return Flowable.just(AddChildState.OpenContacts)
  }

  /**
   * Only the contact's phone number is passed on; no other field is set.
   */
  override fun pickedContact(action: AddChildAction.PickedContact): Flowable<out AddChildState> {
    return Flowable.just(AddChildState.UpdateInfo(phoneNumber = action.contact.phoneNumber))
  }

  /**
   * Actions with their own handler are delegated; simple ones map straight to a matching state,
   * and any action not matched falls through to noop().
   */
  override fun perform(action: AddChildAction): Flowable<out AddChildState> = when (action) {
    is AddChildAction.PickFromContacts -> clickPickFromContacts(action)
    is AddChildAction.ToggleAppUser -> toggleNonAppUser(action)
    is AddChildAction.ClickAddChild -> clickAddChild(action)
    is AddChildAction.ChangeFirstName -> changeFirstName(action)
    // Permission denial and the contacts screen opening need no state change, so both map directly
    // to Noop.
    AddChildAction.DeniedContactPermission -> Flowable.just(AddChildState.Noop)
    AddChildAction.OpenedContacts -> Flowable.just(AddChildState.Noop)
    is AddChildAction.PickedContact -> pickedContact(action)
    is AddChildAction.CustomCardFlow.Start -> startCustomCardFlow(action)
    is AddChildAction.CheckIfUsernameAvailable -> checkIfUsernameAvailable(action)
    is AddChildAction.UsernameChanged-> Flowable.just(AddChildState.UsernameChanged(action.chars))
    is AddChildAction.ClickSelectChildGender -> Flowable.just(AddChildState.OpenChildGenderPronounFlyUp)
    is AddChildAction.Navigated -> Flowable.just(AddChildState.Navigated)
    is AddChildAction.PickedGender -> Flowable.just(AddChildState.OnGenderPicked(action.genderPicked))
    else -> noop()
  }

  override fun toggleNonAppUser(action: AddChildAction.ToggleAppUser): Flowable<out AddChildState> =
      Flowable.just(AddChildState.AppUserToggled(action.appUser))

  /**
   * Emits Loading first, then either Success with the created user and the response's warning
   * message or Error with the failure, and completes after that one result.
   */
  override fun clickAddChild(action: AddChildAction.ClickAddChild): Flowable<out AddChildState> =
      registrationRepository.addChild(
          action.firstName,
          action.lastName,
          action.username,
          action.password,
          action.phoneNumber,
          action.email,
          action.dateOfBirth,
          action.gender
      ).toFlowable()
          .map<AddChildState> { response ->
            // A missing created user yields null, which the stream turns into an error
            response.createdUser?.let { user ->
              AddChildState.AddChild.Success(
                  user,
                  response.warningMessage
              )
            }
          }
          .onErrorReturn { AddChildState.AddChild.Error(it) }
          .startWith(AddChildState.AddChild.Loading)

  /**
   * Blank input such as "  " becomes null, so the state carries no name; any other text, such as "
   * Ann", is kept untrimmed in its string form.
   */
  override fun changeFirstName(action: AddChildAction.ChangeFirstName): Flowable<out AddChildState> {
    return Flowable.just(
        AddChildState.FirstNameChanged(if (action.firstName.toString().isBlank()) null else action.firstName.toString())
    )
  }

  override fun startCustomCardFlow(action: AddChildAction.CustomCardFlow.Start): Flowable<out AddChildState> {
    return Flowable.just(
        AddChildState.CustomCardFlow.Started(action.child)
    )
  }

  /**
   * Emits one result, Success with the availability flag or Error with the failure; unlike
   * clickAddChild, no Loading state comes first.
   */
  override fun checkIfUsernameAvailable(action: AddChildAction.CheckIfUsernameAvailable): Flowable<out AddChildState> {
    return userRepository.usernameAvailability(action.username)
        .toFlowable()
        .map<AddChildState> {
          AddChildState.CheckIfUsernameAvailable.Success(
              it.available
          )
        }
        .onErrorReturn {
          AddChildState.CheckIfUsernameAvailable.Error(it)
        }
  }

  override fun noop(): Flowable<out AddChildState> = Flowable.just<AddChildState>(
      AddChildState.Noop
  )
}
