/*
 * Runs the Plaid Link flow inside a fragment and reports its outcome to a PlaidSDKCallback. A
 * caller starts with initConnection, which stores the callback, registers the Link event listener,
 * and then either builds a configuration from a link token passed in arguments or fetches one
 * through plaidRepository. The configuration goes to initPlaidHandler, which opens Link. Results
 * come back through onActivityResult into plaidResultHandler, which calls onSuccess or
 * onReconnectSuccess, or fetches a new token when Link reports an invalid one. Throughout, the
 * event listener logs analytics and records the current step, and onDestroy drops the callback,
 * pending fetches and the listener.
 */
package me.greenlight.platform.refresh.plaid

import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.drameza.ui.dialog.GreenlightDialogManager
import com.plaid.link.Plaid
import com.plaid.link.PlaidHandler
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.linkTokenConfiguration
import com.plaid.link.result.LinkErrorCode
import com.plaid.link.result.LinkResultHandler
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.util.Locale
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.logEvent
import me.greenlight.platform.refresh.R
import me.greenlight.platform.refresh.segment.AnalyticEvent
import me.greenlight.platform.refresh.segment.AnalyticProperties
import me.greenlight.platform.refresh.segment.SegmentEvent

@AndroidEntryPoint
abstract class PlaidSDKFragment : BaseFragment(), OnBackPressListener {

    companion object {
        const val INVALID_UPDATED_USERNAME = "INVALID_UPDATED_USERNAME"
        /**
         * Turned into a LinkErrorCode in the exit handler so an invalid-token exit can be told
         * apart from other exits.
         */
        const val INVALID_LINK_TOKEN = "INVALID_LINK_TOKEN"
        const val ERROR = "ERROR"

        const val ARG_LINK_TOKEN = "ARG_LINK_TOKEN"
        const val ARG_PUBLIC_TOKEN = "ARG_PUBLIC_TOKEN"
        const val ARG_ACCOUNT_ID = "ARG_ACCOUNT_ID"
        const val UNEXPECTED_ERROR = "An unexpected error has occurred"

        const val STATUS_INS_NOT_FOUND = "institution_not_found"
    }

    /**
     * onReconnectSuccess and reSync have empty default bodies, so an implementer only has to
     * provide onSuccess and onExit.
     */
    interface PlaidSDKCallback {
        fun onReconnectSuccess(token: String) {}
        fun onSuccess(token: String, accountId: String)
        fun onExit(status: String)
        fun reSync() {}
    }

    /**
     * Set in initConnection and nulled in onDestroy; every call through it is null-safe, so
     * results that arrive after destruction are dropped.
     */
    private var fragmentCallback: PlaidSDKCallback? = null
    private lateinit var plaidHandler: PlaidHandler
    protected val dialogManager = GreenlightDialogManager()
    protected val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var plaidRepository: PlaidRepository

    @Inject
    lateinit var plaidLtaRepository: PlaidLtaRepository

    @Inject
    lateinit var scheduler: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    /**
     * Chooses between reporting onReconnectSuccess and onSuccess, and decides whether a token
     * refetch passes arcAccountId.
     */
    private var updateMode: Boolean = false

    /**
     * Non-zero only when initConnection read ARG_ACCOUNT_ID in update mode; otherwise a refetch in
     * update mode sends 0.
     */
    private var arcAccountId: Int = 0

    private var overrideBackButton = false
    /**
     * Last Link view or event seen by the event listener, sent with IBV_EXITED so the exit can be
     * tied to where the user left.
     */
    private var step: String = ""

    /**
     * Sent as the DURING_REGISTRATION property on most analytics events from this fragment.
     */
    abstract val registration:Boolean

    /**
     * While overrideBackButton is true, back presses are refused and a dialog is shown instead;
     * returning false keeps the fragment on screen.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        if (overrideBackButton) {
            analytics.logEvent("view-ibv-back-on-connected")
            val builder = AlertDialog.Builder(requireContext())
                .setMessage(
                    R.string.plaid_continue_dialog_message
                )
                .setPositiveButton(R.string.ok, null)
            builder.create().show()
            return false
        }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The handler returns true only when the result belongs to Link, in which case its
        // callbacks have already run.
        if (plaidResultHandler.onActivityResult(requestCode, resultCode, data)) return
        Log.i("PlaidSDKFragment", "Not handled")
    }

    /**
     * Built lazily on first use, so the success and exit lambdas read updateMode, arcAccountId and
     * step as they are when the result arrives.
     */
    private val plaidResultHandler: LinkResultHandler by lazy {
        LinkResultHandler(
            onSuccess = { linkSuccess ->
                if (updateMode) {
                    fragmentCallback?.onReconnectSuccess(linkSuccess.publicToken)
                } else {
                    // Only the first linked account's id is passed on, even if Link returned
                    // several.
                    val accountId = linkSuccess.metadata.accounts.first().id
                    analytics.logEvent(
                        AnalyticEvent.VERIFIED_INSTANT_BANK_ACCOUNT.value(),
                        mapOf(AnalyticProperties.DURING_REGISTRATION.value() to registration,
                            "bank" to linkSuccess.metadata.institution)
                    )
                    fragmentCallback?.onSuccess(linkSuccess.publicToken, accountId)
                }
            },
            onExit = { linkExit ->
                val errorCode = linkExit.error?.errorCode

                // An expired or invalid link token is refreshed instead of ending the flow
                if (LinkErrorCode.convert(PlaidSDKFragment.INVALID_LINK_TOKEN) == errorCode) {
                    if (updateMode) {
                        getLinkToken(arcAccountId)
                    } else {
                        getLinkToken()
                    }
                } else {
                    analytics.logEvent(
                        SegmentEvent.IBV_EXITED.event,
                        mapOf(AnalyticProperties.DURING_REGISTRATION.value() to registration,
                            "step" to step)
                    )
                    // Falls back to "unknown" when Link gives no exit status.
                    fragmentCallback?.onExit(linkExit.metadata.status?.jsonValue ?: "unknown")
                }
            }
        )
    }

    fun initConnection(plaidBaseCallback: PlaidSDKCallback, isUpdateMode: Boolean) {
        fragmentCallback = plaidBaseCallback

        // The listener is registered before any token is requested so events from the opened flow
        // are not missed.
        setHandleEventListener()

        // Must be set before the branch below, which reads updateMode to pick the token request.
        this.updateMode = isUpdateMode

        // Three paths: a token in arguments opens Link directly; arguments without a token fetch
        // one, using ARG_ACCOUNT_ID in update mode (Bundle.getInt gives 0 if absent); no arguments
        // at all fetch with the default id even in update mode.
        arguments?.let { data ->
            data.getString(ARG_LINK_TOKEN)?.let { linkToken ->
                getLinkTokenConfiguration(linkToken)
            } ?: run {
                if (updateMode) {
                    arcAccountId = data.getInt(ARG_ACCOUNT_ID)
                    getLinkToken(arcAccountId)
                } else {
                    getLinkToken()
                }
            }
        } ?: getLinkToken()
    }

    private fun initPlaidHandler(linkTokenConfiguration: LinkTokenConfiguration) {
        // The token fetch can complete after the fragment is detached; requireActivity would throw
        // then, so opening is skipped.
        if (!isAdded) return

        plaidHandler = Plaid.create(
            requireActivity().application,
            linkTokenConfiguration
        )
        plaidHandler.open(this)
    }

    open fun getLinkTokenConfiguration(linkToken: String) {
        val linkTokenConfiguration = linkTokenConfiguration {
            this.token = linkToken
            updateMode = this@PlaidSDKFragment.updateMode
        }

        initPlaidHandler(linkTokenConfiguration)
    }

    /**
     * The fetch runs on the io scheduler and continues on main. It is added to
     * compositeDisposable, so onDestroy cancels a fetch still in flight. Callers in non-update
     * mode rely on the default id of 0.
     */
    open fun getLinkToken(arcAccountId: Int? = 0): Disposable {
        return plaidRepository.getLinkToken(arcAccountId)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.main())
            .subscribe(
                { getLinkTokenConfiguration(it.plaidLinkToken) },
                { handleError(it) }
            ).addTo(compositeDisposable)
    }

    /**
     * A failed token fetch ends the flow as an exit, with the error message standing in for a Link
     * status.
     */
    private fun handleError(throwable: Throwable) {
        fragmentCallback?.onExit(throwable.message ?: "unknown")
    }

    private fun setHandleEventListener() {
        // The listener is set on the Plaid object rather than on this fragment and captures it, so
        // onDestroy must clear it.
        Plaid.setLinkEventListener { event ->
            val type = event.eventName
            val viewName = event.metadata.viewName
            val refreshExtra = mapOf(AnalyticProperties.DURING_REGISTRATION.value() to registration)

            // Event names that PlaidEvents does not map fall to the empty else branch and are
            // ignored.
            when (PlaidEvents.fromString(type.toString())) {

                PlaidEvents.OPEN -> {
                    step = PlaidEvents.OPEN.toString()
                    analytics.logEvent(event = SegmentEvent.IBV_CONSENT_VIEWED.event,
                        refreshExtra)
                    analytics.logEvent(event = SegmentEvent.IBV_GET_STARTED_CLICKED.event,
                        refreshExtra)
                }

                PlaidEvents.TRANSITION_VIEW -> {
                    viewName?.let {
                        // Lowercasing with Locale.US keeps the match against the lowercase
                        // literals below independent of the device locale.
                        step = it.jsonValue.lowercase(Locale.US)

                        when (step) {
                            "loading" -> {
                                analytics.logEvent(event = SegmentEvent.IBV_LOADING_VIEWED.event,
                                    refreshExtra)
                            }
                            "credential"-> {
                                analytics.logEvent(event = SegmentEvent.IBV_BANK_LOGIN_VIEWED.event,
                                    refreshExtra)
                            }
                            "institution"-> {
                                analytics.logEvent(event = SegmentEvent.IBV_BANK_LOGIN_VIEWED.event,
                                    refreshExtra)
                            }
                            "select_account"-> {
                                analytics.logEvent(event = SegmentEvent.IBV_SELECT_ACCOUNT_VIEWED.event,
                                    refreshExtra)
                            }
                            "select_institution" -> {
                                analytics.logEvent(
                                    event = SegmentEvent.IBV_SELECT_INSTITUTION_VIEWED.event,
                                    refreshExtra)
                            }
                            "recaptcha" -> {
                                analytics.logEvent(event = SegmentEvent.IBV_RECAPTCHA_VIEWED.event,
                                    refreshExtra)
                            }
                            "mfa" -> {
                                analytics.logEvent(event = SegmentEvent.IBV_MFA_VIEWED.event,
                                    refreshExtra)
                            }
                        }
                    }
                }

                PlaidEvents.SEARCH_INSTITUTION -> {
                    step = PlaidEvents.SEARCH_INSTITUTION.toString()
                    analytics.logEvent(
                        SegmentEvent.IBV_INSTITUTION_SEARCHED.event,
                        mapOf(
                            AnalyticProperties.DURING_REGISTRATION.value() to registration,
                            "institution_search_query"
                                    to event.metadata.institutionSearchQuery.orEmpty()
                        )
                    )
                }

                PlaidEvents.SELECT_INSTITUTION -> {
                    step = PlaidEvents.SELECT_INSTITUTION.toString()
                    analytics.logEvent(
                        event = "view-institution-id",
                        properties = mapOf("view-ibv-institution_id" to event.metadata.institutionId)
                    )

                    analytics.logEvent(
                        event = "view-institution-name",
                        properties = mapOf("view-ibv-institution_name" to event.metadata.institutionName)
                    )
                }

                PlaidEvents.EXIT -> {
                    // Only an exit that carries the ITEM_NO_ERROR code triggers reSync; other
                    // exits are reported through plaidResultHandler.
                    if (event.metadata.errorCode == "ITEM_NO_ERROR") {
                        analytics.logEvent(
                            event = "view-ibv-item-no-error",
                            properties = mapOf("view-ibv-item-no-error" to event.metadata.errorMessage)
                        )

                        fragmentCallback?.reSync()
                    }
                }

                PlaidEvents.ERROR -> {
                    analytics.logEvent(
                        SegmentEvent.PLAID_ERROR_TRIGGERED.event,
                        mapOf(
                            AnalyticProperties.DURING_REGISTRATION.value() to registration,
                            "error_code" to event.metadata.errorCode,
                            "error_type" to event.metadata.errorType.orEmpty(),
                            "error_message" to event.metadata.errorMessage.orEmpty(),
                            "institution_id" to event.metadata.institutionId,
                            "institution_name" to event.metadata.institutionName
                        )
                    )
                }

                PlaidEvents.RECAPTCHA -> {
                    analytics.logEvent(event = SegmentEvent.IBV_RECAPTCHA_VIEWED.event,
                        refreshExtra)
                }

                else -> {}
            }
        }
    }

    override fun onDestroy() {
        // The callback is cleared first so nothing runs through it while the disposables and the
        // listener are being torn down.
        fragmentCallback = null
        compositeDisposable.clear()
        Plaid.clearLinkEventListener()
        super.onDestroy()
    }
}
