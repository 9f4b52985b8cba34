/*
 * Turns each screen action into a flow of states. Simple actions map one-to-one to a single-item
 * Flowable. The call-support action logs an analytics event and yields Noop. The go-to-profile
 * action searches the active parent's children for a match, makes it the active child and reports
 * its index.
 */
package me.greenlight.settings.parent.addchild.childprofilealreadyexist

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.common.extensions.parseToLocalDateWithFallback
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.segment.SegmentEvent

class ChildProfileAlreadyExistUseCase @Inject constructor(
    val schedulers: SchedulersProvider,
    val familyManager: FamilyManager,
    val analytics: Analytics
): UseCase<ChildProfileAlreadyExistAction, ChildProfileAlreadyExistState> {
    override fun perform(action: ChildProfileAlreadyExistAction): Flowable<out ChildProfileAlreadyExistState>  = when(action) {
        is ChildProfileAlreadyExistAction.Navigated -> Flowable.just(ChildProfileAlreadyExistState.Navigated)
        is ChildProfileAlreadyExistAction.Noop -> Flowable.just(ChildProfileAlreadyExistState.Noop)
        is ChildProfileAlreadyExistAction.ClickContactSupport -> Flowable.just(ChildProfileAlreadyExistState.ContactSupportClicked)
        is ChildProfileAlreadyExistAction.ClickGoToExistingProfile -> goToExistingProfile(action)
        is ChildProfileAlreadyExistAction.ClickCallCostumerSupport -> logContactSupport()
    }

    private fun logContactSupport(): Flowable<ChildProfileAlreadyExistState> {
        // The event is logged when perform runs, before anyone subscribes to the returned
        // Flowable.
        analytics.logEvent(SegmentEvent.SUPPORT_CALLED.event)
        return Flowable.just(ChildProfileAlreadyExistState.Noop)
    }

    private fun goToExistingProfile(
        action: ChildProfileAlreadyExistAction.ClickGoToExistingProfile,
    ): Flowable<ChildProfileAlreadyExistState> {
        // A child matches on first and last name ignoring case, and on birth date after parsing
        // the text as MM/dd/yyyy, e.g. "03/07/2015". A child with no dob never matches, and the
        // first match wins.
        val existingChild = familyManager.activeParent.children.firstOrNull {
            it.firstName.equals(action.firstName, ignoreCase = true) &&
                    it.lastName.equals(action.lastName, ignoreCase = true) &&
                    (it.dob?.equals(action.dob.parseToLocalDateWithFallback("MM/dd/yyyy")) ?: false)
        }
        return existingChild?.let {
            // indexOf gives -1 when the child is not among familyMembers; with no match at all,
            // the flow emits Noop instead.
            val index = familyManager.familyMembers.indexOf(it)
            familyManager.activeChild.setActiveChild(it)

            Flowable.just<ChildProfileAlreadyExistState>(ChildProfileAlreadyExistState.GoToExistingProfileClicked(index))
        } ?: Flowable.just(ChildProfileAlreadyExistState.Noop)
    }
}
