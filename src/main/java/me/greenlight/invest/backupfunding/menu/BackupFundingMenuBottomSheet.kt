/*
 * Hosts the backup funding menu in a bottom-sheet dialog that opens expanded to the full screen
 * height. newInstance stores the parent-invest flag in the arguments and keeps the close callback
 * on the instance. Once the view exists, a BackupFundingMenuFragment is added as a child with this
 * sheet as its BackupFundingMenuListener. When the child reports onDismissed, the sheet dismisses
 * itself, and the callback runs as the view is destroyed.
 */
package me.greenlight.invest.backupfunding.menu

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.invest.R
import me.greenlight.invest.base.setFullScreenLayoutParams
import me.greenlight.invest.base.setTopRoundedBackgroundShape
import me.greenlight.invest.databinding.InvestBackupFundingMenuBottomSheetBinding
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.ext.viewLifecycle

@AndroidEntryPoint
@ExcludeFromGeneratedCoverageReport
class BackupFundingMenuBottomSheet : Hilt_BackupFundingMenuBottomSheet(), BackupFundingMenuListener {

    companion object {
        private const val IS_PARENT_INVEST = "IS_PARENT_INVEST"

        /**
         * isParentInvest defaults to false and is read back from these arguments.
         */
        fun newInstance(isParentInvest: Boolean = false, listener: () -> Unit): BackupFundingMenuBottomSheet {
            val fragment = BackupFundingMenuBottomSheet()
            val args = Bundle()
            args.putBoolean(IS_PARENT_INVEST, isParentInvest)
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }

    /**
     * Read on first use, which has to come after the arguments are attached, because
     * requireArguments throws otherwise.
     */
    private val isParentInvest: Boolean by lazy {
        requireArguments().getBoolean(IS_PARENT_INVEST)
    }
    private var binding: InvestBackupFundingMenuBottomSheetBinding by viewLifecycle()
    lateinit var listener: () -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return InvestBackupFundingMenuBottomSheetBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing this sheet lets the child fragment call onDismissed to close it.
        val fragment = BackupFundingMenuFragment.newInstance(isParentInvest, this)

        // The child is added to the sheet's own container through childFragmentManager, so it is
        // destroyed along with this sheet.
        childFragmentManager.beginTransaction()
            .add(binding.fragmentContainerBackupFundindButtomSheet.id, fragment)
            .commit()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        if (dialog is BottomSheetDialog) {
            // The behavior is adjusted when the dialog is shown, not when it is created; dialogs
            // of any other type are returned unchanged.
            dialog.setOnShowListener {
                configureFullscreenDialog(dialog)
            }
        }

        return dialog
    }

    /**
     * Notifies the listener whenever the view is torn down, including after onDismissed. A sheet
     * recreated by the system has no listener, and the call is skipped.
     */
    override fun onDestroyView() {
        if (::listener.isInitialized) listener.invoke()
        super.onDestroyView()
    }

    /**
     * Called through BackupFundingMenuListener. It closes the sheet, and the listener is notified
     * when its view is torn down.
     */
    override fun onDismissed() {
        dismiss()
    }

    private fun configureFullscreenDialog(bottomSheetDialog: BottomSheetDialog) {
        val behavior: BottomSheetBehavior<FrameLayout> = bottomSheetDialog.behavior

        val displayMetrics = bottomSheetDialog.context.resources.displayMetrics
        // A peek height equal to the display height, together with the expanded state, makes the
        // sheet open at full height rather than part way.
        behavior.peekHeight = displayMetrics.heightPixels
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Gives the sheet rounded top corners with the invest_dp_24 radius, then full-screen
        // layout params.
        bottomSheetDialog.setTopRoundedBackgroundShape(R.dimen.invest_dp_24)
        bottomSheetDialog.setFullScreenLayoutParams()
    }
}
