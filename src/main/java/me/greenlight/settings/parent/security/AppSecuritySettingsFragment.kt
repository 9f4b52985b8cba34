/*
 * Shows the app security settings screen, whose single auth switch turns user taps into ToggleAuth
 * actions alongside the actions supplied by the base fragment. The layout is inflated into a
 * binding tied to the view lifecycle, and the switch exposed here is the one both events() and
 * updateSecuritySwitch() work on. updateSecuritySwitch() writes the current device-authentication
 * values back onto the switch, while events() reads user changes from the same widget.
 */
package me.greenlight.settings.parent.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import com.jakewharton.rxbinding3.widget.checkedChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.settings.databinding.SettingsFragmentAppSecuritySettingsRefreshBinding
import timber.log.Timber

@AndroidEntryPoint
class AppSecuritySettingsFragment : Hilt_AppSecuritySettingsFragment() {

    companion object {
        val TAG: String = AppSecuritySettingsFragment::class.java.simpleName

        fun newInstance(): AppSecuritySettingsFragment {
            Timber.tag(TAG).i("newInstance")
            return AppSecuritySettingsFragment()
        }
    }

    private var binding: SettingsFragmentAppSecuritySettingsRefreshBinding by viewLifecycle()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without the container, so the root gets no layout params from the parent.
        binding = SettingsFragmentAppSecuritySettingsRefreshBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Merges the base events with switch changes, so the presenter subscribes to a single action
     * stream.
     */
    override fun events(): Observable<AppSecuritySettingsAction> = Observable.merge(
        listOf(
            super.events(),
            provideSecuritySwitchView().checkedChanges()
                .filter { !revertingSwitch }
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                // drop the initial checked state emitted on subscription
                .skip(1)
                .map { toggle ->
                    AppSecuritySettingsAction.ToggleAuth(
                        toggle
                    )
                }
        )
    )

    override fun provideSecuritySwitchView(): SwitchCompat = binding.switchAuth

    /**
     * Assigning isChecked fires the switch's checked-change listener, so this write also reaches
     * the events() stream unless revertingSwitch or the throttle filters it out.
     */
    override fun updateSecuritySwitch() {
        deviceAuthentication.let {
            binding.switchAuth.isChecked = it.passwordAuthEnabled()
            binding.switchAuth.text = it.getSecurityToggleSubtitle()
        }
    }
}
