/*
 * Bottom-sheet dialog base that inflates its layout once at construction; present() sets it as
 * content, expands the sheet fully, then shows it. Subclasses can emit click events on clicks.
 */
package com.drameza.ui.view.bottomsheet.flyup.base

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drameza.ui.R
import io.reactivex.subjects.PublishSubject

abstract class BaseFlyUp(
    context: Context,
    layout: Int
) : BottomSheetDialog(context, R.style.BottomSheetDialog), FlyUp {

    var view: View = View.inflate(context, layout, null)
    val clicks: PublishSubject<FlyUpClicks> = PublishSubject.create()

    override fun present() {
        setContentView(view)

        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        super.show()
    }

}
