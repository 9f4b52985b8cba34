/*
 * Drives the parent-side referral screen on top of the shared InAppReferralFragment. It asks the
 * presenter for a referral link as soon as the view is built, then reacts to share-button states
 * by logging analytics and either requesting a channel-specific link or opening a contact picker.
 * Every link request carries a type label (Default, ShareDefault, ShareViaFacebook, ShareViaEmail
 * or ShareViaSMS). When a Success state arrives, the link URL is joined with the share title and
 * description and handed, with the state's type and contacts, to generateReferralLink.
 */
package me.greenlight.app.refresh.parent.settings.inappreferral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.Analytics
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.contacts.ContactsActivity
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.referral.ReferralContent
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.util.ActiveParent

/**
 * Each link request takes its user id from the injected activeParent, so injection must have run
 * before onCreateView.
 */
class ParentInAppReferralFragment : InAppReferralFragment() {

    @Inject lateinit var activeParent: ActiveParent

    /**
     * Both fields stay empty until onCreateView loads the string resources. The outgoing requests
     * and the ReferralContent built on success both read them, so a render before onCreateView
     * would use empty text.
     */
    private var shareTitle = ""
    private var description = ""

    /**
     * Calls super first so the base view and presenter exist. It then shows the header with a back
     * icon, loads the share strings and dispatches a native-channel link request tagged Default
     * before any button is tapped.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        refreshActivity.parentHeaderView(
            showHeader = true,
            icon = HeaderIcon.BACK.resource
        )

        shareTitle = getString(R.string.in_app_referral_share_subject)
        description = getString(R.string.in_app_referral_parent_description)

        referralLinkRequest(
            userId = activeParent.id,
            channel = "native",
            shareTitle = shareTitle,
            description = description
        ).let {
            presenter.dispatch(InAppReferralAction.GenerateReferralLink(
                referralLinkRequest = it,
                type = "Default",
                recipients = null,
                phoneNumbers = null
            ))
        }

        return view
    }

    /**
     * Logs the page view, tagged with the parent role, once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val params = HashMap<String,Any>()
        params["role"] = Role.PARENT
        analytics.logEvent(requireActivity(),"view-referrals-page",params)
    }

    /**
     * The base class handles the state first, and then each share click is routed here. Default
     * and Facebook request a link right away with their own channel and type. Email and SMS first
     * dispatch Navigated and open a contact picker, and their link is requested later through
     * startShareEmailIntent or startShareSmsIntent.
     */
    override fun navigate(state: InAppReferralState) {
        super.navigate(state)
        when (state) {
            is InAppReferralState.ShareDefaultClicked -> {
                val params = HashMap<String,Any>()
                params["method"] = "native"
                params["platform"] = "android"
                params["role"] = Role.PARENT
                analytics.logEvent(requireActivity(),"clicked-native-share")
                analytics.logEvent(requireContext(), "click-to-share-referral", hashMapOf("method" to "native"))
                // Uses the same native channel as the on-load request, but the ShareDefault type,
                // which sets a tap apart from that first request.
                referralLinkRequest(
                    userId = activeParent.id,
                    channel = "native",
                    shareTitle = shareTitle,
                    description = description
                ).let {
                    presenter.dispatch(InAppReferralAction.GenerateReferralLink(
                        referralLinkRequest = it,
                        type = "ShareDefault",
                        recipients = null,
                        phoneNumbers = null
                    ))
                }
            }
            is InAppReferralState.ShareEmailClicked -> {
                // Only the email and SMS paths dispatch Navigated, because they leave this screen
                // for a contact picker instead of generating a link here.
                presenter.dispatch(InAppReferralAction.Navigated)
                val params = HashMap<String,Any>()
                params["method"] = "email"
                params["platform"] = "android"
                params["role"] = Role.PARENT
                analytics.logEvent(requireContext(), "click-to-share-referral", hashMapOf("method" to "email"))
                analytics.logEvent(requireContext(), "clicked-email-share")
                // Request code for the e-mail contact picker result
                startActivityForResult(ContactsActivity.pickEmail(requireActivity()), CONTACT_PICKER_REQUEST_EMAIL)
            }
            is InAppReferralState.ShareSmsClicked -> {
                presenter.dispatch(InAppReferralAction.Navigated)
                val params = HashMap<String,Any>()
                params["method"] = "SMS"
                params["platform"] = "android"
                params["role"] = Role.PARENT
                analytics.logEvent(requireContext(), "clicked-text-share")
                analytics.logEvent(requireContext(), "click-to-share-referral", hashMapOf("method" to "SMS"))
                // The phone picker intent is built before the contact-picker event is logged and
                // the activity is started.
                val intent = ContactsActivity.pickPhone(requireActivity())
                analytics.logEvent(activity, "used-contact-picker")
                // Request code for the phone contact picker result
                startActivityForResult(intent, CONTACT_PICKER_REQUEST_PHONE)
            }
            is InAppReferralState.ShareFBClicked -> {
                presenter.dispatch(InAppReferralAction.Navigated)
                val params = HashMap<String,Any>()
                params["channel"] = "facebook"
                params["platform"] = "android"
                params["role"] = Role.PARENT
                analytics.logEvent(requireActivity(),"clicked-facebook-share")
                analytics.logEvent(requireContext(), "click-to-share-referral", hashMapOf("method" to "facebook"))
                // Sends channel facebook with type ShareViaFacebook. This path needs neither
                // recipients nor phone numbers.
                referralLinkRequest(
                    userId = activeParent.id,
                    channel = "facebook",
                    shareTitle = shareTitle,
                    description = description
                ).let {
                    presenter.dispatch(InAppReferralAction.GenerateReferralLink(
                        referralLinkRequest = it,
                        type = "ShareViaFacebook",
                        recipients = null,
                        phoneNumbers = null
                    ))
                }
            }
            else -> {}
        }
    }

    /**
     * After the base render, a successful link becomes ReferralContent built from the stored title
     * and description plus the returned URL. The state's type, recipients and phone numbers are
     * forwarded unchanged, so the share follows the path that asked for it. A failed generation
     * shows one error toast, and other states are ignored here.
     */
    override fun renderFromState(state: InAppReferralState, uiModel: InAppReferralUiModel) {
        super.renderFromState(state, uiModel)
        when (state) {
            is InAppReferralState.ReferralLinkGenerated.Success -> {
                ReferralContent.create(shareTitle, description, state.referralLinkResponse.url).let {
                    generateReferralLink(it, state.type, state.recipients, state.phoneNumbers)
                }
            }
            is InAppReferralState.ReferralLinkGenerated.Error -> {
                refreshActivity.showToast(ToastMessage.error(getString(R.string.in_app_referral_error)))
            }
            else -> {}
        }
    }

    /**
     * Requests an email-channel link tagged ShareViaEmail that carries the given recipients, which
     * may be null. Phone numbers stay null.
     */
    override fun startShareEmailIntent(recipients: Array<String>?) {
        referralLinkRequest(
            userId = activeParent.id,
            channel = "email",
            shareTitle = shareTitle,
            description = description
        ).let {
            presenter.dispatch(InAppReferralAction.GenerateReferralLink(
                referralLinkRequest = it,
                type = "ShareViaEmail",
                recipients = recipients,
                phoneNumbers = null
            ))
        }
    }

    /**
     * SMS counterpart of the email request: channel SMS, type ShareViaSMS, the given phone numbers
     * passed through and recipients null.
     */
    override fun startShareSmsIntent(phoneNumbers: Array<String>?) {
        referralLinkRequest(
            userId = activeParent.id,
            channel = "SMS",
            shareTitle = shareTitle,
            description = description
        ).let {
            presenter.dispatch(InAppReferralAction.GenerateReferralLink(
                referralLinkRequest = it,
                type = "ShareViaSMS",
                recipients = null,
                phoneNumbers = phoneNumbers
            ))
        }
    }

    companion object {
        val TAG: String = ParentInAppReferralFragment::class.java.simpleName

        /**
         * Takes no arguments, since the fragment gets its parent identity from injection rather
         * than from a bundle.
         */
        fun newInstance() = ParentInAppReferralFragment()
    }
}
