/*
 * Lets subclasses supply a view binding that becomes the fragment's content view, and passes the
 * dialog to the subclass for setup each time it is shown. Subclasses must implement inflateBinding
 * and configureBottomSheetDialog. The binding property works only while the view exists.
 */
package me.greenlight.safety.ui.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet dialog fragment that holds a view binding between onCreateView and onDestroyView
 * and lets subclasses configure the dialog once it is shown.
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {
    private var _binding: VB? = null

    /**
     * Throws IllegalStateException when read outside the window between inflation and view
     * destruction.
     */
    protected val binding: VB
        get() = _binding ?: error("reference to binding made before onCreateView or after onDestroyView.")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment no longer references the destroyed views, and later
        // reads of binding throw.
        _binding = null
        super.onDestroyView()
    }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The show listener fires on every show, so configureBottomSheetDialog may run more than
        // once for the same dialog.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as? BottomSheetDialog ?: return@setOnShowListener
            configureBottomSheetDialog(bottomSheetDialog)
        }
        return dialog
    }

    abstract fun configureBottomSheetDialog(bottomSheetDialog: BottomSheetDialog)
}
