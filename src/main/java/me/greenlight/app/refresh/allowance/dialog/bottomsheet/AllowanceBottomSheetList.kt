/*
 * A FrameLayout that inflates the bottom-sheet layout into itself and hosts itself inside a
 * BottomSheetDialog. Callers fill bottomSheetRecyclerView, set the title and then show
 * bottomSheetDialog.
 */
package me.greenlight.app.refresh.allowance.dialog.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import me.greenlight.R

class AllowanceBottomSheetList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    /**
     * Although declared lazy, the init block reads it, so the dialog is created during
     * construction.
     */
    val bottomSheetDialog by lazy {
        BottomSheetDialog(context)
    }
    /**
     * Because a root is passed, inflate attaches the layout to this view and returns this
     * FrameLayout.
     */
    val view: View =
        inflate(context, R.layout.allowance_bottom_sheet_layout, this)
    val bottomSheetRecyclerView : RecyclerView = view.findViewById(R.id.bottom_sheet_list_recycler_view)

    fun updateTitle(title : String) {
        view.findViewById<TextView>(R.id.title).text = title
    }

    /**
     * Property initializers run first, so view already exists when it becomes the dialog content.
     */
    init {
        bottomSheetDialog.setContentView(view)
    }
}
