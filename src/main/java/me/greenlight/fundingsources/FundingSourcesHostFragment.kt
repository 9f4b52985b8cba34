/*
 * Hosts the funding-sources flow: it places a single FundingSourcesFragment child under the tag
 * "funding-sources" and acts as the deep-link hub for it. Deep links come from route(), from
 * fragment results that other screens send through the parent fragment manager, and from the card
 * drop-in callback. All of them pass through handleDeepLink. That method handles a few terminal
 * actions here, such as support, exit, external links and adding a card, and forwards every other
 * link to the child fragment. The first navigation action is passed in through the arguments and
 * stored in the injected holder before the child is added.
 */
package me.greenlight.fundingsources

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResultListener
import com.braintreepayments.api.ClientTokenProvider
import com.braintreepayments.api.DropInClient
import com.braintreepayments.api.DropInListener
import com.braintreepayments.api.DropInRequest
import com.braintreepayments.api.DropInResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.common.utils.GLLog
import me.greenlight.fundingsources.data.FundingSourcesNavigationActionHolder
import me.greenlight.fundingsources.databinding.FragmentFundingSourceHostBinding
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController

@AndroidEntryPoint
class FundingSourcesHostFragment : Hilt_FundingSourcesHostFragment(), DropInListener {

    private var _binding: FragmentFundingSourceHostBinding? = null
    /**
     * Throws IllegalStateException if used outside the window from onCreateView to onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    private lateinit var dropInClient: DropInClient

    @Inject internal lateinit var fundingSourcesNavigationActionHolder: FundingSourcesNavigationActionHolder
    @Inject lateinit var toolbarController: ToolbarController

    @Inject lateinit var clientTokenProvider: ClientTokenProvider
    @Inject lateinit var toaster: Toaster

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate so the client exists before any launch; drop-in registers for activity
        // results, which a fragment accepts only early in its lifecycle.
        dropInClient = DropInClient(this, clientTokenProvider).apply {
            setListener(this@FundingSourcesHostFragment)
        }

        // Each listener rebuilds the fragment result as a funding-sources deep link, so results
        // follow the same routing path as external links.
        setFragmentResultListener("fundingsources:add-with-plaid:request-key") { _, bundle ->
            val publicToken = bundle.getString("fundingsources:link-plaid:result-public-token")
            val metaDataAccountId = bundle.getString("fundingsources:link-plaid:result-account-id")
            val addWithPlaidDeeplink = Uri.Builder().apply {
                scheme(GREENLIGHT_SCHEME)
                authority(AUTHORITY)
                appendPath(PATH_LINK_FUNDING_SOURCE)
                appendPath("ach-add")
                // The account id is appended last, so it becomes lastPathSegment. Unless it equals
                // one of the special path constants, the link falls to composeNavigate.
                appendPath(publicToken)
                appendPath(metaDataAccountId)
            }.build()
            handleDeepLink(addWithPlaidDeeplink)
        }

        setFragmentResultListener("fundingsources:verify-with-plaid:request-key") { _, bundle ->
            val publicToken = bundle.getString("fundingsources:link-plaid:result-public-token")
            val metaDataAccountId = bundle.getString("fundingsources:link-plaid:result-account-id")
            val verifyWithPlaidDeeplink = Uri.Builder()
                .scheme(GREENLIGHT_SCHEME)
                .authority(AUTHORITY)
                .appendPath(PATH_LINK_FUNDING_SOURCE)
                .appendPath("ach-reverification")
                .appendPath(publicToken)
                .appendPath(metaDataAccountId)
                .build()
            handleDeepLink(verifyWithPlaidDeeplink)
        }

        setFragmentResultListener("fundingsources:delete-fs-and-add-instant-bank-account:request") { _, bundle ->
            val publicToken = bundle.getString("fundingsources:link-plaid:result-public-token")
            val metaDataAccountId = bundle.getString("fundingsources:link-plaid:result-account-id")
            val deleteFundingSourceDueToPlaidDeeplink = Uri.Builder()
                .scheme(GREENLIGHT_SCHEME)
                .authority(AUTHORITY)
                .appendPath(PATH_LINK_FUNDING_SOURCE)
                .appendPath("ach-delete-fs-due-to-plaid")
                .appendPath(publicToken)
                .appendPath(metaDataAccountId)
                .build()
            handleDeepLink(deleteFundingSourceDueToPlaidDeeplink)
        }

        // The 3DS values go into path segments in a fixed order: auth id, nonce, funding source
        // id, then the cancel flag. The receiver parses them by position.
        setFragmentResultListener("fundingsources:three-ds-add-debit-card:request") { _, bundle ->
            val threeDSResultAuthId = bundle.getString("three_d_secure_result_key_auth_id")
            val threeDSResultNonce = bundle.getString("three_d_secure_result_key_nonce")
            val threeDSResultFundingSourceId = bundle.getString("three_d_secure_result_key_funding_source_id")
            // getBoolean returns false when the key is absent, so a result without this key reads
            // as not cancelled.
            val userCancelled = bundle.getBoolean("three_d_secure_result_key_user_cancelled_3ds")
            val verifyDebitCardWith3DSDeeplink = Uri.Builder()
                .scheme(GREENLIGHT_SCHEME)
                .authority(AUTHORITY)
                .appendPath(PATH_VERIFY_DEBIT_CARD)
                .appendPath(threeDSResultAuthId)
                .appendPath(threeDSResultNonce)
                .appendPath(threeDSResultFundingSourceId)
                .appendPath("$userCancelled")
                .build()
            handleDeepLink(verifyDebitCardWith3DSDeeplink)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // get first route deeplink if it was attached at creation
        arguments?.getString(ARG_NAVIGATION_ACTION)?.let { firstScreenNavigationAction ->
            // store it
            fundingSourcesNavigationActionHolder.onFirstScreenOpenActionAdded(
                firstAppOpenAction = firstScreenNavigationAction
            )
            /**
             * clear the arguments so it does not repeat on recreation
             */
            arguments = null
        }


        // After recreation the child fragment manager restores the child itself, so adding it
        // again would create a second "funding-sources" fragment.
        if (savedInstanceState != null) return

        childFragmentManager.commit {
            add(
                R.id.fundingSourcesFragmentContainerView,
                FundingSourcesFragment(),
                "funding-sources"
            )
        }
    }

    /**
     * The result is the path debit-billing-address followed by the nonce. If the nonce is null,
     * the last segment is debit-billing-address itself, and the child still receives the link.
     */
    override fun onDropInSuccess(dropInResult: DropInResult) {
        val newAchAddDeepLink = Uri.Builder().apply {
            scheme(GREENLIGHT_SCHEME)
            authority(AUTHORITY)
            appendPath(PATH_DEBIT_BILLING_ADDRESS)
            dropInResult.paymentMethodNonce?.string?.let(::appendPath)
        }.build()
        handleDeepLink(newAchAddDeepLink)
    }

    override fun onDropInFailure(error: Exception) {
        // Failure is only logged, so the user gets no toast or navigation from this path.
        GLLog.e(TAG, "Braintree onDropInFailure: ${error.message ?: "Unknown error"}")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar is hidden again after returning from drop-in or an
        // external activity.
        toolbarController.hideToolbar(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFundingSourceHostBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        // The binding is released before super so the view's inflated hierarchy is not kept past
        // view destruction.
        super.onDestroyView()
    }

    override fun route(deepLink: Uri) {
        // Only the authority is compared, not the scheme. A link with authority funding-sources is
        // handled here whatever its scheme.
        if(deepLink.authority != AUTHORITY) {
            findExternalDeepLinkRouter().route(deepLink)
            return
        }

        handleDeepLink(deepLink = deepLink)
    }

    private fun handleDeepLink(deepLink: Uri) {
        // The switch uses only the last path segment. For example, any link ending in
        // add-debit-card opens drop-in, whatever segments come before it.
        when(deepLink.lastPathSegment) {
            PATH_CONTACT_SUPPORT -> handleContactSupport()
            PATH_EXTERNAL_DEEPLINK -> openExternalDeeplink(deepLink)
            PATH_EXIT_FUNDING_SOURCES -> closeFundingSources()
            PATH_ADD_DEBIT -> openAddDebit()
            else -> composeNavigate(deepLink)
        }
    }

    private fun handleContactSupport() {
        findExternalModuleNavigationController().navigate(
            eventIdentifier = "fundingsources:contact_support",
            eventArgs = Bundle.EMPTY
        )
        // After asking the external module to show support, the host also pops itself off the back
        // stack.
        closeFundingSources()
    }

    private fun closeFundingSources() {
        // Pops the top entry of the activity's back stack. Nothing happens if the fragment is
        // detached.
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun openAddDebit() {
        // Invalidating first makes drop-in fetch a fresh token from clientTokenProvider on this
        // launch rather than reuse a cached one.
        dropInClient.invalidateClientToken()
        dropInClient.launchDropIn(
            DropInRequest().apply {
                cardholderNameStatus = 2
                isGooglePayDisabled = true
                isPayPalDisabled = true
                isVenmoDisabled = true
            }
        )
    }

    private fun openExternalDeeplink(deepLink: Uri) {
        // Reads the target from the query parameter deeplink. A link without it shows the generic
        // error and opens nothing.
        val externalPath = deepLink.getQueryParameter(PARAM_DEEPLINK) ?: run {
            showGenericErrorToast()
            return
        }
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = externalPath.toUri()
            }
            // Throws ActivityNotFoundException when no installed app handles the URI. The catch
            // below turns that into the error toast.
            requireContext().startActivity(intent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            showGenericErrorToast()
        }
    }

    private fun showGenericErrorToast() {
        toaster.showToast(
            activity = requireActivity(),
            toast = Toaster.ToastMessage.error(
                message = getString(R.string.funding_sources_generic_error)
            )
        )
    }

    /**
     * If the child is not present or is another type, the cast gives null and the link is dropped
     * silently.
     */
    private fun composeNavigate(deepLink: Uri) {
        (childFragmentManager
            .findFragmentByTag("funding-sources") as? FundingSourcesFragment)
            ?.route(deepLink = deepLink)
    }

    companion object {
        const val TAG = "FundingSourcesHostFragment"

        fun newInstance(
            firstOpenNavigationAction: String? = null
        ): FundingSourcesHostFragment {
            GLLog.i(TAG, "newInstance")
            return FundingSourcesHostFragment().apply {
                // Arguments are set only when an action is given, so a default instance has null
                // arguments and onViewCreated stores nothing.
                firstOpenNavigationAction?.let { firstScreenRoute ->
                    val firstRouteBundle = Bundle().apply {
                        putString(ARG_NAVIGATION_ACTION, firstScreenRoute)
                    }
                    arguments = firstRouteBundle
                }
            }
        }

        /**
         * The path constants below name link segments. handleDeepLink checks only contact-support,
         * external-deeplink, exit-funding-sources and add-debit-card. The links built in this
         * class use link-funding-source, verify-debit-card and debit-billing-address.
         */
        const val PATH_LINK_FUNDING_SOURCE = "link-funding-source"
        const val PATH_ADD_FUNDING_SOURCE = "add-funding-source"
        const val PATH_ADD_INSTANT_FUNDING_SOURCE = "add-instant-funding-source"
        const val PATH_VERIFY = "verify"
        const val PATH_VERIFY_DEBIT_CARD = "verify-debit-card"
        const val PATH_VERIFY_DEBIT_CARD_WITH_INITIAL_LOAD = "verify-debit-card-with-initial-load"
        const val PATH_CONTACT_SUPPORT = "contact-support"
        const val PATH_EXIT_FUNDING_SOURCES = "exit-funding-sources"
        const val PATH_DEBIT_BILLING_ADDRESS = "debit-billing-address"
        const val PATH_ADD_DEBIT = "add-debit-card"
        const val PATH_EXTERNAL_DEEPLINK = "external-deeplink"
        const val PARAM_DEEPLINK = "deeplink"
        const val GREENLIGHT_SCHEME = "greenlightme"
        /**
         * The authority that route() keeps in this module. Links with any other authority go to
         * the external router.
         */
        const val AUTHORITY = "funding-sources"
        const val ARG_NAVIGATION_ACTION = "navigation_action"
    }
}
