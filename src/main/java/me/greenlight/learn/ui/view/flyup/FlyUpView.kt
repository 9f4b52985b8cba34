/*
 * Base frame layout for fly-up panels: a holder sets continueClickListener, and subclasses call
 * invokeContinue to forward their continue action to it.
 */
package me.greenlight.learn.ui.view.flyup

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class FlyUpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    internal var continueClickListener: () -> Unit = {}

    protected fun invokeContinue() {
        continueClickListener()
    }
}
