/*
 * Turns each screen action of a peer-to-peer payments flow into a stream of UI states, covering
 * approval settings and a contact search. perform either answers an action at once with a single
 * state or hands it to a helper that reads preferences, card rules or device contacts on the io
 * scheduler and turns failures into a fallback state rather than an error. The search flow shares
 * one persisted flag, whether the contacts access justification notice has been seen:
 * resolveContactsAccessJustificationNotice sets it and startContactsSearch reads it to choose a
 * permission state. Query filtering works only on the contact list carried by each action.
 */
package me.greenlight.p2p.paylink

import com.drameza.ui.dialog.DialogConfig
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isAllNumbers
import me.greenlight.common.extensions.stripNonNumbers
import me.greenlight.contacts.DeviceContactsRepository
import me.greenlight.p2p.PeerToPeerRepository
import me.greenlight.p2p.R
import me.greenlight.p2p.utils.PeerToPeerSettingsConfiguration
import me.greenlight.p2p.utils.SearchContactsListItem
import me.greenlight.p2p.utils.toPeerToPeerContacts
import me.greenlight.p2p.utils.toPeerToPeerSettingsConfiguration
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.p2p.PeerToPeerPreferencesUpdate
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.RulesRepository
import timber.log.Timber
import java.math.BigDecimal
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Callers send PeerToPeerAction values to perform and subscribe to the returned Flowable for
 * PeerToPeerState values; every dependency is injected and exposed as a public property.
 */
class PeerToPeerUseCase @Inject constructor(
  val schedulers: SchedulersProvider,
  val peerToPeerRepository: PeerToPeerRepository,
  val rulesRepository: RulesRepository,
  val familyManager: FamilyManager,
  val deviceContactsRepository: DeviceContactsRepository,
  val settings: Settings,
  val resourceProvider: ResourceProvider
) : UseCase<PeerToPeerAction, PeerToPeerState> {

  /**
   * perform
   * @param action PeerToPeerAction
   * @return Flowable<out PeerToPeerState>
   */
  override fun perform(action: PeerToPeerAction): Flowable<out PeerToPeerState> {
    // This when is the return value and has no else branch, so the compiler requires a branch for
    // each action subtype; a new subtype must be added here before the code builds.
    return when (action) {
      is PeerToPeerAction.Navigated -> Flowable.just(PeerToPeerState.Navigated)
      is PeerToPeerAction.Noop -> Flowable.just(PeerToPeerState.Noop)
      is PeerToPeerAction.StartSettings -> startSettings(action)
      is PeerToPeerAction.ToggleAllowPayments -> Flowable.just(
        PeerToPeerState.AllowPaymentsToggled(action.shouldAllowPayments)
      )
      is PeerToPeerAction.SavePreferences -> savePreferences(action)
      is PeerToPeerAction.StartContactsSearch -> startContactsSearch(action)
      is PeerToPeerAction.ClickSearchBarClicker -> Flowable.just(
        PeerToPeerState.ShowDeviceContactsAccessJustificationFlyUp
      )
      is PeerToPeerAction.ClickChooseContactFromDevice -> Flowable.just(
        PeerToPeerState.RequestDeviceContactAccessPermission
      )
      is PeerToPeerAction.ClickAllowDeviceContactsAccess,
      is PeerToPeerAction.ClickEnterContactManually -> resolveContactsAccessJustificationNotice(
        action
      )
      is PeerToPeerAction.ClickDenyDeviceContactsAccess -> Flowable.just(
        PeerToPeerState.DeviceContactsAccessPermissionsDenied
      )
      is PeerToPeerAction.ShowGoToSettingsForPermissionsDialog -> showGoToSettingsForPermissions()
      is PeerToPeerAction.RetrieveDeviceContacts -> getDeviceContacts()
      is PeerToPeerAction.ClearQueryTextButtonClick -> Flowable.just(
        PeerToPeerState.ClearQueryTextButtonClicked
      )
      is PeerToPeerAction.QueryTextChange -> handleQueryTextChange(action)
      is PeerToPeerAction.ClickContact -> handleContactClick(action)
    }
  }

  /**
   * @param action StartSettings
   * @return Flowable<out PeerToPeerState>
   */
  private fun startSettings(action: PeerToPeerAction.StartSettings): Flowable<out PeerToPeerState> {
    // The repository result is converted to a Flowable to match perform's return type; any failure
    // yields the DEFAULT configuration, so the settings screen still receives SettingsStarted
    // instead of an error.
    return peerToPeerRepository.getPeerToPeerPreferences(childId = action.childId)
      .subscribeOn(schedulers.io())
      .toFlowable()
      .map<PeerToPeerState> {
        PeerToPeerState.SettingsStarted(settingsConfiguration = it.toPeerToPeerSettingsConfiguration())
      }
      .onErrorReturn {
        PeerToPeerState.SettingsStarted(PeerToPeerSettingsConfiguration.DEFAULT)
      }
  }

  /**
   * Copies every approval flag from the action into one update; PreferencesSaved is emitted only
   * after the update finishes, while a failure is logged and mapped to Noop, so the screen gets no
   * saved signal in that case.
   */
  private fun savePreferences(action: PeerToPeerAction.SavePreferences): Flowable<out PeerToPeerState> {
    return peerToPeerRepository.updatePeerToPeerPreferences(
      update = PeerToPeerPreferencesUpdate(
        childId = action.childId,
        isAlwaysRequireApprovalIncoming = action.isAlwaysRequireApprovalIncoming,
        isAlwaysRequireApprovalOutgoing = action.isAlwaysRequireApprovalOutgoing,
        isNeverRequireApprovalIncoming = action.isNeverRequireApprovalIncoming,
        isNeverRequireApprovalOutgoing = action.isNeverRequireApprovalOutgoing,
        isRequireApprovalOverThresholdIncoming = action.isRequireApprovalOverThresholdIncoming,
        isRequireApprovalOverThresholdOutgoing = action.isRequireApprovalOverThresholdOutgoing,
        shouldAllowPayments = action.shouldAllowPayments
      )
    )
      .subscribeOn(schedulers.io())
      .andThen(Single.just<PeerToPeerState>(PeerToPeerState.PreferencesSaved))
      .toFlowable()
      .onErrorReturn {
        Timber.e(it)
        PeerToPeerState.Noop
      }
  }

  /**
   * startContactsSearch
   * @param action StartContactsSearch
   * @return Flowable<out PeerToPeerState>
   */
  private fun startContactsSearch(action: PeerToPeerAction.StartContactsSearch): Flowable<out PeerToPeerState> {

    // Reads the cached card rules for the active child's card and takes the first summary typed
    // "spend_anywhere"; a missing summary, a null fullBalance or an error all yield a zero balance
    // formatted as US currency.
    val spendAnywhereBalance = rulesRepository.cardRulesSummary(
      cardId = familyManager.activeChild.cardId,
      useCachedCall = true
    )
      .subscribeOn(schedulers.io())
      .observeOn(schedulers.computation())
      .map {
        val balance = it.firstOrNull { cardRuleSummary -> cardRuleSummary.type == "spend_anywhere" }?.fullBalance?.formatToUSCurrency()
          ?: BigDecimal.ZERO.formatToUSCurrency()

        PeerToPeerState.ContactsSearchStarted(spendingBalance = balance)
      }
      .onErrorReturn {
        PeerToPeerState.ContactsSearchStarted(BigDecimal.ZERO.formatToUSCurrency())
      }

    // Three cases: permission granted loads contacts; no permission but the notice already seen
    // reports denial; no permission and the notice not yet seen reports unrequested, so the UI can
    // show the notice first.
    val deviceContactsPermissions =
      if (action.hasDeviceContactsAccessPermission) {
        getDeviceContacts()
      } else if (!action.hasDeviceContactsAccessPermission && settings.hasSeenContactsAccessJustificationNotice()) {
        Flowable.just(PeerToPeerState.DeviceContactsAccessPermissionsDenied)
      } else { // !action.hasDeviceContactsAccessPermission && !settings.hasSeenContactsAccessJustificationNotice()
        Flowable.just(PeerToPeerState.ContactsAccessPermissionsUnrequested)
      }

    // merge subscribes to both sources together, so the balance state and the contact states can
    // arrive in either order.
    return Flowable.merge(
      spendAnywhereBalance,
      deviceContactsPermissions
    )
  }

  // They are allowing access or they don't allow access and they are manually entering a contact
  private fun resolveContactsAccessJustificationNotice(action: PeerToPeerAction): Flowable<out PeerToPeerState> {
    // The flag is saved before a state is emitted, so a later startContactsSearch without
    // permission takes the denied branch instead of the unrequested one. The else branch is
    // reached only if another action type is passed in.
    settings.setHasSeenContactsAccessJustificationNotice(true)
    return when (action) {
      is PeerToPeerAction.ClickAllowDeviceContactsAccess -> Flowable.just(PeerToPeerState.RequestDeviceContactAccessPermission)
      is PeerToPeerAction.ClickEnterContactManually -> Flowable.just(PeerToPeerState.DeviceContactsAccessPermissionsDenied)
      else -> Flowable.just(PeerToPeerState.Noop)
    }
  }

  /**
   * Returns the users Android device contacts.
   */
  private fun getDeviceContacts(): Flowable<out PeerToPeerState> {
    // Only contacts with a phone number are requested. buffer(50) groups them, so 120 contacts
    // arrive as Loading followed by three DeviceContactsRetrieved states of 50, 50 and 20. With no
    // contacts, one empty retrieval is emitted; an error is logged at debug level and also emits
    // an empty list, even after earlier batches.
    return deviceContactsRepository.getDeviceContacts(
      requireEmail = false,
      requirePhone = true
    )
      .subscribeOn(schedulers.io())
      .buffer(50)
      .toFlowable(BackpressureStrategy.BUFFER)
      .map<PeerToPeerState> {
        PeerToPeerState.DeviceContactsRetrieved(ArrayList(it.toPeerToPeerContacts()))
      }
      .switchIfEmpty(Flowable.just(PeerToPeerState.DeviceContactsRetrieved(emptyList())))
      .onErrorReturn {
        Timber.d(it)
        PeerToPeerState.DeviceContactsRetrieved(emptyList())
      }
      .startWith(PeerToPeerState.Loading)
  }

  /**
   * Builds a two-button dialog from string resources; the left button uses the not-now text and
   * the right one the settings title.
   */
  private fun showGoToSettingsForPermissions(): Flowable<out PeerToPeerState> {
    return Flowable.just(
      PeerToPeerState.ShowGoToSettingsForPermissionsDialog(
        DialogConfig(
          id = 1,
          title = R.string.p2p_search_contacts_contacts_access_dialog_title,
          body = R.string.p2p_search_contacts_contacts_access_dialog_body,
          leftActionText = R.string.p2p_search_contacts_dialog_not_now_button,
          rightActionText = R.string.settings_title
        )
      )
    )
  }

  /**
   * Filters the carried contacts by the typed text. When nothing matches and the text is exactly
   * ten digits, the number itself is offered as a row under a search header; for example
   * "0123456789" with no matches gives a header plus one phone item. Any other empty result
   * becomes a single empty-state item.
   */
  private fun handleQueryTextChange(action: PeerToPeerAction.QueryTextChange): Flowable<out PeerToPeerState> {

    // True only for all-digit text longer than SEARCH_QUERY_MAX_TEXT_LENGTH, and it alone sets
    // shouldShowError; with 10 or fewer characters the flag stays false.
    val shouldAskForPermission =
      (action.currentText.length > SEARCH_QUERY_MAX_TEXT_LENGTH && action.currentText.isAllNumbers())

    val queryText = action.currentText
    // The clear button shows for any non-blank text, so text made only of spaces hides it.
    val isQueryTextVisible = !queryText.isBlank()
    // The query is lowercased so name matching against the lowercased full names in
    // filterContactList ignores case.
    val lowerCaseQueryText = queryText.lowercase(Locale.getDefault())
    val filteredContactsList = filterContactList(action.contactsList, lowerCaseQueryText)

    // filterContactList keeps every header item, so a source list that contains a header never
    // filters to empty and skips both the phone-number and empty-state rows.
    if (filteredContactsList.isEmpty()) {
      if (action.currentText.length == SEARCH_QUERY_MAX_TEXT_LENGTH) {
        // matches() requires the whole string to be ten digits, so "012345678a" passes the length
        // check but falls through to the empty state.
        val pattern: Pattern = Pattern.compile("\\d{10}")
        val matcher: Matcher = pattern.matcher(lowerCaseQueryText)
        if (matcher.matches()) {
          filteredContactsList.clear()
          filteredContactsList.add(SearchContactsListItem.HeaderItem(resourceProvider.getString(R.string.p2p_search_header)))
          filteredContactsList.add(SearchContactsListItem.ContactPhoneNumberItem(lowerCaseQueryText))
        }
      }

      if (filteredContactsList.isEmpty()) {
        filteredContactsList.clear()
        filteredContactsList.add(SearchContactsListItem.EmptyStateItem)
      }
    } else {
      val newFilteredContactsList = ArrayList(filteredContactsList)
      filteredContactsList.clear()
      filteredContactsList.addAll(newFilteredContactsList)
    }

    // shouldShowError depends only on the text, not on whether any contact matched.
    return Flowable.just(
      PeerToPeerState.UpdateSearchContactsAdapterList(
        contacts = filteredContactsList,
        shouldShowError = shouldAskForPermission,
        shouldShowClearButton = isQueryTextVisible
      )
    )
  }

  /**
   * Filter the given contacts list with the given query text (case insensitive).
   *
   *
   * Build a list that only consists of name matches or phone number matches from the given query text.
   * @param originalContactList complete unfiltered device contact list
   * @param query text to filter contacts by
   */
  private fun filterContactList(
    originalContactList: List<SearchContactsListItem>,
    query: String
  ): ArrayList<SearchContactsListItem> {
    // Headers are always kept and item types other than PeerToPeerContact are dropped. An empty
    // query keeps every contact, because any string contains the empty string.
    val filteredContactList = ArrayList<SearchContactsListItem>()

    for (item in originalContactList) {
      if (item is SearchContactsListItem.HeaderItem) {
        filteredContactList.add(item)

      } else if (item is SearchContactsListItem.PeerToPeerContact) {
        // Joining with a space lets a query that spans both names, such as "ann lee", match.
        val contactFullName = "${item.firstName} ${item.lastName}".lowercase(Locale.ROOT)

        // Matching the digits-only phone lets "5123" find "(555) 123", which the raw phone would
        // miss; checking the raw phone as well lets formatted input such as "(555" match.
        if (contactFullName.contains(query) || item.mobilePhoneNumber.stripNonNumbers()
            .contains(query) || item.mobilePhoneNumber.contains(query)
        ) {
          filteredContactList.add(item)
        }
      }
    }

    return filteredContactList
  }

  private fun handleContactClick(action: PeerToPeerAction.ClickContact): Flowable<out PeerToPeerState> {
    // Only PeerToPeerContact and ContactPhoneNumberItem may be clicked; any other item type makes
    // the cast below throw ClassCastException.
    return if (action.contact is SearchContactsListItem.PeerToPeerContact) {
      Flowable.just(
        PeerToPeerState.ContactClicked(
          firstName = action.contact.firstName,
          lastName = action.contact.lastName,
          phoneNumber = action.contact.mobilePhoneNumber,
          contactImageType = action.contact.contactImageType,
          spendAnywhereBalance = action.spendAnywhereBalance
        )
      )
    } else {
      // A manually typed number has no names, so blank names and the QUESTION_MARK image are sent
      // with it.
      Flowable.just(
        PeerToPeerState.ContactClicked(
          firstName = "",
          lastName = "",
          phoneNumber = (action.contact as SearchContactsListItem.ContactPhoneNumberItem).phoneNumber,
          contactImageType = SearchContactsListItem.PeerToPeerContactImageType.QUESTION_MARK,
          spendAnywhereBalance = action.spendAnywhereBalance
        )
      )
    }
  }

  companion object {
    /**
     * Used as the exact length for offering a typed number as a contact and as the exclusive lower
     * bound for the error flag, so a ten-digit entry can be offered but never flags an error.
     */
    const val SEARCH_QUERY_MAX_TEXT_LENGTH = 10
  }
}
