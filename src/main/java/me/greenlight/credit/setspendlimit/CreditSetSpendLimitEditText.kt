/*
 * A spend-limit text field whose shorter constructors chain to the styled one, defaulting to null
 * attributes and style 0. Its pre-IME key hook clears focus on back.
 */
package me.greenlight.credit.setspendlimit

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class CreditSetSpendLimitEditText : AppCompatEditText {

  constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
    context,
    attributeSet,
    defStyle
  )

  constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

  constructor(context: Context) : this(context, null)

  // Drops focus when the back key is released while the keyboard is shown
  override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
    if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK) {
      if (event.action == KeyEvent.ACTION_UP) {
        clearFocus()
      }
    }
    // The event is still passed to the superclass, so normal back handling continues after focus
    // is cleared.
    return super.onKeyPreIme(keyCode, event)
  }
}
