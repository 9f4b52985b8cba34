/*
 * Shows the parent app preferences screen. On view creation it logs a view analytics event and
 * dispatches Viewed, then turns taps on the notifications row and the security row into presenter
 * actions through events. States coming back through navigate either open notification settings or
 * show or hide the notifications row. The security row's look and switch state are rebuilt from
 * the device's screen-lock and auth settings in updateSecuritySwitch. Binding is assigned in
 * onCreateView, and events, navigate and updateSecuritySwitch all read it, so they rely on that
 * having run first.
 */
package me.greenlight.settings.parent.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.settings.databinding.SettingsFragmentAppPreferencesBinding
import me.greenlight.settings.parent.appsettings.NotificationSettingsFragment
import me.greenlight.settings.parent.security.AppSecuritySettingsAction
import me.greenlight.settings.parent.security.AppSecuritySettingsState
import timber.log.Timber

@AndroidEntryPoint
class AppPreferencesFragment : Hilt_AppPreferencesFragment() {

    private var binding: SettingsFragmentAppPreferencesBinding by viewLifecycle()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class's returned view is ignored; the root of the binding inflated here is what
        // this fragment returns.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = SettingsFragmentAppPreferencesBinding.inflate(inflater, container, false)
        analytics.logEvent(SegmentEvent.APP_PREFERENCES_VIEWED.event)
        // Sent each time the view is created, not only on the first creation of the fragment.
        presenter.dispatch(AppSecuritySettingsAction.Viewed)
        return binding.root
    }

    /**
     * throttleFirst passes the first tap and drops any others within 300 ms. For taps at 0, 100
     * and 350 ms, the 0 and 350 ms taps flip the switch and the 100 ms tap is ignored, so a quick
     * double tap cannot flip it twice.
     */
    override fun events(): Observable<AppSecuritySettingsAction> =
        Observable.merge(
            listOf(
                super.events(),
                binding.listSelectionViewNotifications.clicks()
                    .map { AppSecuritySettingsAction.ClickNotifications },
                binding.constraintLayoutSecurityContainer.clicks()
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map {
                        // Tapping the whole row flips the switch
                        binding.switchSecurity.isChecked =
                            !binding.switchSecurity.isChecked
                        // The action carries the value after the flip, so tapping an unchecked
                        // switch sends ToggleAuth(true).
                        AppSecuritySettingsAction.ToggleAuth(binding.switchSecurity.isChecked)
                    }
            )
        )

    override fun navigate(state: AppSecuritySettingsState) {
        super.navigate(state)
        when (state) {
            is AppSecuritySettingsState.OpenNotifications -> {
                presenter.dispatch(AppSecuritySettingsAction.Navigated)
                findLegacyNavigationController().openFragment(
                    tag = TAG
                ) { NotificationSettingsFragment.newInstance() }
            }
            is AppSecuritySettingsState.NotificationsMenuOption ->
                binding.listSelectionViewNotifications.visibleWhen(state.isVisible)
            else -> {}
        }
    }

    /**
     * Hands the security switch to the base class.
     */
    override fun provideSecuritySwitchView(): SwitchCompat {
        return binding.switchSecurity
    }

    override fun updateSecuritySwitch() {
        with(deviceAuthentication) {
            // Without a screen lock, the row and the switch are disabled and the row is dimmed to
            // 0.7 alpha.
            binding.constraintLayoutSecurityContainer.isEnabled = isDeviceSecureWithScreenLock()
            binding.constraintLayoutSecurityContainer.alpha =
                if (isDeviceSecureWithScreenLock()) APP_UNLOCK_ENABLED_ALPHA
                else APP_UNLOCK_DISABLED_ALPHA

            binding.switchSecurity.isEnabled = isDeviceSecureWithScreenLock()
            // The switch shows checked only when password auth is on and a screen lock exists.
            binding.switchSecurity.isChecked = passwordAuthEnabled() && isDeviceSecureWithScreenLock()
            binding.textViewSecuritySubtitle.text = getSecurityToggleSubtitle()
            binding.textViewSecurityDisclaimer.visibleWhen(
                biometricEnabled()
            )
        }
    }

    companion object {

        val TAG: String = AppPreferencesFragment::class.java.simpleName

        private const val APP_UNLOCK_ENABLED_ALPHA = 1f
        private const val APP_UNLOCK_DISABLED_ALPHA = 0.7f

        /**
         * Logs under TAG, then builds the fragment with no arguments.
         */
        fun newInstance(): AppPreferencesFragment {
            Timber.tag(TAG).i("newInstance")
            return AppPreferencesFragment()
        }
    }
}
