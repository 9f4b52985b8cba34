/*
 * An MVI view model for an invite-friends screen that turns user actions into state updates, side
 * effects and analytics events. Started seeds reward, link, subject and message into state, then
 * emits PermissionGranted if a permission flag was stored earlier. ContactPermissionGranted stores
 * that flag, reads device contacts on the io scheduler, sends them all in one batch to the
 * referral repository for matching, and keeps every result not marked NOT_ELIGIBLE. Search queries
 * filter that list, and inviting a friend fetches a share message before emitting the invite side
 * effect.
 */
package me.greenlight.referrals.dashboard.invitefriends

import com.drameza.ui.dialog.DialogConfig
import io.reactivex.BackpressureStrategy
import me.greenlight.common.extensions.stripNonNumbers
import me.greenlight.common.utils.PhoneNumberUtil
import me.greenlight.contacts.Contact
import me.greenlight.contacts.DeviceContactsRepository
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.referral.ReferralContact
import me.greenlight.platform.core.data.referral.ReferralEligibility
import me.greenlight.referrals.R
import me.greenlight.referrals.ReferralRepository
import me.greenlight.referrals.ReferralSharedPreferences
import me.greenlight.referrals.dashboard.ReferralDashboardAnalytics
import me.greenlight.referrals.dashboard.ReferralOptimizelyFacade
import java.util.Locale
import javax.inject.Inject

class InviteFriendsViewModel @Inject constructor(
        schedulersProvider: SchedulersProvider,
        private val deviceContactsRepository: DeviceContactsRepository,
        private val referralSharedPreferences: ReferralSharedPreferences,
        private val referralRepository: ReferralRepository,
        private val referralAnalytics: ReferralDashboardAnalytics,
        private val referralOptimizelyFacade: ReferralOptimizelyFacade,
        private val resourceProvider: ResourceProvider
) : MVIViewModel<InviteFriendsUserAction, InviteFriendsViewState, InviteFriendsSideEffect>(InviteFriendsViewState(), schedulersProvider) {

    /**
     * QuerySearch always filters the full contacts list, not the previous filtered one, so
     * widening a query brings back contacts that an earlier, narrower query hid.
     */
    override fun handleUserAction(action: InviteFriendsUserAction, currentState: InviteFriendsViewState) {
        when (action) {
            is InviteFriendsUserAction.Started -> started(action)
            is InviteFriendsUserAction.RequestContactPermission -> requestContactPermission()
            is InviteFriendsUserAction.ShowGoToSettingsForPermissionsDialog -> showGoToSettings()
            is InviteFriendsUserAction.ContactPermissionGranted -> contactPermissionGranted()
            is InviteFriendsUserAction.QuerySearch -> updateState { copy(filteredContacts = filterContactsFor(this.contacts, action.query), querySearch = action.query) }
            is InviteFriendsUserAction.InviteFriend -> inviteFriend(action, currentState)
            is InviteFriendsUserAction.UpdateSelectedShareApp -> updateState { copy(selectedApp = action.selectedApp) }
            is InviteFriendsUserAction.LinkShared -> linkShared(action, currentState)
        }
    }

    private fun linkShared(action: InviteFriendsUserAction.LinkShared, currentState: InviteFriendsViewState) {
        // The variation logged is the one stored by the most recent inviteFriend fetch, so it
        // keeps the state's initial value until an invite has completed.
        referralAnalytics.logLinkShared(currentState.selectedApp, action.isSuccessful, variation = currentState.variation)
    }

    private fun requestContactPermission() {
        referralAnalytics.logCtaTapped(ENABLE_CONTACTS_CTA)
        emitSideEffect(InviteFriendsSideEffect.RequestContactPermission)
    }

    private fun inviteFriend(action: InviteFriendsUserAction.InviteFriend, currentState: InviteFriendsViewState) {
        val defaultSubject: String = resourceProvider.getString(R.string.referrals_dashboard_share_subject)
        referralAnalytics.logCtaTapped(SHARE_REFERRAL_CTA)
        // Subject falls back to the resource string when the stored subject is null or blank. The
        // body is the fetched message only when the stored message is null or empty; otherwise it
        // is the stored message, a space, and the link, e.g. "Join me" with link L gives "Join me
        // L". currentState is the state at the time of the action, not after the variation update.
        referralOptimizelyFacade.fetchShareMessage(currentState.shareLink)
                .subscribe { shareMessage ->
                    updateState { copy(variation = shareMessage.variation) }
                    emitSideEffect(InviteFriendsSideEffect.InviteFriend(
                            action.contact,
                            if (currentState.shareSubject.isNullOrBlank()) defaultSubject else currentState.shareSubject,
                            if (currentState.shareMessage.isNullOrEmpty()) shareMessage.message else "${currentState.shareMessage} ${currentState.shareLink}"))
                }.addToCompositeDisposable()
    }

    private fun started(action: InviteFriendsUserAction.Started) {
        updateState {
            copy(
                    currentReward = if (action.appliesForInfluencer) "0" else action.currentReward,
                    shareLink = action.shareLink,
                    shareSubject = action.shareSubject,
                    shareMessage = action.shareMessage
            )
        }
        // Emits nothing when the flag was never stored, so this path never loads contacts itself.
        checkPermissionGranted()
    }

    private fun showGoToSettings() {
        // Left action is the not-now text and right action is the settings text.
        emitSideEffect(InviteFriendsSideEffect.ShowGoToSettingsForPermissionsDialog(
                DialogConfig(optionsOrientation = 1,
                        title = R.string.referrals_search_contacts_contacts_access_dialog_title,
                        body = R.string.referrals_search_contacts_contacts_access_dialog_body,
                        leftActionText = R.string.referrals_search_contacts_not_now,
                        rightActionText = R.string.referrals_search_contacts_settings)))
    }

    private fun checkPermissionGranted() {
        if (referralSharedPreferences.isReferralContactPermissionGranted()) {
            emitSideEffect(InviteFriendsSideEffect.PermissionGranted)
        }
    }

    private fun contactPermissionGranted() {
        // The flag is stored before loading because getDeviceContacts returns at once while it is
        // unset.
        referralSharedPreferences.markReferralContactPermissionGranted()
        updateState { copy(isPermissionGranted = true) }
        getDeviceContacts()
    }

    private fun getDeviceContacts() {
        if (!referralSharedPreferences.isReferralContactPermissionGranted()) {
            return
        }

        val filteredContacts = mutableListOf<InviteFriendsListItem.ContactData>()

        // Each device Contact is converted on the io scheduler. buffer(Int.MAX_VALUE) gathers them
        // into a single list that is emitted when the source completes, so matchContacts runs once
        // with every contact rather than once per contact.
        deviceContactsRepository.getDeviceContacts(false, false)
                .subscribeOn(schedulersProvider.io())
                .map { toContactData(it) }
                .take(Integer.MAX_VALUE.toLong())
                .buffer(Int.MAX_VALUE)
                .toFlowable(BackpressureStrategy.BUFFER)
                .flatMap { referralRepository.matchContacts(it).toFlowable() }
                .subscribe({ matchReponse ->
                    matchReponse.filter { it.status != ReferralEligibility.NOT_ELIGIBLE }
                            .map { InviteFriendsListItem.ContactData(it.contact, it.status) }
                            .let { filteredContacts.addAll(it) }
                    // filteredContacts lives outside the callback, so any further emissions append
                    // to the same list. contacts and filteredContacts are both set to it, so the
                    // shown list holds every eligible contact.
                    updateState { copy(contacts = filteredContacts, filteredContacts = filteredContacts) }
                }, { emitError(it) })
                .addToCompositeDisposable()
    }

    private fun filterContactsFor(items: List<InviteFriendsListItem>, query: String): List<InviteFriendsListItem> {
        // Items that are not ContactData are dropped from the result.
        return items.filter { item -> (item as? InviteFriendsListItem.ContactData)?.let { filterContacts(it.contact, query) } ?: false }
    }

    /**
     * Checks run in order: a contact with no phones and no emails never matches, even for a blank
     * query. The name test ignores case. Phones match on digits only or on the raw text, so "555"
     * matches "(555) 123-4567" through the stripped digits and "(555" matches it through the raw
     * text. The email test is case-sensitive.
     */
    private fun filterContacts(contact: ReferralContact, query: String): Boolean {
        if (contact.phoneNumbers.isEmpty() && contact.emails.isEmpty()) {
            return false
        }
        if (query.isBlank()) {
            return true
        }
        if (contact.name.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
            return true
        }
        if (contact.phoneNumbers.map { it.stripNonNumbers() }.any { it.contains(query) }) {
            return true
        }
        if (contact.phoneNumbers.any { it.contains(query) }) {
            return true
        }
        return contact.emails.any { it.contains(query) }
    }

    /**
     * Only phone entries with at least PHONE_MIN_SIZE digits are kept. Emails and phones are each
     * ordered by sortOrder. A phone is kept unformatted when PhoneNumberUtil.format returns null.
     */
    private fun toContactData(contact: Contact): ReferralContact {
        // meta type 0 holds e-mail addresses
        val emails = contact.meta
                .filter { it.type == 0 }
                .sortedBy { it.sortOrder }
                .map { it.value }

        // meta type 1 holds phone numbers
        val phoneNumbers = contact.meta
                .filter { it.type == 1 && it.value.stripNonNumbers().length >= PHONE_MIN_SIZE }
                .sortedBy { it.sortOrder }
                .map { PhoneNumberUtil.format(it.value) ?: it.value }

        // A missing part leaves a stray space, e.g. a null first name with last name Smith gives "
        // Smith", and both null gives " ".
        val name = "${contact.firstName ?: ""} ${contact.lastName ?: ""}"
        return ReferralContact(name, phoneNumbers, emails)
    }

    companion object {
        /**
         * Counted on digits left after stripNonNumbers, not on raw length.
         */
        private const val PHONE_MIN_SIZE = 10
        /**
         * These CTA names are passed to logCtaTapped to tell the two tapped actions apart.
         */
        const val ENABLE_CONTACTS_CTA = "enable_contacts"
        const val SHARE_REFERRAL_CTA = "share_referral"
    }
}
