/*
 * Translates five add-authorized-user navigation event identifiers into fragments, unpacking each
 * screen's arguments from the event Bundle before building it. canHandleNavigationEvent checks
 * membership in knownEvents, and handleNavigationEvent dispatches on the same strings, so an
 * identifier must be added to both places to be routed. Each branch passes openFragment the
 * container, a tag naming the fragment, and a lambda that reads its Bundle keys and calls that
 * fragment's newInstance. Parcelable reads are split by API level: the typed getParcelable is used
 * from Android 13 (TIRAMISU) on, and the deprecated untyped form is used below it.
 */
package me.greenlight.credit.ui.navigation.internal

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import me.greenlight.credit.ui.addauthorizeduser.AddAuthorizedUserData
import me.greenlight.credit.ui.addauthorizeduser.allowfullaccess.AllowFullAccessFragment
import me.greenlight.credit.ui.addauthorizeduser.addsomeonenew.AddSomeoneNewFragment
import me.greenlight.credit.ui.addauthorizeduser.detail.AddAuthorizedUserDetailFragment
import me.greenlight.credit.ui.addauthorizeduser.onboarding.AddAuthorizedUserOnBoardingFragment
import me.greenlight.credit.ui.addauthorizeduser.setspendlimit.SetSpendLimitFragment
import me.greenlight.credit.ui.familyspending.CreditSpendLimitUserData
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.BasicNavigationDelegate

@ExcludeFromGeneratedCoverageReport
internal class AddAuthorizedUserNavigationDelegate : BasicNavigationDelegate() {

    /**
     * Must stay in sync with the when branches in handleNavigationEvent, because an identifier
     * listed here but not matched there would be accepted and then do nothing.
     */
    private val knownEvents = setOf(
        "CreditSDK_add_auth_user_on_boarding",
        "CreditSDK_add_auth_user_detail",
        "CreditSDK_add_someone_new",
        "CreditSDK_allow_full_access",
        "CreditSDK_set_spend_limit"
    )

    override fun canHandleNavigationEvent(eventIdentifier: String) = knownEvents.contains(eventIdentifier)

    override fun handleNavigationEvent(eventIdentifier: String, eventArgs: Bundle, fragmentManager: FragmentManager, containerId: Int) {
        // Unmatched identifiers do nothing, as the when has no else branch.
        when (eventIdentifier) {
            "CreditSDK_add_auth_user_on_boarding" ->
                openFragment(fragmentManager, containerId, "AddAuthorizedUserOnBoardingFragment") {
                    AddAuthorizedUserOnBoardingFragment.newInstance()
                }
            "CreditSDK_add_auth_user_detail" ->
                openFragment(fragmentManager, containerId, "AddAuthorizedUserDetailFragment") {
                    // Bundle.getParcelable returns null when the key is absent, so data may be
                    // null when it is handed to the detail fragment.
                    val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        eventArgs.getParcelable("AddAuthorizedUserDetailFragment.DATA", AddAuthorizedUserData::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        eventArgs.getParcelable<AddAuthorizedUserData>("AddAuthorizedUserDetailFragment.DATA")
                    }
                    AddAuthorizedUserDetailFragment.newInstance(
                        data
                    )
                }
            "CreditSDK_add_someone_new" ->
                openFragment(fragmentManager, containerId, "AddSomeoneNewFragment") {
                    // getDouble yields 0.0 when the key is missing, so a sender that omits the
                    // limit passes a zero credit account limit.
                    AddSomeoneNewFragment.newInstance(eventArgs.getDouble("AddSomeoneNewFragment.ARG_CREDIT_ACCOUNT_LIMIT"))
                }
            "CreditSDK_allow_full_access" ->
                openFragment(fragmentManager, containerId, "AllowFullAccessFragment") {
                    // Both parcelables are read independently and either one can be null. The
                    // limit defaults to 0.0 and the result flag to false when their keys are
                    // absent.
                    val addAuthUserData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        eventArgs.getParcelable("AllowFullAccessFragment.ARG_ADD_AUTHORIZED_USER_DATA", AddAuthorizedUserData::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        eventArgs.getParcelable<AddAuthorizedUserData>("AllowFullAccessFragment.ARG_ADD_AUTHORIZED_USER_DATA")
                    }
                    val spendLimitUserData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        eventArgs.getParcelable("AllowFullAccessFragment.ARG_SPEND_LIMIT_USER_DATA", CreditSpendLimitUserData::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        eventArgs.getParcelable<CreditSpendLimitUserData>("AllowFullAccessFragment.ARG_SPEND_LIMIT_USER_DATA")
                    }
                    AllowFullAccessFragment.newInstance(
                        addAuthUserData,
                        spendLimitUserData,
                        eventArgs.getDouble("AllowFullAccessFragment.ARG_CREDIT_ACCOUNT_LIMIT"),
                        eventArgs.getBoolean("AllowFullAccessFragment.ARG_SHOULD_SET_RESULT")
                    )
                }
            "CreditSDK_set_spend_limit" ->
                openFragment(fragmentManager, containerId, "SetSpendLimitFragment") {
                    // These keys use the SetSpendLimitFragment prefix rather than the
                    // AllowFullAccessFragment keys above, so senders must use the matching names
                    // for this event.
                    val addAuthUserData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        eventArgs.getParcelable("SetSpendLimitFragment.AUTH_USER_DATA", AddAuthorizedUserData::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        eventArgs.getParcelable<AddAuthorizedUserData>("SetSpendLimitFragment.AUTH_USER_DATA")
                    }
                    val spendLimitUserData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        eventArgs.getParcelable("SetSpendLimitFragment.ARG_SPEND_LIMIT_USER_DATA", CreditSpendLimitUserData::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        eventArgs.getParcelable<CreditSpendLimitUserData>("SetSpendLimitFragment.ARG_SPEND_LIMIT_USER_DATA")
                    }
                    // When spend-limit user data is present, the fragment is built from it and the
                    // limit alone, and addAuthUserData and the result flag are ignored. Otherwise
                    // it is built from addAuthUserData, which may itself be null, together with
                    // the limit and the flag. For example, a Bundle holding only AUTH_USER_DATA
                    // and a CREDIT_ACCOUNT_LIMIT of 500.0 takes the second path, with
                    // shouldSetResult false.
                    spendLimitUserData?.let {
                        SetSpendLimitFragment.newInstance(spendLimitUserData, eventArgs.getDouble("SetSpendLimitFragment.CREDIT_ACCOUNT_LIMIT"))
                    } ?: SetSpendLimitFragment.newInstance(
                        addAuthUserData,
                        eventArgs.getDouble("SetSpendLimitFragment.CREDIT_ACCOUNT_LIMIT"),
                        eventArgs.getBoolean("SetSpendLimitFragment.SHOULD_SET_RESULT")
                    )
                }
        }
    }
}
