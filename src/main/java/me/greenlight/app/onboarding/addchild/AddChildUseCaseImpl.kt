/*
 * Turns each AddChildAction into a stream of AddChildState for adding children during onboarding.
 * Most actions map straight to one fixed or copied state. ClickAddChildren is the only path that
 * reaches RegistrationRepository: it builds one create or update request per valid child through
 * the private addChild and updateChild helpers. Those helpers fold failures into a
 * ChildCreateResponse, and the zipped results are reduced to a single ChildrenAdded or Error
 * state.
 */
package me.greenlight.app.onboarding.addchild

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.api.next.data.api.v1.response.ChildCreateResponse
import me.greenlight.api.v1.model.enums.Gender
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.RegistrationRepository
import me.greenlight.util.DateUtils

class AddChildUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val registrationRepository: RegistrationRepository
) : AddChildUseCase {

    /**
     * The when is used as the return value with no else, so it must cover every AddChildAction,
     * and a new subtype needs a branch here; the last three branches match singleton actions by
     * equality rather than with is.
     */
    override fun perform(action: AddChildAction): Flowable<out AddChildState> {
        return when (action) {
            is AddChildAction.PickFromContacts -> clickPickFromContacts(action)
            is AddChildAction.ToggleAppUser -> toggleNonAppUser(action)
            is AddChildAction.ClickAddChildren -> clickAddChildren(action)
            is AddChildAction.PickedContact -> pickedContact(action)
            is AddChildAction.UpdateUser -> updateUser(action)
            is AddChildAction.SetProgress -> setProgress(action)
            is AddChildAction.Navigated -> navigated(action)
            is AddChildAction.Noop -> noop(action)
            AddChildAction.ClickAddChild -> Flowable.just(AddChildState.ClickAddChild)
            AddChildAction.OpenedContacts -> Flowable.just(AddChildState.Noop)
            AddChildAction.DeniedContactPermission -> Flowable.just(AddChildState.Noop)
        }
    }

    /**
     * This handler and the next two copy one field of the action into a single-item state, with no
     * repository call.
     */
    override fun pickedContact(action: AddChildAction.PickedContact): Flowable<out AddChildState> {
        return Flowable.just(AddChildState.UpdateInfo(action.contact))
    }

    override fun clickPickFromContacts(action: AddChildAction.PickFromContacts): Flowable<out AddChildState> {
        return Flowable.just(AddChildState.OpenContacts(action.position))
    }

    override fun toggleNonAppUser(action: AddChildAction.ToggleAppUser): Flowable<out AddChildState> {
        return Flowable.just(AddChildState.AppUserToggled(action.appUser))
    }

    private fun addChild(
        firstName: String,
        lastName: String,
        appUser: Boolean,
        phoneNumber: String?,
        dateOfBirth: String?,
        gender: Gender?
    ): Flowable<ChildCreateResponse> {
        // A true flag sends date of birth and gender with isNonAppUser true, and false sends only
        // the phone number. onErrorReturn turns a failed request into a ChildCreateResponse
        // holding the throwable, so one failure still gives the zip in clickAddChildren a value
        // instead of ending it.
        return when (appUser) {
            true -> registrationRepository.addChild(
                firstName = firstName,
                lastName = lastName,
                dob = dateOfBirth,
                gender = gender.toString(),
                isNonAppUser = true
            ).toFlowable()
            false -> registrationRepository.addChild(
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber,
                isNonAppUser = false
            ).toFlowable()
        }.flatMap { response -> Flowable.just(response) }
            .onErrorReturn { t -> ChildCreateResponse(null, null, null, t) }
    }

    private fun updateChild(
        userId: Int,
        firstName: String,
        lastName: String,
        appUser: Boolean,
        phoneNumber: String?,
        dateOfBirth: String?,
        gender: Gender?
    ): Flowable<ChildCreateResponse> {
        // Same split and error folding as addChild, but against updateChild, with the id passed as
        // a string.
        return when (appUser) {
            true -> registrationRepository.updateChild(
                userId = userId.toString(),
                firstName = firstName,
                lastName = lastName,
                dob = dateOfBirth,
                gender = gender.toString(),
                isNonAppUser = appUser
            ).toFlowable()
            false -> registrationRepository.updateChild(
                userId = userId.toString(),
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber.toString(),
                isNonAppUser = false
            ).toFlowable()
        }.flatMap { response -> Flowable.just(response) }
            .onErrorReturn { t -> ChildCreateResponse(null, null, null, t) }
    }

    override fun clickAddChildren(action: AddChildAction.ClickAddChildren): Flowable<out AddChildState> {
        // Gathers one request Flowable per child that needs saving, to be combined by the zip
        // below.
        val children = mutableListOf<Flowable<ChildCreateResponse>>()

        action.children.forEach {
            // Invalid entries are skipped
            if (it.isValid) {
                val error =
                    Flowable.just(AddChildState.Error(error = Throwable("An error has occurred please try again.")))

                // These returns leave clickAddChildren itself, not just the forEach lambda, so a
                // valid child missing a first or last name makes the whole action emit only the
                // Error state and drops requests already gathered.
                val firstName = it.firstName ?: return@clickAddChildren error
                val lastName = it.lastName ?: return@clickAddChildren error

                // COMPLETE children are skipped, children with no id are created unless they are
                // CHILD_PENDING_PARENT_COMPLETION, and the rest are updated by id. For example, a
                // null id with step CHILD_PENDING_PARENT_COMPLETION goes to the update branch and
                // then returns the Error state because the id is missing.
                if (NextRegisterStep.COMPLETE == it.nextRegisterStep) {
                    // Do nothing
                } else if (it.id == null && NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION != it.nextRegisterStep) {
                    children += addChild(
                        firstName = firstName,
                        lastName = lastName,
                        appUser = it.isNonAppUser,
                        phoneNumber = it.phoneNumber,
                        dateOfBirth = DateUtils.dateOfBirthString(it.dateOfBirth),
                        gender = it.gender
                    )
                } else {
                    val id = it.id ?: return@clickAddChildren error

                    children += updateChild(
                        userId = id,
                        firstName = firstName,
                        lastName = lastName,
                        appUser = it.isNonAppUser,
                        phoneNumber = it.phoneNumber,
                        dateOfBirth = DateUtils.dateOfBirthString(it.dateOfBirth),
                        gender = it.gender
                    )
                }
            }
        }

        // Non-empty input with nothing to send, because every entry is invalid or COMPLETE, yields
        // Noop. An empty action.children skips this and reaches zip with no sources, which in
        // RxJava completes without emitting.
        if (children.isEmpty() && action.children.isNotEmpty()) {
            // Because we didn't create any values just continue
            return Flowable.just(AddChildState.Noop)
        }

        // zip waits for one value from every request and combines them once; the combiner receives
        // an array of Any, hence the cast below.
        return Flowable.zip(children) { responses ->
            var largestResponse: ChildCreateResponse? = null
            var hasError = false

            // Keep the response holding the most children, stopping at the first error
            for (item in responses) {
                val response = item as ChildCreateResponse
                if (largestResponse == null) {
                    largestResponse = response
                }

                // This checks each response in turn and keeps the first error found.
                if (response.user == null && response.errorMessage != null) {
                    // This response is an error
                    largestResponse = response
                    hasError = true
                    break
                }

                // Keeps the response with the larger children() count, so an earlier one wins
                // ties. For example, counts 1, 3, 2 keep the second; had the second been an error,
                // the loop would stop there and that error would win.
                val numberChildren = largestResponse.user?.children()?.size ?: 0
                val responseChildren = response.user?.children()?.size ?: 0

                if (numberChildren < responseChildren) {
                    largestResponse = response
                }
            }

            return@zip if (largestResponse != null) {
                // When hasError is set, Error carries that response's throwable; otherwise
                // ChildrenAdded carries the response with the most children.
                if (hasError) AddChildState.Error(largestResponse.errorMessage ?: Throwable("An error has occurred"))
                else AddChildState.ChildrenAdded(largestResponse)
            } else AddChildState.Noop
        }
    }

    /**
     * This handler and the three after it ignore their action's fields and emit one fixed state
     * each.
     */
    override fun updateUser(action: AddChildAction.UpdateUser): Flowable<out AddChildState> {
        return Flowable.just(AddChildState.UpdateUser)
    }

    override fun setProgress(action: AddChildAction.SetProgress): Flowable<out AddChildState> {
        return Flowable.just(AddChildState.SetProgress)
    }

    override fun navigated(action: AddChildAction.Navigated): Flowable<out AddChildState> {
        return Flowable.just(AddChildState.Navigated)
    }

    override fun noop(action: AddChildAction.Noop): Flowable<out AddChildState> {
        return Flowable.just(AddChildState.Noop)
    }
}
