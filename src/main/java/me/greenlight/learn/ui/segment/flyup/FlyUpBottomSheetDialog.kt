package me.greenlight.learn.ui.segment.flyup

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import me.greenlight.learn.R
import me.greenlight.learn.databinding.BottomSheetDialogFlyUpBinding
import me.greenlight.learn.ui.view.flyup.FlyUpView

/**
 * A BottomSheetDialogFragment that displays a FlyUpView instance within a bottom sheet
 */
public class FlyUpBottomSheetDialog : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetDialogFlyUpBinding

    // Store the view to display and callbacks
    internal var flyUpContentView: FlyUpView? = null
    internal var continueClickListener: () -> Unit = {}
    internal var onHideListener: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDialogFlyUpBinding.inflate(inflater, container, false)

        // Add the provided FlyUpView to the frameLayout
        flyUpContentView?.let { flyUpView ->
            // Set the listener on the FlyUpView instance
            flyUpView.continueClickListener = {
                continueClickListener()
                // Detached first, so onDismiss does not report this as a hide
                binding.frameFlyUpContent.removeAllViews()
                dismiss() // Close the bottom sheet when continue is clicked
            }

            // Add the FlyUpView to the frame layout
            binding.frameFlyUpContent.addView(flyUpView)
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Get the dim background setting from arguments
        val dimBackground = requireArguments().getBoolean(ARG_DIM_BACKGROUND, false)

        // Get dim amount from resources
        val dimAmount = TypedValue().run {
            // Resolves references, then reads the value's float field as the dim amount.
            resources.getValue(R.integer.fly_up_dialog_dim_amount, this, true)
            float
        }

        // Apply dim amount
        dialog?.window?.apply {
            setDimAmount(dimAmount)
        }

        dialog?.setCanceledOnTouchOutside(true)
        // Called after setCanceledOnTouchOutside, so this call sets the final cancelable flag.
        dialog?.setCancelable(true) // Back button is handled by the onBackPressed override

        // If we don't want to dim the background, clear the dim-behind flag
        if (!dimBackground) {
            // With the flag cleared, the dim amount set above has no visible effect. newInstance
            // always stores true, so false comes only from arguments that lack the key.
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Override to prevent bottom sheet from being dismissed by pressing back button
        return object : BottomSheetDialog(requireContext(), theme) {
            /**
             * Empty override, so the back button never dismisses the sheet.
             */
            override fun onBackPressed() {
                // Intercept and ignore back button press
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Dismissal without reaching the hidden state (other than by continue) still detaches the
        // content and notifies
        if (binding.frameFlyUpContent.childCount > 0) {
            binding.frameFlyUpContent.removeAllViews()
            onHideListener()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up callback for state changes
        setupStateCallback()

        // Always show as expanded
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupStateCallback() {
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Detaching the content lets the same FlyUpView instance be added to a parent
                // again later, since addView throws for a child that already has a parent.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Clear views when hidden
                    binding.frameFlyUpContent.removeAllViews()

                    // Notify listener
                    onHideListener()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Do nothing
            }
        })
    }

    public companion object {
        public const val TAG: String = "FlyUpBottomSheetDialog"
        private const val ARG_DIM_BACKGROUND = "dim_background"

        public fun newInstance(
            flyUpContentView: FlyUpView? = null,
            continueClickListener: () -> Unit = {},
            onHideListener: () -> Unit = {}
        ): FlyUpBottomSheetDialog {
            // Only the dim flag goes into arguments. The view and the listeners are held in plain
            // fields.
            return FlyUpBottomSheetDialog().apply {
                this.flyUpContentView = flyUpContentView
                this.continueClickListener = continueClickListener
                this.onHideListener = onHideListener

                // Create arguments bundle
                val bundle = Bundle()
                bundle.putBoolean(ARG_DIM_BACKGROUND, true)
                arguments = bundle
            }
        }
    }
}
