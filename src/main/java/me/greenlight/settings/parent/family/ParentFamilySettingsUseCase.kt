/*
 * Turns each family-settings action into a stream of states for the reducer, working on the shared
 * `familyManager.activeParent` object. Start logs a screen view, then zips the parent's images,
 * the approver's images and the child avatar lookups into one Started state. Clicks map straight
 * to navigation states. Confirming an approver removal first awaits
 * `registrationRepository.approver`, then logs the event and drops the approver from the local
 * parent, so that object changes only after the call succeeds.
 */
package me.greenlight.settings.parent.family

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function3
import java.io.File
import javax.inject.Inject
import me.greenlight.data.model.UserImages
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.RegistrationRepository
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.settings.parent.family.adapter.model.AdultModel
import me.greenlight.settings.parent.family.adapter.model.ApproverModel
import me.greenlight.settings.parent.family.adapter.model.ChildModel
import me.greenlight.settings.parent.family.adapter.model.ParentModel

class ParentFamilySettingsUseCase @Inject constructor(
        private val familyManager: FamilyManager,
        private val registrationRepository: RegistrationRepository,
        private val userRepository: UserRepository,
        private val analytics: Analytics
) : UseCase<ParentFamilySettingsAction, ParentFamilySettingsState> {

    override fun perform(action: ParentFamilySettingsAction): Flowable<out ParentFamilySettingsState> = when (action) {
        is ParentFamilySettingsAction.Start -> start(action.cacheDir)
        is ParentFamilySettingsAction.Navigated -> Flowable.just(ParentFamilySettingsState.Navigated)
        is ParentFamilySettingsAction.Noop -> Flowable.just(ParentFamilySettingsState.Noop)
        is ParentFamilySettingsAction.AdultItemClicked -> onAdultItemClicked(action)
        is ParentFamilySettingsAction.ChildItemClicked -> onChildItemClicked(action)
        ParentFamilySettingsAction.AddAdultClicked -> Flowable.just(ParentFamilySettingsState.OpenAddApproverView)
        ParentFamilySettingsAction.AddChildClicked -> Flowable.just(ParentFamilySettingsState.OpenAddChildView)
        is ParentFamilySettingsAction.ConfirmRemoveApproverClicked -> clickConfirmRemoveApprover(action)
    }

    private fun start(cacheDir: File): Flowable<out ParentFamilySettingsState> {
        logScreenViewedEvent()
        val activeParent = familyManager.activeParent
        // With a maximum of 1, the add-adult button shows only when there are zero approvers.
        val showAddAdultButton = familyManager.activeParent.approvers.size < MAX_NUMBER_OF_ADULTS
        val showAddKidsButton = familyManager.activeParent.children.size < MAX_NUMBER_OF_KIDS
        return Single.zip(
                userRepository.userImages(cacheDir, activeParent.id, null, null, true),
                if (showAddAdultButton) Single.just(UserImages(0)) else userRepository.userImages(cacheDir, activeParent.approvers[0].id, null, null, true),
                getChildrenModels(activeParent),
                Function3<UserImages, UserImages, List<ChildModel>, ParentFamilySettingsState> { parentImages, approverImages, children ->
                    ParentFamilySettingsState.Started(mutableListOf<AdultModel>().apply {
                        add(ParentModel(activeParent, parentImages.avatarUri, parentImages.avatarEtag))
                        addAll(activeParent.approvers.map {
                            ApproverModel(
                                    it,
                                    approverImages.avatarUri,
                                    approverImages.avatarEtag
                            )
                        })
                    }, children, showAddAdultButton, showAddKidsButton)
                })
                .toFlowable()
    }

    /**
     * An avatar failure becomes `userId to null` instead of an error, so one missing avatar cannot
     * fail the whole children zip.
     */
    private fun getUserIdToAvatarRequest(userId: Int): Single<Pair<Int, String?>> {
        return userRepository.getAvatar(userId)
                .map<Pair<Int, String?>> { userId to it.signedRequest }
                .onErrorReturn { userId to null }
    }

    private fun getChildrenModels(activeParent: ActiveParent): Single<List<ChildModel>> {
        val childIdToAvatarRequests = activeParent.children.map { getUserIdToAvatarRequest(it.id) }
        // Single.zip fails on an empty list, so a parent with no children gets no child models.
        if (childIdToAvatarRequests.isEmpty()) return Single.just(emptyList())

        // The zip combiner gets an untyped array, so `filterIsInstance` restores the pair type.
        // The URLs are written onto the shared child objects in place before they are wrapped in
        // `ChildModel`.
        return Single.zip(childIdToAvatarRequests) {
            it.filterIsInstance<Pair<Int, String?>>().forEach { (userId, avatarUrl) ->
                activeParent.children.find { it.id == userId }?.imageUrl = avatarUrl
            }
            activeParent.children.map { ChildModel(it) }
        }
    }

    /**
     * Only an `ApproverModel` opens removal; the parent's own row, or any other adult type, yields
     * Noop.
     */
    private fun onAdultItemClicked(action: ParentFamilySettingsAction.AdultItemClicked) =
            when (val adultModel = action.adultModel) {
                is ApproverModel -> Flowable.just(ParentFamilySettingsState.OpenRemoveApprover(adultModel.user))
                else -> Flowable.just(ParentFamilySettingsState.Noop)
            }

    private fun onChildItemClicked(action: ParentFamilySettingsAction.ChildItemClicked): Flowable<out ParentFamilySettingsState> {
        val child = action.childModel.activeChild

        // The active child is set before navigating. `indexOf` returns -1 if the clicked child is
        // no longer in the parent's list.
        familyManager.activeChild.setActiveChild(child)
        val indexOfChild = familyManager.activeParent.children.indexOf(child)
        return Flowable.just(ParentFamilySettingsState.OpenChildDetails(indexOfChild))
    }

    /**
     * Errors are turned into an Error state, so the action stream ends normally instead of
     * failing. A null first name is sent as an empty string in `ApproverRemoved`.
     */
    private fun clickConfirmRemoveApprover(action: ParentFamilySettingsAction.ConfirmRemoveApproverClicked) =
            with(action.approver) {
                registrationRepository
                        .approver(id)
                        .toFlowable()
                        .flatMap {
                            analytics.logEvent(SegmentEvent.APPROVER_REMOVED.event)
                            familyManager.activeParent.removeApprover(id)
                            Flowable.just<ParentFamilySettingsState>(ParentFamilySettingsState.ApproverRemoved(firstName.orEmpty()))
                        }
                        .onErrorReturn { error -> ParentFamilySettingsState.Error(error) }
            }

    private fun logScreenViewedEvent() {
        analytics.logEvent(SegmentEvent.FAMILY_SETTINGS_VIEWED.event)
    }

    /**
     * Example with 5 children: `5 < 5` is false, so the add-kids button is hidden.
     */
    companion object {
        private const val MAX_NUMBER_OF_ADULTS = 1
        private const val MAX_NUMBER_OF_KIDS = 5
    }
}
