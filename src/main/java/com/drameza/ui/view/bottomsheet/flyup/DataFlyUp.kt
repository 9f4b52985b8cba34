/*
 * Runs the same bottom sheet flow as BasicFlyUp, but the subclass fills the inflated view from a
 * data model. The model must be supplied through setDataModel before present. It is kept in a
 * nullable field and handed to onSetContentView.
 */
package com.drameza.ui.view.bottomsheet.flyup

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drameza.ui.R
import com.drameza.ui.view.bottomsheet.flyup.base.FlyUp
import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks
import io.reactivex.subjects.PublishSubject

abstract class DataFlyUp<DataModel>(context: Context, layout: Int) :
    BottomSheetDialog(context, R.style.BottomSheetDialog),
    FlyUp {

    private var dataModel: DataModel? = null
    val clicks: PublishSubject<FlyUpClicks> = PublishSubject.create()
    var view: View = View.inflate(context, layout, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val width = context.resources.getDimensionPixelSize(R.dimen.bottom_sheet_width)
        window?.setLayout(width, MATCH_PARENT)
    }

    override fun present() {
        // Without a prior setDataModel call, present throws IllegalStateException before any
        // content is set or the dialog is shown.
        onSetContentView(
            view,
            dataModel
                ?: throw IllegalStateException("Please call setDataModel before calling show. If no DataModel is needed, use BasicFlyUp instead.")
        )
        setContentView(view)
        behavior.state = STATE_EXPANDED
        super.show()
    }

    /**
     * Returns this for chaining, for example flyUp.setDataModel(model).present(). A second call
     * replaces the stored model.
     */
    fun setDataModel(dataModel: DataModel): DataFlyUp<DataModel> {
        this.dataModel = dataModel
        return this
    }

    protected abstract fun onSetContentView(view: View, dataModel: DataModel)
}
