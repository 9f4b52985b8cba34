/*
 * Runs a Plaid Link session for instant bank verification from a fragment. initConnection stores
 * the caller's callback, installs a Link event listener, and requests a link token from
 * PlaidRepository; in update mode the account id comes from the fragment arguments. The token
 * becomes a LinkTokenConfiguration that a PlaidHandler opens, and Link events along the way feed
 * analytics and the step field. The final result arrives in onActivityResult, and
 * plaidResultHandler routes it to the callback, except that an invalid-token exit starts a new
 * token request. onDestroy drops the callback and clears the listener so later events reach
 * nothing.
 */
package me.greenlight.app.main

import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.plaid.link.Plaid
import com.plaid.link.PlaidHandler
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.linkTokenConfiguration
import com.plaid.link.result.LinkErrorCode
import com.plaid.link.result.LinkResultHandler
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import me.greenlight.GreenlightApplication
import me.greenlight.R
import me.greenlight.analytics.AnalyticEvent
import me.greenlight.analytics.AnalyticProperties
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.emuns.PlaidEvents
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.util.BackPressedListener
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.PlaidRepository

/**
 * Subclasses supply getRegistration, whose value is attached as the during-registration property
 * on most analytics events sent here, and they must have the injected fields filled before calling
 * initConnection.
 */
abstract class PlaidSDKFragment : BaseMainFragment(), BackPressedListener {

    /** The Plaid handler to initiate link. **/
    private var plaidHandler: PlaidHandler? = null

    /** The callback which success the public_token. **/
    private var fragmentCallback: PlaidSDKCallback? = null

    /** To warning user before closing IBV process **/
    private var overrideBackButton: Boolean = false

    /**
     * The lateinit fields below are read from network callbacks and Link events, so injection has
     * to finish before initConnection runs, or the first access throws.
     */
    @Inject
    lateinit var plaidRepository: PlaidRepository

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var scheduler: SchedulersProvider

    @Inject
    lateinit var application: GreenlightApplication

    /**
     * Set by initConnection. onSuccess reads it to choose between onReconnectSuccess and
     * onSuccess, and onExit reads it to decide whether a token refetch passes arcAccountId.
     */
    private var updateMode: Boolean = false
    /**
     * Stays 0 unless update mode reads ARG_ACCOUNT_ID from the arguments; the stored value is
     * reused when an invalid-token exit forces a new request.
     */
    private var arcAccountId: Int = 0
    /**
     * Last Link step seen by the event listener, sent as "step" with the IBV_EXITED event; it is
     * still empty if the user exits before any tracked event arrives.
     */
    private var step: String = ""

    val STATUS_INS_NOT_FOUND = "institution_not_found"
    val ERROR = "ERROR"

    /**
     * Compared against metaData.errorType in the ERROR branch of the event listener.
     */
    val INSTITUTION_ERROR = "INSTITUTION_ERROR"
    val ITEM_ERROR = "ITEM_ERROR"
    val INVALID_UPDATED_USERNAME = "INVALID_UPDATED_USERNAME"
    /**
     * Converted to a LinkErrorCode in onExit to recognise an expired or rejected token.
     */
    val INVALID_LINK_TOKEN = "INVALID_LINK_TOKEN"

    /**
     * Only onSuccess and onExit must be implemented; the other three default to doing nothing.
     * onExit receives either a Link exit status or, from handleError, a thrown error's message.
     */
    interface PlaidSDKCallback {
        fun onSuccess(token: String, accountId: String)
        fun onExit(status: String)
        fun redirectToManualACH() {
        }

        fun onReconnectSuccess(token: String) {
        }

        fun reSync() {
        }
    }

    /**
     * Its result is logged as the during-registration property, so it should be cheap and
     * side-effect free, since it is called on many Link events.
     */
    abstract fun getRegistration(): Boolean

    /**
     * Each constant's value() returns a string equal to its own name, for comparison with Plaid's
     * errorCode strings.
     */
    enum class InstitutionError {
        INSTITUTION_DOWN {
            override fun value(): String = "INSTITUTION_DOWN"
        },
        INSTITUTION_NOT_RESPONDING {
            override fun value(): String = "INSTITUTION_NOT_RESPONDING"
        },
        INSTITUTION_NOT_AVAILABLE {
            override fun value(): String = "INSTITUTION_NOT_AVAILABLE"
        },
        INSTITUTION_NO_LONGER_SUPPORTED {
            override fun value(): String = "INSTITUTION_NO_LONGER_SUPPORTED"
        };

        abstract fun value(): String
    }

    /**
     * Returning false blocks the back press. The dialog has only an OK button with a null
     * listener, so pressing it just closes the dialog and the Link flow stays where it was.
     */
    override fun allowBackPressed(): Boolean {
        return if (overrideBackButton) {
            analytics.logEvent(activity, "view-ibv-back-on-connected")

            AlertDialog.Builder(requireContext())
                .setMessage(R.string.plaid_continue)
                .setPositiveButton(R.string.ok, null)
                .create()
                .show()
            false
        } else {
            true
        }
    }

    /**
     * Allows to initiate a connection with Plaid.
     */
    fun initConnection(plaidBaseCallback: PlaidSDKCallback, isUpdateMode: Boolean) {
        // The callback is stored before anything asynchronous starts, because the token request
        // and Link events report through fragmentCallback.
        fragmentCallback = plaidBaseCallback
        setHandleEventListener()
        this.updateMode = isUpdateMode
        // In update mode with null arguments, no token is requested and the callback is never
        // invoked.
        if (isUpdateMode) {
            arguments?.let {
                arcAccountId = it.getInt(ARG_ACCOUNT_ID)
                getLinkToken(arcAccountId)
            }
        } else {
            getLinkToken()
        }
    }

    private fun initPlaidHandler(linkConfiguration: LinkTokenConfiguration) {
        // A token response that arrives after the fragment is detached is dropped here rather than
        // opening Link without a host.
        if (isAdded) {
            val plaidHandler = Plaid.create(
                application,
                linkConfiguration
            )
            this.plaidHandler = plaidHandler
            // Opening with the fragment makes the Link result come back through this fragment's
            // onActivityResult.
            plaidHandler.open(this)
        }
    }

    /**
     * Building Plaid Link Token.
     */
    private fun getLinkTokenConfiguration(linkToken: String) {
        val linkConfiguration = linkTokenConfiguration {
            token = linkToken
            updateMode = updateMode
        }
        initPlaidHandler(linkConfiguration)
    }

    /**
     * API will provide Plaid Link Token and pass to get Configuration.
     */
    private fun getLinkToken(arcAccountId: Int? = 0): Disposable {
        // The request runs on the io scheduler and delivers on main, so the success branch can
        // open Link UI directly. The non-update path uses the default 0 as the account id.
        return plaidRepository.getLinkToken(arcAccountId).subscribeOn(scheduler.io())
            .observeOn(scheduler.main()).subscribe(
                { response ->
                    getLinkTokenConfiguration(response.plaidLinkToken)
                }, {
                    handleError(it)
                }
            )
    }

    private fun handleError(throwable: Throwable) {
        // A failed token request ends the flow through onExit, with the throwable's message or
        // "unknown" as the status.
        fragmentCallback?.onExit(throwable.message ?: "unknown")
    }

    /**
     * Handle Plaid Events.
     */
    private fun setHandleEventListener() {
        // The listener is registered globally on Plaid and replaced on each initConnection, which
        // is why onDestroy clears it.
        Plaid.setLinkEventListener { event ->
            val metaData = event.metadata
            val eventName = event.eventName
            val viewName = metaData.viewName

            // Event names that PlaidEvents.fromString does not recognise yield null and are
            // ignored.
            PlaidEvents.fromString(eventName.toString())?.let { plaidEvent ->
                when (plaidEvent) {
                    PlaidEvents.OPEN -> {
                        step = PlaidEvents.OPEN.toString()
                        analytics.logEvent(
                            activity,
                            "view-ibv-consent",
                            mapOf(
                                AnalyticProperties.DURING_REGISTRATION.value() to getRegistration()
                            )
                        )
                    }

                    PlaidEvents.SELECT_INSTITUTION -> {
                        step = PlaidEvents.SELECT_INSTITUTION.toString()
                        analytics.logEvent(
                            activity,
                            "view-institution-id",
                            mapOf(
                                "view-ibv-institution_id" to metaData.institutionId
                            )
                        )
                        analytics.logEvent(
                            activity,
                            "view-institution-name",
                            mapOf(
                                "view-ibv-institution_name" to metaData.institutionName
                            )
                        )
                    }
                    PlaidEvents.EXIT -> {
                        // Only an exit whose error code is "ITEM_NO_ERROR" triggers reSync here;
                        // every other exit is handled by plaidResultHandler.
                        if (event.metadata.errorCode == "ITEM_NO_ERROR") {
                            analytics.logEvent(
                                activity,
                                "view-ibv-item-no-error",
                                mapOf(
                                    "view-ibv-item-no-error" to event.metadata.errorMessage
                                )
                            )
                            fragmentCallback?.reSync()
                        }
                    }
                    PlaidEvents.ERROR -> {
                        // A null errorType or errorMessage is sent as an empty string, while
                        // errorCode and the institution fields are passed as they are.
                        analytics.logEvent(
                            activity,
                            SegmentReporter.SegmentEvent.PLAID_ERROR_TRIGGERED.event,
                            mapOf(
                                "error_code" to metaData.errorCode,
                                "error_type" to (metaData.errorType ?: ""),
                                "error_message" to (metaData.errorMessage ?: ""),
                                "institution_id" to metaData.institutionId,
                                "institution_name" to metaData.institutionName
                            )
                        )
                        when (metaData.errorType) {
                            INSTITUTION_ERROR -> {
                                if (!metaData.errorCode.isNullOrEmpty()) {
                                    when (metaData.errorCode) {
                                        InstitutionError.INSTITUTION_NOT_RESPONDING.value() -> {
                                        }
                                    }
                                }
                            }

                            ITEM_ERROR -> {
                                // The ITEM_ERROR code is only examined when the
                                // PLAID_INVALID_USERNAME toggle is on and the code is non-empty.
                                if (featureToggle.featureEnabled(FeatureToggle.TOGGLE.PLAID_INVALID_USERNAME) && !metaData.errorCode.isNullOrEmpty()) {
                                    when (metaData.errorCode) {
                                        INVALID_UPDATED_USERNAME -> {
                                        }
                                    }
                                }
                            }
                        }
                    }
                    PlaidEvents.SEARCH_INSTITUTION -> {
                        step = PlaidEvents.SEARCH_INSTITUTION.toString()
                        // A null search query is logged as an empty string.
                        analytics.logEvent(
                            activity,
                            "search-ibv-institution",
                            mapOf(
                                "during_registration" to getRegistration(),
                                "institution_search_query" to ((metaData.institutionSearchQuery)
                                    ?: "")
                            )
                        )
                    }
                    PlaidEvents.TRANSITION_VIEW -> {
                        // handle transition views
                        viewName?.let {
                            // One property map is built and shared by whichever view branch logs.
                            val map = mapOf("during_registration" to getRegistration())

                            // step takes the lowercased view name even for views the when below
                            // does not match; such a view updates step but logs nothing.
                            step = it.jsonValue.toLowerCase()

                            when (it.jsonValue.toLowerCase()) {
                                "recaptcha" -> {
                                    analytics.logEvent(
                                        activity,
                                        SegmentReporter.SegmentEvent.IBV_RECAPTCHA_VIEWED.event,
                                        map
                                    )
                                }
                                "mfa" -> {
                                    analytics.logEvent(
                                        activity,
                                        SegmentReporter.SegmentEvent.IBV_MFA_VIEWED.event,
                                        map
                                    )
                                }
                                "select_account" -> {
                                    analytics.logEvent(
                                        activity,
                                        SegmentReporter.SegmentEvent.IBV_SELECT_ACCOUNT_VIEWED.event,
                                        map
                                    )
                                }
                                "loading" -> {
                                    analytics.logEvent(
                                        activity,
                                        SegmentReporter.SegmentEvent.IBV_LOADING_VIEWED.event,
                                        map
                                    )
                                }
                                "consent" -> {
                                    analytics.logEvent(
                                        activity,
                                        SegmentReporter.SegmentEvent.IBV_CONSENT_VIEWED.event,
                                        map
                                    )
                                }
                                "institution" -> {
                                    analytics.logEvent(
                                        activity,
                                        SegmentReporter.SegmentEvent.IBV_BANK_LOGIN_VIEWED.event,
                                        map
                                    )
                                }
                                "select_institution" -> {
                                    analytics.logEvent(
                                        activity,
                                        SegmentReporter.SegmentEvent.IBV_SELECT_INSTITUTION_VIEWED.event,
                                        map
                                    )
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Clearing the callback first means a late token response or Link result cannot call back into
     * a destroyed owner.
     */
    override fun onDestroy() {
        fragmentCallback = null
        Plaid.clearLinkEventListener()
        super.onDestroy()
    }

    /**
     * Plaid result callback.
     */
    private val plaidResultHandler: LinkResultHandler by lazy {
        // Built lazily, so the handler is created on the first onActivityResult and reads
        // updateMode and fragmentCallback as they are at that time.
        LinkResultHandler(
            onSuccess = {
                if (updateMode) {
                    // A reconnect reports only the public token, with no account id and no
                    // verification event.
                    fragmentCallback?.onReconnectSuccess(it.publicToken)
                } else {
                    // For a new link, the first returned account's id is reported together with
                    // the public token, after the institution is logged.
                    val accountId =
                        it.metadata.accounts.first().id

                    analytics.logEvent(
                        activity,
                        AnalyticEvent.VERIFIED_INSTANT_BANK_ACCOUNT.value(),
                        mapOf(Pair("bank", it.metadata.institution))
                    )

                    fragmentCallback?.onSuccess(
                        it.publicToken,
                        accountId
                    )
                }
            },
            onExit = {
                if (it.error?.errorCode == LinkErrorCode.convert(INVALID_LINK_TOKEN)) {
                    // An INVALID_LINK_TOKEN exit requests a fresh token and reopens Link without
                    // logging an exit or calling onExit; update mode reuses the stored
                    // arcAccountId.
                    if (updateMode) {
                        getLinkToken(arcAccountId)
                    } else {
                        getLinkToken()
                    }
                } else {
                    // Any other exit logs IBV_EXITED with the last recorded step, then reports the
                    // exit status's jsonValue, or "unknown" when the status is null.
                    analytics.logEvent(
                        context,
                        SegmentReporter.SegmentEvent.IBV_EXITED.event,
                        mapOf(
                            AnalyticProperties.DURING_REGISTRATION.value() to getRegistration(),
                            "step" to step
                        )
                    )

                    fragmentCallback?.onExit(it.metadata.status?.jsonValue ?: "unknown")
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The handler returns false for results that are not Plaid Link results, and those are
        // only logged.
        if (!plaidResultHandler.onActivityResult(requestCode, resultCode, data)
        ) {
            Log.i(PlaidSDKFragment::class.java.simpleName, "Not handled")
        }

    }

    companion object {

        const val ARG_PUBLIC_TOKEN = "ARG_PUBLIC_TOKEN"
        /**
         * Key for the account id that initConnection reads from the arguments in update mode.
         */
        const val ARG_ACCOUNT_ID = "ARG_ACCOUNT_ID"

    }
}
