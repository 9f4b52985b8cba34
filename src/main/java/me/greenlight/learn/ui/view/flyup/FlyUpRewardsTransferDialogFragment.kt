/*
 * Shows a bottom sheet with earned coins, XP progress and the next level. It is built through
 * newInstance, which stores only the non-null values as arguments for onViewCreated to read back.
 * Each button runs its host-supplied callback and then dismisses the sheet. onCreateDialog keeps
 * the BottomSheetDialog and blocks cancelling by outside touch and back; onDestroyView dismisses
 * it and clears both references.
 */
package me.greenlight.learn.ui.view.flyup

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import me.greenlight.learn.R
import me.greenlight.learn.databinding.FragmentFlyUpRewardsTransferBinding

internal class FlyUpRewardsTransferDialogFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentFlyUpRewardsTransferBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentFlyUpRewardsTransferBinding get() = _binding!!

    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Set by the host after creation and not kept in the arguments, so a fragment recreated by the
     * system falls back to these empty defaults.
     */
    internal var onGetRewardsClicked: () -> Unit = {}
    internal var onDismissClicked: () -> Unit = {}

    companion object {
        private const val ARG_COINS = "ARG_COINS"
        private const val ARG_XPS = "ARG_XPS"
        private const val ARG_XPS_NEXT_LEVEL = "ARG_XPS_NEXT_LEVEL"
        private const val ARG_LEVEL = "ARG_LEVEL"

        fun newInstance(coins: Int?, xps: Int?, xpsNextLevel: Int?, level: Int?): FlyUpRewardsTransferDialogFragment {
            val fragment = FlyUpRewardsTransferDialogFragment()

            val args = Bundle().apply {
                coins?.let { putInt(ARG_COINS, it) }
                xps?.let { putInt(ARG_XPS, it) }
                xpsNextLevel?.let { putInt(ARG_XPS_NEXT_LEVEL, it) }
                level?.let { putInt(ARG_LEVEL, it) }
            }
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFlyUpRewardsTransferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getInt returns 0 for a missing key, so an omitted xp or level value shows as 0.
        // Coins are null when omitted; the others only when there are no arguments at all.
        val coins = arguments?.takeIf { it.containsKey(ARG_COINS) }?.getInt(ARG_COINS)
        val xps = arguments?.getInt(ARG_XPS)
        val xpsNextLevel = arguments?.getInt(ARG_XPS_NEXT_LEVEL)
        val level = arguments?.getInt(ARG_LEVEL)

        coins?.let {
            binding.textViewCoins.text = it.toString()
            // The count both selects the plural form and fills the format argument, so 1 and 5 can
            // use different word forms.
            binding.textViewCoinsLabel.text = resources.getQuantityString(R.plurals.learn_coin, it, it)
        }

        binding.textViewXpLabel.text = getString(R.string.learn_card_xp_progress, xps, xpsNextLevel)
        // Shows the level to reach next: a stored level of 3 is formatted as 4, and with no
        // arguments the null passes through.
        binding.textViewLevel.text = getString(R.string.learn_card_xp_to_level, level?.plus(1))

        binding.buttonGetRewards.setOnClickListener {
            onGetRewardsClicked()
            // Dismissal goes through the stored dialog, which stays null if onCreateDialog did not
            // yield a BottomSheetDialog; then the click only runs the callback.
            bottomSheetDialog?.dismiss()
        }

        binding.buttonDismiss.setOnClickListener {
            onDismissClicked()
            bottomSheetDialog?.dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        if (dialog is BottomSheetDialog) {
            bottomSheetDialog = dialog
            dialog.setCanceledOnTouchOutside(false)

            // Returning true for the back key's up event consumes it, so pressing back does not
            // cancel the sheet; other keys and events pass through.
            bottomSheetDialog?.setOnKeyListener { _, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP }
        }

        return dialog
    }

    override fun onDestroyView() {
        // The dialog is dismissed and both references cleared before super, so this fragment keeps
        // no hold on the old dialog or views.
        bottomSheetDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        bottomSheetDialog = null
        _binding = null
        super.onDestroyView()
    }
}
