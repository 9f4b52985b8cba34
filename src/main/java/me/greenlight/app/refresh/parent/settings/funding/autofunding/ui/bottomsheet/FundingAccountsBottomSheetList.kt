/*
 * Shows a list of funding accounts inside a bottom sheet dialog, using a layout that holds a title
 * and a RecyclerView. The dialog is built and given this view as its content when the object is
 * constructed. Callers fill the RecyclerView through bottomSheetRecyclerView and change the
 * heading with updateTitle.
 */
package me.greenlight.app.refresh.parent.settings.funding.autofunding.ui.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import me.greenlight.R

class FundingAccountsBottomSheetList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the root attaches the layout to the FrameLayout and returns the
     * FrameLayout itself, so view is this whole container.
     */
    val view: View = inflate(context, R.layout.funding_accounts_bottom_sheet_layout, this)
    val bottomSheetRecyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.bottom_sheet_list_recycler_view)

    val bottomSheetDialog by lazy {
        BottomSheetDialog(context, me.greenlight.R.style.BottomSheetDialog)
    }

    init {
        // Reading the lazy property here forces the dialog to be created during construction, so
        // it always exists once the constructor returns.
        bottomSheetDialog.setContentView(view)
    }

    fun updateTitle(title: String) {
        view.findViewById<TextView>(R.id.title).text = title
    }

}
