/*
 * Base fragment for the Plaid bank-connection step of registration. Hilt supplies its
 * repositories, handler and settings. onCreate finds the NewRegistrationCallback that owns the
 * step and fails at once if there is none. onCreateView inflates the Plaid layout and starts the
 * connection through initConnection. onViewCreated hides the host activity's action bar.
 */
package me.greenlight.onboarding.registration.fund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import me.greenlight.onboarding.NewRegistrationCallback
import me.greenlight.onboarding.R
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.refresh.analytics.RegistrationHandler
import me.greenlight.platform.refresh.plaid.PlaidSDKFragment
import me.greenlight.platform.refresh.repository.FundingRepository
import me.greenlight.platform.refresh.repository.RegistrationRepository

@AndroidEntryPoint
abstract class AddPlaidRegFragment : Hilt_AddPlaidRegFragment(), PlaidSDKFragment.PlaidSDKCallback {

    /**
     * Set in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var registrationCallback: NewRegistrationCallback

    @Inject
    lateinit var registrationRepository: RegistrationRepository

    @Inject
    lateinit var fundingRepository: FundingRepository

    @Inject
    lateinit var registrationHandler: RegistrationHandler

    @Inject
    lateinit var settings: Settings

    /**
     * Always reports true for the registration flag inherited from the base type.
     */
    override val registration: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if no callback is found on this fragment, any parent fragment or the activity.
        registrationCallback = findNewRegistrationCallback(this)
            ?: throw IllegalStateException("Must implement RegistrationCallback")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result of the super call is discarded, and only this fragment's own inflated layout
        // is returned.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_plaid, container, false).also {
            // Runs as soon as the layout is inflated, before onViewCreated.
            initConnection(this, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            // Does nothing if the activity is not an AppCompatActivity or has no action bar.
            if (isShowing) hide()
        }
    }

    /**
     * Checks the fragment itself first, then walks up through parent fragments, and checks the
     * activity only from the topmost fragment. For a child whose parent implements the callback,
     * the parent is returned.
     */
    private fun findNewRegistrationCallback(fragment: Fragment?): NewRegistrationCallback? {
        if (fragment == null) return null
        if (fragment is NewRegistrationCallback) return fragment
        if (fragment.parentFragment != null) return findNewRegistrationCallback(
            fragment.parentFragment
        )
        // requireActivity throws if the fragment is detached. Called from onCreate, the fragment
        // is attached.
        return if (fragment.requireActivity() is NewRegistrationCallback) fragment.requireActivity() as NewRegistrationCallback else null
    }
}
