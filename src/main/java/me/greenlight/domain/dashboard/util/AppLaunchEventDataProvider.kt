/*
 * Builds two lists used at app launch from the active parent's family data: the ids of children
 * whose digital card is available, and unactivated cards taken from activate-card notifications.
 * Both read the active parent from FamilyManager on every call and turn errors into an empty list.
 */
package me.greenlight.domain.dashboard.util

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.debit.v1.common.DigitalCardServiceDataProvider
import me.greenlight.domain.util.JSONObjectHelper
import me.greenlight.notifications.UserActionsRepository
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.actions.UserActionRFYAndNotificationType
import me.greenlight.platform.refresh.UnactivatedCard
import me.greenlight.platform.refresh.family.FamilyManager

class AppLaunchEventDataProvider @Inject constructor(
    private val familyManager: FamilyManager,
    private val settings: Settings,
    private val jsonObjectHelper: JSONObjectHelper,
    private val digitalCardServiceDataProvider: DigitalCardServiceDataProvider,
    private val userActionsRepository: UserActionsRepository
) {
    /**
     * When the instant-card notice has been seen, the filter empties the stream and switchIfEmpty
     * emits an empty list. Callers therefore always get a list and never an empty Maybe.
     */
    fun getChildrenWithDigitalCardAvailable(): Maybe<List<Int>> {
        return hasSeenInstantCardNotice()
            .filter {!it}
            .flatMap { childrenWithDigitalCardsAvailable() }
            .switchIfEmpty(Maybe.just(emptyList()))
    }

    private fun hasSeenInstantCardNotice(): Single<Boolean> {
        // The setting is read once, when this method is called, not each time the Single is
        // subscribed to.
        return Single.just(settings.hasSeenInstantCardNotice())
    }

    private fun childrenWithDigitalCardsAvailable(): Maybe<List<Int>> {
        // Children whose check returns false are dropped. Because flatMap merges the checks, ids
        // come in completion order rather than child order. One failing check discards the whole
        // result instead of giving a partial list.
        return Observable.fromIterable(familyManager.activeParent.children)
            .flatMap { child ->
                digitalCardServiceDataProvider.isDigitalCardAvailable(child.cardId)
                    .filter { it }
                    .map { child.id }
                    .toObservable()
            }
            .toList()
            .onErrorReturn { emptyList() }
            .toMaybe()
    }

    fun getUnactivatedCards(): Maybe<List<UnactivatedCard>>{
        // Each kept notification's payload cardId is matched to an active child's cardId. The
        // entry is dropped if the cardId is missing, no child matches, or that child has no card.
        // For example, cardId 7 matching a child whose cardId is 7 and whose card is set yields
        // that child's name, pronoun, card and the notification's resourceId.
        return userActionsRepository.getNotifications(true, familyManager.activeParent.id)
            .map {
                it.filter {
                    it.name == UserActionRFYAndNotificationType.TYPE_ACTIVATE_CARD
                }.mapNotNull {
                    jsonObjectHelper.getJsonObject(it.payload)
                        .let { payload ->
                            jsonObjectHelper.getInt(payload,"cardId")?.let { cardId ->
                                familyManager.activeParent.children.firstOrNull { child ->
                                    child.cardId == cardId
                                }?.let { child ->
                                    child.card?.let { card ->
                                        UnactivatedCard(child.firstName, child.sheHeThey, card, it.resourceId)
                                    }
                                }
                            }
                        }
                }
            }
            .onErrorReturn { emptyList() }
            .toMaybe()
    }

}
