/*
 * Base bottom sheet dialog that inflates its layout once, at construction. On present, it lets the
 * subclass fill that view, sets the view as content, expands the sheet and shows it.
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

abstract class BasicFlyUp(context: Context, layout: Int) :
    BottomSheetDialog(context, R.style.BottomSheetDialog),
    FlyUp {

    val clicks: PublishSubject<FlyUpClicks> = PublishSubject.create()
    var view: View = View.inflate(context, layout, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The width comes from a dimension resource, and the height fills the window.
        val width = context.resources.getDimensionPixelSize(R.dimen.bottom_sheet_width)
        window?.setLayout(width, MATCH_PARENT)
    }

    override fun present() {
        onSetContentView(view)
        setContentView(view)
        // Set before show so that the sheet opens fully expanded rather than at a peek height.
        behavior.state = STATE_EXPANDED
        show()
    }

    protected abstract fun onSetContentView(view: View)
}
