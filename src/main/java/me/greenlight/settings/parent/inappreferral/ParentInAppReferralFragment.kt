/*
 * Parent-facing referral screen that asks the presenter for referral links and turns the results
 * into share intents. Each request goes out as a GenerateReferralLink action with a channel
 * (native, email or SMS) and a type tag. navigate logs analytics for the chosen share method and
 * then either requests a link at once or opens a contact picker. renderFromState hands a
 * successful link's url, type, recipients and phone numbers to generateReferralLink, and
 * startShareEmailIntent and startShareSmsIntent request links that carry email addresses or phone
 * numbers.
 */
package me.greenlight.settings.parent.inappreferral

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import me.greenlight.contacts.ContactsActivity
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.settings.R
import me.greenlight.settings.parent.inappreferral.InAppReferralState.ReferralLinkGenerated
import me.greenlight.settings.parent.inappreferral.InAppReferralState.ShareDefaultClicked
import me.greenlight.settings.parent.inappreferral.InAppReferralState.ShareEmailClicked
import me.greenlight.settings.parent.inappreferral.InAppReferralState.ShareSmsClicked

class ParentInAppReferralFragment : InAppReferralFragment() {

    /**
     * Set in onCreate from familyManager; its id goes into every link request, so reading it
     * before onCreate throws because it is lateinit.
     */
    private lateinit var activeParent: ActiveParent
    /**
     * Filled from string resources in onCreateView and used both in each request and when a
     * Success state builds ReferralContent; until then it is an empty string.
     */
    private var shareTitle = ""
    private var description = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activeParent = familyManager.activeParent
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        refreshInterface.configureToolBar()
        // Read before the dispatch below, so the first request and any later Success render
        // already use the localized subject and description.
        shareTitle = getString(R.string.referrals_in_app_referral_share_subject)
        description = getString(R.string.referrals_in_app_referral_parent_description)
        // Requests a native-channel link as soon as the view exists, tagged "Default", with no
        // recipients or phone numbers.
        presenter.dispatch(InAppReferralAction.GenerateReferralLink(referralLinkRequest(activeParent.id,
            "native",
            shareTitle,
            description),
            "Default",
            null,
            null))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs a page view each time the view is created, tagged with the parent role.
        val properties: MutableMap<String, Any> = HashMap()
        properties["role"] = Role.PARENT
        analytics.logEvent("view-referrals-page", properties)
    }

    override fun navigate(state: InAppReferralState) {
        super.navigate(state)
        // Native share: after the analytics, a fresh link is requested with type ShareDefault, and
        // sharing continues only once that request's Success state is rendered.
        if (state is ShareDefaultClicked) {
            val properties: MutableMap<String, Any> = HashMap()
            properties["method"] = "native"
            properties["platform"] = "android"
            properties["role"] = Role.PARENT
            analytics.logEvent("clicked-native-share")

            val referralLinkProperties: MutableMap<String, Any> = HashMap()
            referralLinkProperties["method"] = "native"
            analytics.logEvent("click-to-share-referral", referralLinkProperties)

            presenter.dispatch(InAppReferralAction.GenerateReferralLink(referralLinkRequest(activeParent.id,
                "native",
                shareTitle,
                description),
                "ShareDefault",
                null,
                null))
        } else if (state is ShareEmailClicked) {
            // Email share: the presenter receives Navigated, the analytics are logged, and the
            // email contact picker opens under CONTACT_PICKER_REQUEST_EMAIL; no link is requested
            // here.
            presenter.dispatch(InAppReferralAction.Navigated)
            val properties: MutableMap<String, Any> = HashMap()
            properties["method"] = "email"
            properties["platform"] = "android"
            properties["role"] = Role.PARENT

            val referralLinkProperties: MutableMap<String, Any> = HashMap()
            referralLinkProperties["method"] = "email"
            analytics.logEvent("click-to-share-referral", referralLinkProperties)

            analytics.logEvent("clicked-email-share")

            startActivityForResult(ContactsActivity.pickEmail(requireActivity()),
                CONTACT_PICKER_REQUEST_EMAIL)
        } else if (state is ShareSmsClicked) {
            // SMS share mirrors the email path but opens the phone picker under
            // CONTACT_PICKER_REQUEST_PHONE and also logs used-contact-picker.
            presenter.dispatch(InAppReferralAction.Navigated)
            val properties: MutableMap<String, Any> = HashMap()
            properties["method"] = "SMS"
            properties["platform"] = "android"
            properties["role"] = Role.PARENT
            analytics.logEvent("clicked-text-share")

            val referralLinkProperties: MutableMap<String, Any> = HashMap()
            referralLinkProperties["method"] = "SMS"
            analytics.logEvent("click-to-share-referral", referralLinkProperties)

            val smsContactsIntent: Intent = ContactsActivity.pickPhone(requireActivity())
            analytics.logEvent("used-contact-picker")
            startActivityForResult(smsContactsIntent, CONTACT_PICKER_REQUEST_PHONE)
        }
    }

    override fun renderFromState(state: InAppReferralState, uiModel: InAppReferralUiModel) {
        super.renderFromState(state, uiModel)
        // The share content is rebuilt from the stored title and description plus the returned
        // url, and the state's type, recipients and phone numbers are passed along unchanged.
        if (state is ReferralLinkGenerated.Success) {
            generateReferralLink(ReferralContent.create(shareTitle,
                description,
                state.referralLinkResponse.url),
                state.type,
                state.recipients,
                state.phoneNumbers)
        } else if (state is ReferralLinkGenerated.Error) {
            // A failed link request only shows a localized error toast.
            val message = getString(R.string.referrals_in_app_referral_error)
            refreshInterface.showToast(ToastMessage.error(message))
        }
    }

    /**
     * Requests an email-channel link tagged ShareViaEmail that carries the recipients, which may
     * be null, with phone numbers left null.
     */
    override fun startShareEmailIntent(recipients: Array<String>?) {
        presenter.dispatch(InAppReferralAction.GenerateReferralLink(referralLinkRequest(activeParent.id,
            "email",
            shareTitle,
            description),
            "ShareViaEmail",
            recipients,
            null))
    }

    /**
     * SMS counterpart, tagged ShareViaSMS: recipients stay null and the phone numbers are carried
     * instead.
     */
    override fun startShareSmsIntent(phoneNumbers: Array<String>?) {
        presenter.dispatch(InAppReferralAction.GenerateReferralLink(referralLinkRequest(activeParent.id,
            "SMS",
            shareTitle,
            description),
            "ShareViaSMS",
            null,
            phoneNumbers))
    }

    companion object {
        val TAG = ParentInAppReferralFragment::class.java.simpleName

        fun newInstance(): ParentInAppReferralFragment {
            return ParentInAppReferralFragment()
        }
    }
}
