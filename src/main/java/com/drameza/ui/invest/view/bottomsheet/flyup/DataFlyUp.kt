/*
 * Same bottom sheet flow as BasicFlyUp, but binding needs a data model. Callers must call
 * setDataModel before present(). present() then passes the stored model to onSetContentView, sets
 * the content view, expands the sheet and shows it. A missing model makes present() fail before
 * anything is bound.
 */
package com.drameza.ui.invest.view.bottomsheet.flyup

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drameza.ui.invest.R
import com.drameza.ui.invest.view.bottomsheet.flyup.base.FlyUp
import com.drameza.ui.invest.view.bottomsheet.flyup.base.FlyUpClicks
import io.reactivex.subjects.PublishSubject

abstract class DataFlyUp<DataModel>(
    context: Context,
    @LayoutRes layout: Int
) : BottomSheetDialog(context, R.style.BottomSheetDialog), FlyUp {

    var view: View = View.inflate(context, layout, null)
    val clicks: PublishSubject<FlyUpClicks> = PublishSubject.create()
    /**
     * Null until setDataModel runs. A later call replaces the earlier model.
     */
    private var dataModel: DataModel? = null

    protected abstract fun onSetContentView(view: View, dataModel: DataModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val width =
            context.resources.getDimensionPixelSize(R.dimen.bottom_sheet_width)
        window?.setLayout(width, MATCH_PARENT)
    }

    override fun present() {
        // The local copy shadows the mutable field so the non-null value can be smart-cast into
        // onSetContentView. A null model throws IllegalStateException before any binding or show.
        val dataModel =
            dataModel ?: throw IllegalStateException("Please call setDataModel before calling show. If no DataModel is needed, use BasicFlyUp instead.")
        onSetContentView(view, dataModel)
        setContentView(view)

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        super.show()
    }

    /**
     * Returns this so calls can be chained, e.g. flyUp.setDataModel(model).present().
     */
    fun setDataModel(dataModel: DataModel): DataFlyUp<DataModel> {
        this.dataModel = dataModel
        return this
    }

}
