/*
 * Shows SosSentFragment full screen inside a dialog. newInstance puts the EmergencyEventDispatch
 * into the arguments, and onViewCreated reads it back and adds the child under TAG. The dialog's
 * back handler finds that child by the same TAG and passes the press on to it instead of closing.
 */
package me.greenlight.safety.sos.sent

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.platform.refresh.base.EmergencyEventDispatch
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.R

@AndroidEntryPoint
class SosSentDialogFragment : Hilt_SosSentDialogFragment(), LegacySafetyFragment {

    override fun getTheme() = R.style.AppTheme_FullScreenDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            /**
             * Because super is not called, the dialog stays open, and the child's
             * shouldAllowBackPress(false) decides what happens next.
             */
            override fun onBackPressed() {
                // Back press is handled by the Dialog, so forward it to the child SosSentFragment
                (childFragmentManager.findFragmentByTag(TAG) as SosSentFragment)
                    .shouldAllowBackPress(false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.safety_dialog_full_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check skips the add when the child fragment manager already holds a fragment under
        // TAG, for example after recreation restores it, so the screen never ends up with two
        // copies.
        if (childFragmentManager.findFragmentByTag(TAG) == null) childFragmentManager.beginTransaction()
            .add(
                R.id.dialog_full_screen_container,
                SosSentFragment.newInstance(requireEmergencyEventDispatch(requireArguments())),
                TAG
            )
            .commit()
    }

    companion object {
        const val TAG = "SosSentDialogFragment"
        private const val ARG_EMERGENCY_EVENT_DISPATCH = "ARG_EMERGENCY_EVENT_DISPATCH"

        /**
         * Reads the value that newInstance stored, so this fragment must be created through
         * newInstance.
         */
        private fun requireEmergencyEventDispatch(args: Bundle) =
            args.get(ARG_EMERGENCY_EVENT_DISPATCH) as EmergencyEventDispatch

        fun newInstance(safetyEmergencyEventDispatch: EmergencyEventDispatch) =
            SosSentDialogFragment().apply {
                arguments = bundleOf(ARG_EMERGENCY_EVENT_DISPATCH to safetyEmergencyEventDispatch)
            }
    }
}
