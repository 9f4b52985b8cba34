/*
 * Shows a full-screen, non-cancelable bottom sheet that explains one safety requirement for a
 * feature. Both come from the arguments set in newInstance. The sheet's settings button opens
 * either location settings or this app's details page through a launcher registered in onCreate.
 * On return, if FunnelStatus reports the requirement granted, true is posted under REQUEST_KEY and
 * the sheet closes. The back key and the toolbar back button open a confirmation alert, and
 * confirming it posts false. Callers read the result with wasPermissionGrantedAsResult.
 */
package me.greenlight.safety.permission.rationale

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import me.greenlight.platform.refresh.util.setFullScreenLayoutParams
import me.greenlight.platform.refresh.util.setTopRoundedBackgroundShape
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.R
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.permission.funnel.FunnelStatus
import me.greenlight.safety.core.permission.funnel.SafetyRequirement

@AndroidEntryPoint
class PermissionRationaleFragment : Hilt_PermissionRationaleFragment(), LegacySafetyFragment {

    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    @Inject
    lateinit var funnelStatus: FunnelStatus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback ignores the returned activity result and re-checks the requirement through
        // FunnelStatus instead.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onSettingsResult()
            }
        // Because the sheet is not cancelable, it can only close through setResult: either the
        // requirement is granted or the close alert is confirmed.
        isCancelable = false
    }

    private fun onSettingsResult() {
        // If the requirement is still not granted, nothing is posted and the sheet stays open for
        // another try.
        if (funnelStatus.isGranted(requireSafetyRequirement())) {
            setResult(true)
        }
    }

    private fun setResult(isPermissionGranted: Boolean) {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                RESULT_KEY to isPermissionGranted
            )
        )
        // Place-alerts flows pop the activity's back stack instead of dismissing the dialog.
        // Missing arguments count as false here.
        if (arguments?.getBoolean(IS_PLACE_ALERTS_RATIONALE, false) == true) {
            activity?.supportFragmentManager?.popBackStack()
        } else {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { bottomSheetDialog ->
            if (bottomSheetDialog is BottomSheetDialog) {
                // The sheet is configured inside the show listener, which runs each time the
                // dialog is shown.
                bottomSheetDialog.setOnShowListener {
                    configureFullscreenDialog(bottomSheetDialog)
                }
                // Only the release of the back key opens the alert and consumes the event. The
                // press, and any other key, returns false.
                bottomSheetDialog.setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        showCloseAlert()
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    private fun configureFullscreenDialog(bottomSheetDialog: BottomSheetDialog) = bottomSheetDialog
        .behavior
        .also {
            it.skipCollapsed = true
            it.isHideable = false
            // The peek height equals the screen height. Together with skipCollapsed and a
            // non-hideable sheet, this keeps the sheet fully expanded.
            it.peekHeight = bottomSheetDialog.context.resources.displayMetrics.heightPixels
            it.state = BottomSheetBehavior.STATE_EXPANDED
        }
        .run {
            bottomSheetDialog.setTopRoundedBackgroundShape(dimenRes = R.dimen.dp_24)
            bottomSheetDialog.setFullScreenLayoutParams()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = PermissionRationaleView(requireContext()).apply {
        setSafetyFeature(requireSafetyFeature())
        setContentFromPermission(requireSafetyRequirement().requirementContext)
        showAlertOnToolbarBackClicked(this)
        bindOpenAppSettingsListener(this)
    }

    private fun showAlertOnToolbarBackClicked(permissionRationaleView: PermissionRationaleView) {
        val disposable =
            permissionRationaleView.onToolbarBackClicked.subscribe {
                showCloseAlert()
            }

        // The toolbar subscription is disposed when the dialog is dismissed. The dialog already
        // exists at this point, because the dialog fragment creates it before onCreateView.
        dialog?.setOnDismissListener { disposable.dispose() }
    }

    private fun showCloseAlert() {
        // The negative button only closes the alert and leaves the sheet open.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.safety_permission_rationale_close_title)
            .setPositiveButton(R.string.safety_permission_rationale_button_close) { _, _ ->
                setResult(false)
            }
            .setNegativeButton(R.string.safety_permission_rationale_button_cancel, null)
            .create()
            .show()
    }

    private fun bindOpenAppSettingsListener(view: PermissionRationaleView) {
        view.setOpenSettingsClickListener {
            when (requireSafetyRequirement()) {
                // GPS activation opens the system location settings. Every other requirement opens
                // this app's details page in Settings.
                SafetyRequirement.REQUEST_GPS_ACTIVATION -> activityResultLauncher.launch(startSettingsIntent())
                else -> activityResultLauncher.launch(
                    startApplicationSettingsIntent(
                        context = requireContext()
                    )
                )
            }
        }
    }

    private fun startApplicationSettingsIntent(context: Context): Intent {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", context.packageName, null)
        }
        return intent
    }

    private fun startSettingsIntent(): Intent {
        return Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    }

    /**
     * This throws if the arguments are missing or hold another type, so the fragment must be built
     * through newInstance.
     */
    @Suppress("DEPRECATION")
    private fun requireSafetyRequirement(): SafetyRequirement =
        requireArguments().getSerializable(INTERRUPTED_REQUIREMENT_KEY) as SafetyRequirement

    @Suppress("DEPRECATION")
    private fun requireSafetyFeature(): SafetyFeature =
        requireArguments().getSerializable(SAFETY_FEATURE_KEY) as SafetyFeature

    /**
     * The launcher was registered in onCreate, so it is initialized by the time it is unregistered
     * here.
     */
    override fun onDestroy() {
        activityResultLauncher.unregister()
        super.onDestroy()
    }

    companion object {
        const val REQUEST_KEY = "interrupted_requirement_request"
        private const val RESULT_KEY = "interrupted_requirement_result"

        /**
         * A bundle without the result key reads as false, which means not granted.
         */
        fun wasPermissionGrantedAsResult(bundle: Bundle): Boolean {
            return bundle.getBoolean(RESULT_KEY, false)
        }

        const val TAG = "PermissionRationaleFragment"

        private const val INTERRUPTED_REQUIREMENT_KEY = "interrupted_requirement"
        private const val SAFETY_FEATURE_KEY = "safety_feature_key"

        const val IS_PLACE_ALERTS_RATIONALE = "is_place_alerts_rationale"

        fun newInstance(
            permission: SafetyRequirement,
            safetyFeature: SafetyFeature,
            isPlaceAlertsRationale: Boolean = false
        ): PermissionRationaleFragment =
            PermissionRationaleFragment().apply {
                // Keeping all three values in the arguments lets them survive fragment recreation.
                arguments = bundleOf(
                    INTERRUPTED_REQUIREMENT_KEY to permission,
                    SAFETY_FEATURE_KEY to safetyFeature,
                    IS_PLACE_ALERTS_RATIONALE to isPlaceAlertsRationale
                )
            }
    }
}
