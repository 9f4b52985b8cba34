/*
 * A FrameLayout that inflates its layout into itself and sets up a vertical RecyclerView backed by
 * a BottomSheetAdapter. It hands itself to a BottomSheetDialog as the dialog's content. Callers
 * show or dismiss the dialog, feed models through setData, swap the binder, and observe clicks and
 * selections taken from the current binder. stop and start detach and reattach the RecyclerView's
 * layout manager and adapter.
 */
package com.drameza.ui.view.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drameza.ui.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class BottomSheetList @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    @LayoutRes layoutRes: Int = R.layout.bottom_sheet_layout
) : FrameLayout(context, attrs, defStyleAttr) {

    private val bottomSheetDialog: BottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
    private val bottomSheetAdapter = BottomSheetAdapter()
    private val bottomSheetRecyclerView: RecyclerView

    init {
        // With this as root, the layout is attached to this view and the returned view is this
        // FrameLayout, so the dialog's content is this whole view.
        val view = View.inflate(context, layoutRes, this)
        bottomSheetRecyclerView = view.findViewById<RecyclerView>(R.id.bottom_sheet_list_recycler_view).apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = bottomSheetAdapter
        }
        bottomSheetDialog.setContentView(view)
    }

    fun show() { bottomSheetDialog.show() }

    /**
     * Detaching and reattaching the adapter after showing makes the RecyclerView drop its current
     * rows and lay them out again from the adapter.
     */
    fun showAndResetView() {
        bottomSheetDialog.show()
        stop()
        start()
    }

    fun dismiss() { bottomSheetDialog.dismiss() }

    /**
     * The dialog holds one dismiss listener, so a second call replaces the earlier action.
     */
    fun onDismiss(action: () -> Unit) {
        this.bottomSheetDialog.setOnDismissListener {
            action.invoke()
        }
    }

    fun start() {
        // A fresh layout manager starts from the top, so the previous scroll position is not kept.
        bottomSheetRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        bottomSheetRecyclerView.adapter = bottomSheetAdapter
    }

    fun stop() {
        bottomSheetRecyclerView.layoutManager = null
        bottomSheetRecyclerView.adapter = null
    }

    /**
     * The default false takes the diff path, where an empty list is ignored.
     */
    fun setData(bottomSheetModelList: List<BottomSheetModel>, useNotifyDataSetChanged: Boolean = false) {
        bottomSheetAdapter.setData(bottomSheetModelList, useNotifyDataSetChanged)
    }

    /**
     * Holders already created keep the layout inflated from the previous binder, while every later
     * bind uses this binder.
     */
    fun setBinder(binder: BottomSheetViewHolder.BottomSheetBinder) {
        bottomSheetAdapter.bottomSheetBinder = binder
    }

    /**
     * Reads the binder current at call time, so a binder set later through setBinder is not
     * reflected in the returned Observable.
     */
    fun getItemClicks(): Observable<BottomSheetModel> {
        return bottomSheetAdapter.bottomSheetBinder.itemClicks.subscribeOn(AndroidSchedulers.mainThread())
    }

    fun getSelectedItems(): Observable<List<BottomSheetModel>> {
        return bottomSheetAdapter.bottomSheetBinder.selectedItems.subscribeOn(AndroidSchedulers.mainThread())
    }

}
