package me.greenlight.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import com.segment.analytics.Traits
import java.text.SimpleDateFormat
import me.greenlight.Env
import me.greenlight.api.v1.model.Address
import me.greenlight.api.v1.model.User

/**
 * Fans each analytics call out to every reporter in list order. An exception thrown by one
 * reporter stops the calls to the reporters after it.
 */
class GLAnalytics constructor(private val reporters: List<Reporter>) : Analytics {

    /**
     * One reporter per analytics platform. Its target is what logEvent, logEventReg and
     * getAnonymousId match against. onError has an empty default body, so implementers may leave
     * it out.
     */
    interface Reporter {
        val target: Target

        /**
         * Called once when the application starts to perform any necessary initialization.
         *
         * @param application: The application instance
         *
         */
        fun onInit(application: Application)

        /**
         * Called when getAnonymousId is called
         *
         * @param context: The current context
         *
         * @return The AnonymousId
         */
        fun onRetrieveAnonymousId(context: Context?): String

        /**
         * Called when logEvent is called.
         *
         * @param context: The current context.
         * @param isReg: The registration flag of the event.
         * @param event: The name of the event.
         * @param payload:  A Map containing the properties associated with the event.
         * @param options:  A list of strings containing options.
         */
        fun onEvent(context: Context?, isReg: Boolean, event: String, payload: Map<String, *> = mapOf<String, Any>(), options:List<String> = listOf())

        /**
         * Called when a request to register for push notifications is made.
         *
         * @param context: The current context
         * @param user: The {@link User} the token belongs to
         * @param token: The push token to be registered
         */
        fun onRegisterPushToken(context: Context?, user: User, token: String)

        /**
         * Called when registration is complete for a user and that user data is ready to be logged as a registration.
         *
         * @param context: The current context
         * @param user: The {@link User} that has completed registration.
         */
        fun onRegistrationComplete(context: Context?, user: User)

        /**
         * Called from createAccount, which flushes every reporter once all of them have run this.
         */
        fun onCreateAccount(context: Context?, user: User)

        /**
         * Called when an application is launched and ready to be used by the user.
         *
         * @param context: The current context
         * @param activity:   The activity that was created.
         */
        fun onLaunched(context: Context?, activity: Activity)

        /**
         * Called when a user should be considered
         * "logged in" or "signed on" and considered a trackable user.
         *
         * @param context: The current context
         * @param user: The user who has logged in.
         */
        fun onLogin(context: Context?, user: User)

        /**
         * Called when a user logs out of the application or becomes anonymous
         *
         * @param context: The current context
         */
        fun onLogout(context: Context?)

        /**
         * Called when a user {@link User} properties are updated
         *
         * @param context: The current context
         * @param user:    The {@link User} to have the update applied to
         * @param address: The address associated with the user
         */
        fun onUpdateUserProperties(context: Context?, user: User, address: Address? = null)

        /**
         * Called when pending analytic events should be sent by the reporter.
         *
         * @param context: The current context
         */
        fun onFlush(context: Context?)

        /**
         * Called when the application is terminating. It should perform any necessary functions for the reporter
         * to detect the termination of the application, such as cleaning up any storage references, state management, etc.
         */
        fun onTerminate()

        /**
         * Called to allow an error to be tracked by the target platform.
         *
         * @param context:      The current context
         * @param tag:          The tag for the error
         * @param throwable:    The throwable cause of the error
         * @param message:      The description of the error
         */
        fun onError(context: Context?, tag: String, throwable: Throwable? = null, message: String? = null) {}
    }

    companion object {

        @Suppress("unused")
        val adOptimizationEventNames = arrayOf(
            "click-reg-child-role",
            "click-reg-parent-role",
            "click-reg-role",
            "click-reg-verify-debit-card",
            "click-reg-verify-skipped",
            "click-request-voice-pin",
            "launched",
            "reg-parent-entered-email",
            "reg-verify-failed-attempt",
            "reg-verify-successful-attempt",
            "verified-checking-account",
            "verified-debit-account",
            "view-confirm-code",
            "view-edit-billing",
            "view-reg-add-children",
            "view-reg-add-funding-account",
            "view-reg-child-under-13",
            "view-reg-choose-role",
            "view-reg-dob",
            "view-reg-parent-email",
            "view-reg-request-card-from-parent",
            "view-reg-save-bank-account",
            "view-reg-save-debit-account",
            "view-reg-send-card",
            "view-reg-setup-parents-wallet",
            "view-reg-verify-debit-card",
            "view-reg-verify-max-attempts",
            "view-register",
            "view-order-complete",
            "register-complete-parent",
            "view-dashboard",
            "approved-anywhere-money",
            "activated-card",
            "add-funding",
            "verified-funding-account"
        )

        @Suppress("unused")
        val SDF = SimpleDateFormat("yyyy-MM-dd")

        /**
         * Environment checks run in order and the first match wins. For example, 42 gives "dev_42"
         * on dev, "sta_42" on staging and plain "42" anywhere no check matches.
         */
        @Suppress("unused")
        fun analyticsUserId(userId: Int): String {
            return when {
                Env.isDev() ->
                    "dev_$userId"

                Env.isQA() ->
                    "qa_$userId"

                Env.isFeature() ->
                    "fea_$userId"

                Env.isStaging() ->
                    "sta_$userId"

                else -> {
                    userId.toString()
                }
            }
        }

        @Suppress("unused")
        fun analyticsUserId(user: User): String {
            return when {
                Env.isDev() ->
                    "dev_${user.id()}"

                Env.isQA() ->
                    "qa_${user.id()}"

                Env.isFeature() ->
                    "fea_${user.id()}"

                Env.isStaging() ->
                    "sta_${user.id()}"

                else -> {
                    user.id().toString()
                }
            }
        }
    }

    override fun init(application: Application) {
        reporters.forEach { it.onInit(application) }
    }

    /**
     * Becoming anonymous goes through the same reporter hook as logout.
     */
    override fun registerAnonymous(context: Context?) {
        reporters.forEach { it.onLogout(context) }
    }

    /**
     * Always passes isReg as false; logEventReg is the way to flag a registration event.
     */
    @JvmOverloads
    override fun logEvent(context: Context?, name: String, payload: Map<String, *>, targets: List<Target>, options: List<String>) {
        // A null or empty target list sends the event to every reporter. Otherwise a reporter gets
        // it only if its target is listed. Duplicates in the list still give at most one call per
        // reporter, while several reporters sharing a target each get it.
        if (targets.isNullOrEmpty()) {
            reporters.forEach {
                it.onEvent(context, false, name, payload, options)
            }
        } else {
            reporters.forEach {
                if (targets.contains(it.target)) {
                    it.onEvent(context, false, name, payload, options)
                }
            }
        }
    }

    @JvmOverloads
    override fun logEventReg(context: Context?, isReg: Boolean, name: String, payload: Map<String, *>, targets: List<Target>, options: List<String>) {
        // Same routing as logEvent, but isReg is passed through.
        if (targets.isNullOrEmpty()) {
            reporters.forEach {
                it.onEvent(context, isReg, name, payload, options)
            }
        } else {
            reporters.forEach {
                if (targets.contains(it.target)) {
                    it.onEvent(context, isReg, name, payload, options)
                }
            }
        }
    }

    override fun updateUserProperties(context: Context, user: User?, address: Address?) {
        // A null user sends nothing to any reporter.
        user?.run {
            reporters.forEach { it.onUpdateUserProperties(context, user, address) }
        }
    }

    override fun getAnonymousId(context: Context?, target: Target): String {
        // Only the first reporter with a matching target is asked. With no such reporter the
        // result is an empty string.
        return reporters.firstOrNull { it.target == target }?.onRetrieveAnonymousId(context) ?: ""
    }

    override fun launched(context: Context, activity: Activity) {
        reporters.forEach { it.onLaunched(context, activity) }
    }

    override fun createAccount(context: Context, user: User) {
        reporters.forEach { it.onCreateAccount(context, user) }
        // Flushes only after every reporter has recorded the account.
        flush(context)
    }

    override fun login(context: Context, user: User) {
        reporters.forEach { it.onLogin(context, user) }
    }

    /**
     * Goes straight to Segment rather than through the reporters. It sends the raw userId, without
     * the environment prefix that updateUserTraits applies.
     */
    override fun parentIncome(userId: Int, context: Context, income: String) {
        val traits = Traits()
        traits.put("user_id", userId)
        traits.put("income", income)
        com.segment.analytics.Analytics.with(context).identify(traits)
    }

    override fun updateUserTraits(context: Context, uId: Int, role: String, email: String?, phone: String?, learnModeStatus: Boolean) {
        val traits = Traits()
        // Prefixed per environment, so uId 42 on QA gives "qa_42".
        val userId = analyticsUserId(uId)
        traits.put("userId", userId)
        traits.put("role", role)
        traits.put("invest_learn_mode", learnModeStatus)
        traits.putEmail(email ?: "$userId@placeholder.email")
        traits.putPhone(phone)

        com.segment.analytics.Analytics.with(context).identify(traits)
    }

    override fun registerPushToken(context: Context, user: User, token: String) {
        reporters.forEach { it.onRegisterPushToken(context, user, token) }
    }

    override fun recordParentRegistrationComplete(context: Context, user: User) {
        // Each reporter records the completed registration before the completion event is logged
        // to it. The flush waits until all reporters are done.
        reporters.forEach {
            it.onRegistrationComplete(context, user)
            // Log completion of the parent registration
            it.onEvent(context, true, "register-complete-parent")
        }

        flush(context)
    }

    override fun logout(context: Context) {
        // The logout event is logged before reporters drop the user, so it is still recorded
        // against the signed-in user.
        logEvent(context, "logout", emptyMap<String, Any>())
        reporters.forEach { it.onLogout(context) }
    }

    override fun flush(context: Context) {
        reporters.forEach { it.onFlush(context) }
    }

    override fun terminate() {
        reporters.forEach { it.onTerminate() }
    }

    override fun error(context: Context?, tag: String, throwable: Throwable?, format: String?, vararg args: Any?) {
        // A null format yields a null message, and the throwable is still passed on.
        val formattedMessage = format?.format(*args)
        reporters.forEach { it.onError(context, tag, throwable, formattedMessage) }
    }
}
