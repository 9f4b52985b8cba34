/*
 * Child-role version of the in-app referral screen. When the view is created it sets up the
 * header, loads the share subject and child description strings, and asks the presenter for a
 * referral link of type Default for the active child. Share-button states that arrive in navigate
 * either request a new link tagged with a channel and type, or open the contacts picker for email
 * or SMS. The startShareEmailIntent and startShareSmsIntent overrides request links that carry the
 * given recipients or phone numbers. renderFromState turns a successful link into share content
 * for generateReferralLink, and shows an error toast on failure.
 */
package me.greenlight.app.refresh.parent.settings.inappreferral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.contacts.ContactsActivity
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.referral.ReferralContent
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.util.ActiveChild

class ChildInAppReferralFragment : InAppReferralFragment() {
    /**
     * Supplies the user id for every referral link request made by this fragment.
     */
    @Inject
    lateinit var activeChild: ActiveChild

    /**
     * Both fields are set in onCreateView and reused by every later link request and by the share
     * content, so they stay empty until the view has been created.
     */
    private var shareTitle = ""
    private var description = ""

    companion object {
        val TAG: String = ChildInAppReferralFragment::class.java.simpleName
        fun newInstance() = ChildInAppReferralFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super runs first so that the base view is inflated before the header is configured and
        // the first link is requested.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        refreshActivity.childHeaderView(true, false, false, HeaderIcon.BACK.resource)

        shareTitle = getString(R.string.in_app_referral_share_subject)
        description =
            getString(R.string.in_app_referral_child_description)
        // This request runs on every view creation. The type string is carried back in the success
        // state and passed to generateReferralLink.
        presenter.dispatch(
            InAppReferralAction.GenerateReferralLink(
                referralLinkRequest = referralLinkRequest(
                    userId = activeChild.id,
                    channel = "native",
                    shareTitle = shareTitle,
                    description = description
                ),
                type = "Default"
            )
        )

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logEvent(requireActivity(), "view-referrals-page", hashMapOf("role" to Role.CHILD))
    }

    /**
     * The base class handles the state first. This when reacts only to the four share-click states
     * and ignores all others.
     */
    override fun navigate(state: InAppReferralState) {
        super.navigate(state)
        when (state) {
            is InAppReferralState.ShareDefaultClicked -> {
                analytics.logEvent(requireActivity(), "clicked-native-share")
                analytics.logEvent(requireContext(), "click-to-share-referral", hashMapOf("method" to "native"))
                // The native share does not happen here. It waits for the ShareDefault link to
                // arrive in renderFromState.
                presenter.dispatch(
                    InAppReferralAction.GenerateReferralLink(
                        referralLinkRequest = referralLinkRequest(
                            userId = activeChild.id,
                            channel = "native",
                            shareTitle = shareTitle,
                            description = description
                        ),
                        type = "ShareDefault"
                    )
                )
            }
            is InAppReferralState.ShareEmailClicked -> {
                // No link is requested in this branch. The email link is requested later through
                // startShareEmailIntent with the chosen recipients.
                presenter.dispatch(InAppReferralAction.Navigated)
                analytics.logEvent(requireContext(), "click-to-share-referral", hashMapOf("method" to "email"))
                analytics.logEvent(requireContext(), "clicked-email-share")
                val pickEmailIntent = ContactsActivity.pickEmail(requireActivity())
                startActivityForResult(pickEmailIntent, CONTACT_PICKER_REQUEST_EMAIL)
            }
            is InAppReferralState.ShareSmsClicked -> {
                presenter.dispatch(InAppReferralAction.Navigated)
                analytics.logEvent(requireContext(), "clicked-text-share")
                analytics.logEvent(requireContext(), "click-to-share-referral", hashMapOf("method" to "SMS"))
                val pickPhoneIntent = ContactsActivity.pickPhone(requireActivity())
                analytics.logEvent(activity, "used-contact-picker")
                // The picker result is identified by CONTACT_PICKER_REQUEST_PHONE, while the email
                // branch uses CONTACT_PICKER_REQUEST_EMAIL.
                startActivityForResult(pickPhoneIntent, CONTACT_PICKER_REQUEST_PHONE)
            }
            is InAppReferralState.ShareFBClicked -> {
                analytics.logEvent(requireActivity(), "clicked-facebook-share")
                analytics.logEvent(requireContext(), "click-to-share-referral", hashMapOf("method" to "facebook"))
                // Facebook sharing skips the contacts picker and asks for a link right away, on
                // the facebook channel.
                presenter.dispatch(
                    InAppReferralAction.GenerateReferralLink(
                        referralLinkRequest = referralLinkRequest(
                            userId = activeChild.id,
                            channel = "facebook",
                            shareTitle = shareTitle,
                            description = description
                        ),
                        type = "ShareViaFacebook"
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Share content is built only on the success state, and the error state shows a toast. Every
     * other state gets only the base rendering.
     */
    override fun renderFromState(
        state: InAppReferralState,
        uiModel: InAppReferralUiModel
    ) {
        super.renderFromState(state, uiModel)

        when (state) {
            is InAppReferralState.ReferralLinkGenerated.Success -> {
                // Example: a success of type ShareViaEmail with recipients from
                // startShareEmailIntent builds content from shareTitle, description and the
                // returned url. generateReferralLink then receives that type and those recipients,
                // with phoneNumbers null because the email request never set them.
                val referralContent =
                    ReferralContent.create(shareTitle, description, state.referralLinkResponse.url)
                generateReferralLink(
                    referralContent = referralContent,
                    type = state.type,
                    recipients = state.recipients,
                    phoneNumbers = state.phoneNumbers
                )
            }
            is InAppReferralState.ReferralLinkGenerated.Error -> {
                // A failed link generation shows the error text, and nothing is shared.
                refreshActivity.showToast(ToastMessage.error(getString(R.string.in_app_referral_error)))
            }
            else -> {}
        }
    }

    /**
     * Asks for an email-channel link and attaches the recipients, so the success state can carry
     * them on to generateReferralLink. A null array is passed through unchanged.
     */
    override fun startShareEmailIntent(recipients: Array<String>?) {
        presenter.dispatch(
            InAppReferralAction.GenerateReferralLink(
                referralLinkRequest = referralLinkRequest(
                    userId = activeChild.id,
                    channel = "email",
                    shareTitle = shareTitle,
                    description = description
                ),
                type = "ShareViaEmail",
                recipients = recipients
            )
        )
    }

    /**
     * The SMS counterpart of startShareEmailIntent: it uses channel SMS and type ShareViaSMS and
     * passes the phone numbers through instead of recipients.
     */
    override fun startShareSmsIntent(phoneNumbers: Array<String>?) {
        presenter.dispatch(
            InAppReferralAction.GenerateReferralLink(
                referralLinkRequest = referralLinkRequest(
                    userId = activeChild.id,
                    channel = "SMS",
                    shareTitle = shareTitle,
                    description = description
                ),
                type = "ShareViaSMS",
                phoneNumbers = phoneNumbers
            )
        )
    }
}
