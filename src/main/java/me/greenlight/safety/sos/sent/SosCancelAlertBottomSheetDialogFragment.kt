/*
 * Runs a bottom sheet for the SOS cancel-alert step and reports back to a parent fragment through
 * a request key and a result key. newInstance stores both keys in the arguments, and the parent
 * listens for the same pair through setChildResultListener. Tapping Done sends the singleton
 * SosCancelAlertResult back.
 */
package me.greenlight.safety.sos.sent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import me.greenlight.platform.refresh.util.setTopRoundedBackgroundShape
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.R
import me.greenlight.safety.databinding.SafetySosCancelAlertFlyUpBinding
import me.greenlight.safety.profile.ui.ext.ResultBottomSheetDialogFragment
import me.greenlight.safety.profile.ui.ext.setChildResultListener

class SosCancelAlertBottomSheetDialogFragment :
    ResultBottomSheetDialogFragment<SosCancelAlertResult, SafetySosCancelAlertFlyUpBinding>(), LegacySafetyFragment {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SafetySosCancelAlertFlyUpBinding {
        return SafetySosCancelAlertFlyUpBinding.inflate(inflater, container, false)
    }

    override fun configureBottomSheetDialog(bottomSheetDialog: BottomSheetDialog) {
        // The sheet opens fully expanded, and a tap outside it cannot close it.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.setTopRoundedBackgroundShape(R.dimen.dp_32)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonDone.setOnClickListener {
            // SosCancelAlertResult is an object, so the listener gets the same instance every time
            // and only learns that Done was tapped.
            setResult(SosCancelAlertResult)
        }
    }

    companion object {
        /**
         * Both keys are private, so callers can pair them only through newInstance and
         * setChildResultListener, and those two must keep using the same keys.
         */
        private const val REQUEST_KEY: String = "sos_cancel_alert_request"
        private const val RESULT_KEY: String = "sos_cancel_alert_result"

        fun newInstance(): SosCancelAlertBottomSheetDialogFragment =
            SosCancelAlertBottomSheetDialogFragment().also {
                it.arguments = Bundle().putKeys(REQUEST_KEY, RESULT_KEY)
            }

        fun setChildResultListener(parentFragment: Fragment, listener: (SosCancelAlertResult) -> Unit) {
            parentFragment.setChildResultListener(REQUEST_KEY, RESULT_KEY, listener)
        }
    }
}
