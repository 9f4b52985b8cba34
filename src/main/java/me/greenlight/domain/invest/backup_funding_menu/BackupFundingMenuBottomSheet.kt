/*
 * Hosts the backup funding menu as a full-height bottom sheet dialog. When its view is created it
 * adds a BackupFundingMenuFragment. It passes that fragment the parent-invest flag from its
 * arguments and itself as the listener, so the child can close the sheet through onDismissed. Each
 * time the dialog shows, it is expanded to the screen height with rounded top corners. The
 * callback given to newInstance runs when the view is destroyed.
 */
package me.greenlight.domain.invest.backup_funding_menu

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import me.greenlight.R
import me.greenlight.databinding.BackupFundingMenuBottomSheetBinding
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.refresh.util.setFullScreenLayoutParams
import me.greenlight.platform.refresh.util.setTopRoundedBackgroundShape

class BackupFundingMenuBottomSheet : BottomSheetDialogFragment(), BackupFundingMenuListener {

    /**
     * Set only through newInstance; a sheet recreated by the system has none, and the call is
     * skipped when its view is destroyed.
     */
    lateinit var listener: () -> Unit

    /**
     * Assigned in onCreateView and used only while the view exists.
     */
    private var binding: BackupFundingMenuBottomSheetBinding by viewLifecycle()

    /**
     * Read from the arguments on first use in onViewCreated; a missing key gives false, and
     * missing arguments throw.
     */
    private val isParentInvest: Boolean by lazy {
        requireArguments().getBoolean(IS_PARENT_INVEST_KEY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BackupFundingMenuBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val backupFundingFragment = BackupFundingMenuFragment.newInstance(isParentInvest, this)
        childFragmentManager.beginTransaction().apply {
            add(binding.fragmentContainerBackupFundindButtomSheet.id, backupFundingFragment)
            commit()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // Applied on show, so the behavior settings take effect each time the dialog appears.
            dialog.setOnShowListener {
                configureFullscreenDialog(dialog)
            }
        }
        return dialog
    }

    private fun configureFullscreenDialog(bottomSheetDialog: BottomSheetDialog) {
        with(bottomSheetDialog) {
            val internalBottomSheetBehavior: BottomSheetBehavior<FrameLayout?> = behavior
            // A peek height equal to the display height means even the collapsed state fills the
            // screen; for example, a 2400-pixel display gives a 2400-pixel peek.
            internalBottomSheetBehavior.peekHeight = context.resources.displayMetrics.heightPixels
            internalBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            setTopRoundedBackgroundShape(R.dimen.dp_24)
            setFullScreenLayoutParams()
        }
    }

    override fun onDestroyView() {
        // The guard avoids the exception from reading an unset lateinit property.
        if (::listener.isInitialized) listener()
        super.onDestroyView()
    }

    override fun onDismissed() {
        // Called by the child fragment to close this whole sheet.
        dismiss()
    }

    companion object {
        private const val IS_PARENT_INVEST_KEY = "IS_PARENT_INVEST"

        /**
         * The flag goes into the arguments bundle, which is restored with the fragment; the
         * listener is only a field.
         */
        fun newInstance(
            isParentInvest: Boolean = false,
            listener: () -> Unit
        ): BackupFundingMenuBottomSheet {
            return BackupFundingMenuBottomSheet().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_PARENT_INVEST_KEY, isParentInvest)
                }
                this.listener = listener
            }
        }
    }
}
