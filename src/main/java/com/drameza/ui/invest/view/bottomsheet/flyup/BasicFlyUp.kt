/*
 * Base bottom sheet dialog that inflates its layout at construction but binds and shows it only in
 * present(). present() lets the subclass fill the view in onSetContentView, sets it as content,
 * forces the sheet fully expanded and then shows it. onCreate runs on the first show and sizes the
 * window.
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

abstract class BasicFlyUp(
    context: Context,
    @LayoutRes layout: Int
) : BottomSheetDialog(context, R.style.BottomSheetDialog), FlyUp {

    /**
     * Inflated with no parent, so the root's layout params only matter once setContentView
     * attaches it.
     */
    var view: View = View.inflate(context, layout, null)
    val clicks: PublishSubject<FlyUpClicks> = PublishSubject.create()

    protected abstract fun onSetContentView(view: View)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val width =
            context.resources.getDimensionPixelSize(R.dimen.bottom_sheet_width)
        window?.setLayout(width, MATCH_PARENT)
    }

    override fun present() {
        onSetContentView(view)
        setContentView(view)
        // Opens the sheet fully instead of stopping at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        show()
    }
}
