/*
 * Attaches to a host fragment and turns the enrollment view model's output into UI. One coroutine
 * adds or removes the fly-up child fragment as the visibility flow changes. A second turns events
 * carried in the state flow into toasts or an error dialog. Both collectors start when the
 * fragment reaches STARTED and are cancelled below it, then collect again on each restart.
 */
package me.greenlight.google.p11

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.tapandpay.TapAndPayClient
import com.drameza.ui.dialog.DialogConfig
import com.drameza.ui.dialog.GreenlightDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.setDialogConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.toaster.ToastMessageHelper

@AndroidEntryPoint
internal class P11Fragment : Hilt_P11Fragment() {

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var tapAndPayClient: TapAndPayClient

    /**
     * Lazy because requireContext() throws before the fragment is attached; the dialog is built on
     * the first error event and reused for later ones.
     */
    internal val dialog: GreenlightDialog by lazy {
        GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog()
    }

    internal val dialogManager = GreenlightDialogManager()

    /**
     * Scoped to this fragment, so it lives as long as this fragment does.
     */
    internal val p11ViewModel: GoogleP11EnrollmentViewModel by viewModels()

    /**
     * One fly-up instance is reused for every show, since the tag check below keeps it from being
     * added twice.
     */
    internal val googleP11EnrollmentFlyUp: GoogleP11EnrollmentFlyUp by lazy {
        GoogleP11EnrollmentFlyUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observe FlyUp visibility state
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                p11ViewModel.flyUpVisible.collect { isVisible ->
                    if (isVisible) {
                        // Guards against a second add when true arrives again, for example when
                        // collection restarts after the fragment returns to STARTED.
                        if (childFragmentManager.findFragmentByTag("googleP11EnrollmentFlyUp") == null) {
                            googleP11EnrollmentFlyUp.show(childFragmentManager, "googleP11EnrollmentFlyUp")
                            // The default covers a missing key and the elvis covers absent
                            // arguments; installed with CHILD this logs
                            // "p11_child_device_flyup_viewed", and only when the fly-up is
                            // actually added.
                            val experience = arguments?.getString("experience", "unknown") ?: "unknown"
                            analytics.logEvent("p11_${experience}_device_flyup_viewed")
                        }
                    } else {
                        // Looked up by tag rather than through the lazy property, so false does
                        // nothing if the fly-up was never added.
                        val fragment = childFragmentManager.findFragmentByTag("googleP11EnrollmentFlyUp")
                        if (fragment != null) {
                            childFragmentManager.beginTransaction().remove(fragment).commit()
                        }
                    }
                }
            }
        }

        // Observe UI State and Events
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                p11ViewModel.flyUpState.collect { state ->
                    state.event?.let { event ->
                        when (event) {
                            is GoogleP11EnrollmentViewModel.Event.ShowErrorToast -> {
                                // Each event is passed back to the view model before the toast or
                                // dialog is shown.
                                p11ViewModel.clearEvent(event)
                                toaster.showToast(requireActivity(), ToastMessageHelper.error(event.message))
                            }
                            is GoogleP11EnrollmentViewModel.Event.ShowSuccessToast -> {
                                p11ViewModel.clearEvent(event)
                                toaster.showToast(requireActivity(), ToastMessageHelper.success(event.message))
                            }
                            is GoogleP11EnrollmentViewModel.Event.ShowErrorDialog -> {
                                p11ViewModel.clearEvent(event)
                                // The same lazily built dialog is given a new config each time, so
                                // title and body reflect the latest event.
                                dialogManager.show(
                                    dialog.setDialogConfig(
                                        dialogConfig = DialogConfig(
                                            rightActionText = "OK",
                                            title = event.message,
                                            body = event.description
                                        ),
                                        onRightActionClicked = { },
                                        onLeftActionClicked = { dialog.dismiss() }
                                    )
                                )
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Adds to the caller's child fragment manager under a fixed tag, so repeated calls on the
         * same host attach only one instance.
         */
        fun Fragment.installP11Fragment(experience: Experience) {
            if (childFragmentManager.findFragmentByTag("googleP11Enrollment") == null) {
                val fragment = P11Fragment().apply {
                    arguments = Bundle().apply {
                        // Stored as the plain event name and read back in onCreate to build
                        // analytics event names.
                        putString("experience", experience.eventName)
                    }
                }
                childFragmentManager.beginTransaction()
                    .add(fragment, "googleP11Enrollment")
                    .commit()
            }
        }

        /**
         * eventName is inserted into analytics event names, so changing it changes what gets
         * logged.
         */
        enum class Experience(val eventName: String) {
            PARENT("parent"),
            CHILD("child")
        }
    }
}
