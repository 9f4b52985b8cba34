/*
 * FrameLayout that inflates its layout into itself and becomes the content of a BottomSheetDialog.
 * It sets up a vertical RecyclerView backed by a BottomSheetAdapter. The other methods show or
 * dismiss the dialog, or pass data and the binder on to the adapter. Click and selection streams
 * are read from the binder at the time they are accessed.
 */
package com.drameza.ui.invest.view.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drameza.ui.invest.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class BottomSheetList @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        @LayoutRes
        layoutRes: Int = R.layout.bottom_sheet_layout
) : FrameLayout(context, attrs, defStyleAttr) {

    private val bottomSheetAdapter = BottomSheetAdapter()
    private val bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
    private val bottomSheetRecyclerView: RecyclerView

    init {
        // With this as the root, inflate attaches the layout and returns this, so the dialog shows
        // this view.
        val view = View.inflate(context, layoutRes, this)
        bottomSheetRecyclerView = view.findViewById<RecyclerView>(R.id.bottom_sheet_list_recycler_view).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = bottomSheetAdapter
        }
        bottomSheetDialog.setContentView(view)
    }

    fun show() {
        bottomSheetDialog.show()
    }

    /**
     * stop then start detaches and reattaches the adapter and a new layout manager. That drops the
     * old rows, rebuilds them, and puts the list back at the top.
     */
    fun showAndResetView() {
        bottomSheetDialog.show()
        stop()
        start()
    }

    fun dismiss() {
        bottomSheetDialog.dismiss()
    }

    /**
     * Each call replaces the earlier listener, so only the last action runs.
     */
    fun onDismiss(action: () -> Unit) {
        bottomSheetDialog.setOnDismissListener {
            action()
        }
    }

    fun start() {
        bottomSheetRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        bottomSheetRecyclerView.adapter = bottomSheetAdapter
    }

    fun stop() {
        bottomSheetRecyclerView.layoutManager = null
        bottomSheetRecyclerView.adapter = null
    }

    /**
     * Defaults to the diff path, where an empty list is ignored.
     */
    fun setData(bottomSheetModelList: List<BottomSheetModel>, useNotifyDataSetChanged: Boolean = false) {
        bottomSheetAdapter.setData(bottomSheetModelList, useNotifyDataSetChanged)
    }

    /**
     * Later holder creation and every later bind use this binder; rows that already exist keep the
     * layout they were inflated with.
     */
    fun setBinder(binder: BottomSheetViewHolder.BottomSheetBinder) {
        bottomSheetAdapter.bottomSheetBinder = binder
    }

    /**
     * The getter reads the binder on each access, so subscribe after setBinder; subscription
     * happens on the main thread.
     */
    val itemClicks: Observable<BottomSheetModel>
        get() = bottomSheetAdapter.bottomSheetBinder.itemClicks.subscribeOn(AndroidSchedulers.mainThread())

    val selectedItems: Observable<List<BottomSheetModel>>
        get() = bottomSheetAdapter.bottomSheetBinder.selectedItems.subscribeOn(AndroidSchedulers.mainThread())
}
