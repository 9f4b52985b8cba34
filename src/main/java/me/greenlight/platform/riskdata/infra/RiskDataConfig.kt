package me.greenlight.platform.riskdata.infra

import android.app.Application
import android.content.Context
import androidx.annotation.VisibleForTesting
import java.util.concurrent.TimeUnit
import me.greenlight.common.extensions.TEN
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.ApplicationConfig
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.authentication.migration.AuthenticationFeatureToggle
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.riskdata.model.RiskDataUserAction
import me.greenlight.platform.riskdata.repository.RiskDataRepository
import me.greenlight.platform.riskdata.util.extractData

@ExcludeFromGeneratedCoverageReport
class RiskDataConfig(
    private val featureToggleProvider: FeatureToggleProvider,
    private val riskDataAppInfoProvider: RiskDataAppInfoProvider,
    private val riskDataRepository: RiskDataRepository,
    private val credentialsStorage: CredentialsStorage,
    private val accessTokenVault: AccessTokenVault,
) : ApplicationConfig {
    private val tag = "RiskDataConfig"

    /**
     * Get the [AppInfo] from the [riskDataAppInfoProvider].
     */
    private val appInfo: AppInfo get() = riskDataAppInfoProvider.getAppInfo()

    /**
     * Configure the [RiskDataInterceptor] and potentially dispatch the RiskData collection job.
     *
     * @param application The [Application] object of the app.
     * @see getShouldDispatchRiskDataCall
     * @see dispatch
     */
    override fun configure(application: Application) {
        // The saved-data subscription is set up first, and only then does the callback decide
        // whether to collect, so the interceptor can pick up saved data whether or not collection
        // runs.
        RiskDataInterceptor.initialize(riskDataRepository) {
            if (getShouldDispatchRiskDataCall()) {
                dispatch(application)
            } else {
                GLLog.d(tag, "Skipping RiskData collection.")
            }
        }
    }

    /**
     * Returns whether the user is authenticated or not.
     */
    fun isUserAuthenticated(): Boolean =
        credentialsStorage.credentials().authenticated() || accessTokenVault.tokenInfo() != null

    /**
     * Get the [String] value of the user's access token.
     *
     * @return The access token from the [AccessTokenVault] when authentication v2 is enabled,
     * otherwise the JWT token from the [CredentialsStorage].
     */
    @VisibleForTesting
    internal fun accessToken(): String? = if (featureToggleProvider.isFeatureToggleEnabled(
            AuthenticationFeatureToggle.authenticationV2
        )
    ) accessTokenVault.tokenInfo()?.accessToken?.value else credentialsStorage.credentials().jwtToken

    /**
     * Determine if collecting the user's data for RiskData is necessary or not.
     *
     * Requires the user to be authenticated and the repository to allow the job for [whichAction].
     */
    fun getShouldDispatchRiskDataCall(
        whichAction: RiskDataUserAction = RiskDataUserAction.LAUNCH_APP,
    ): Boolean = isUserAuthenticated() && riskDataRepository.shouldRunJob(whichAction)

    /**
     * Call [dispatch] with the proper `userAction` for an on-login RiskData event.
     *
     * @param context The [Context] used to collect the RiskData.
     */
    fun onLogin(context: Context) {
        dispatch(context, RiskDataUserAction.LOGIN)
    }

    /**
     * Call [dispatch] with the proper `userAction` for an on-logout RiskData event.
     *
     * @param context The [Context] used to collect the RiskData.
     */
    fun onLogout(context: Context) {
        dispatch(context, RiskDataUserAction.LOGOUT)
    }

    /**
     * Dispatch the RiskData collection job. This function will begin the calls to the backend
     * endpoint to collect RiskData from the user.
     *
     * @param context The [Context] used to collect the RiskData.
     * @param userAction The [RiskDataUserAction] that describes the app status as it relates to the
     * current user.
     * @see invokeRepository
     * @see getShouldDispatchRiskDataCall
     */
    fun dispatch(context: Context, userAction: RiskDataUserAction = RiskDataUserAction.LAUNCH_APP) {
        if (getShouldDispatchRiskDataCall(userAction)) {
            // Only exceptions thrown while building the subscription land here. Errors emitted
            // later go to the subscribe error handler, so startup and login callers never see
            // them.
            try {
                invokeRepository(context, userAction)
            } catch (throwable: Throwable) {
                GLLog.e(tag, throwable.stackTraceToString())
            }
        }
    }

    /**
     * Invoke the repository to collect the user's data for RiskData. This function will collect the
     * RiskData and send it to the backend.
     *
     * @param context The [Context] used to collect the RiskData.
     * @param userAction The [RiskDataUserAction] that describes the app status as it relates to the
     * current user.
     * @see RiskDataRepository
     * @see RiskDataRepository.collectRiskData
     * @see sendErrorAndDisableInterceptor
     */
    private fun invokeRepository(context: Context, userAction: RiskDataUserAction) {
        // Upstream errors are logged and the interceptor disabled here, and they also reach the
        // error handler below.
        riskDataRepository.savedRiskData()
            .doOnError {
                GLLog.e(tag, it.stackTraceToString())
                disableInterceptor()
            }.take(Long.TEN, TimeUnit.MILLISECONDS).subscribe({ riskDataInfo ->
                RiskDataInterceptor.enabled = true
                // Checked again when saved data arrives, since the job may no longer be allowed by
                // then.
                if (riskDataRepository.shouldRunJob(userAction)) {
                    riskDataRepository.collectRiskData(
                        accessToken(),
                        extractData(context, appInfo, riskDataInfo, userAction)
                    ).doOnError { sendErrorAndDisableInterceptor(it) }
                        .onErrorComplete()
                        .subscribe {
                            // After a logout collection the interceptor stays off, so later
                            // requests carry no Risk ID header.
                            RiskDataInterceptor.enabled = userAction != RiskDataUserAction.LOGOUT
                        }
                } else {
                    disableInterceptor()
                }
            }, { sendErrorAndDisableInterceptor(it) })
    }

    /**
     * Any collection failure means later requests go out without the Risk ID header.
     */
    @VisibleForTesting
    fun sendErrorAndDisableInterceptor(it: Throwable) {
        disableInterceptor()
        GLLog.w(
            tag,
            "collect-mobile-risk-data FAILED",
            mapOf("stackTrace" to it.stackTraceToString())
        )
    }

    private fun disableInterceptor() {
        RiskDataInterceptor.enabled = false
        GLLog.d(tag, "RiskDataInterceptor is now DISABLED")
    }
}
