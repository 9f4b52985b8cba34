/*
 * Displays a card with a name, a masked number and a dimming overlay, inflating its layout and
 * binding the views in init. Each property setter stores the value and pushes it straight to its
 * view, so an assignment updates the screen. The initial defaults bypass the setters and are not
 * shown until the property is first set.
 */
package me.greenlight.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import me.greenlight.R

class DynamicGLCard @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

  private val cardKidName: TextView
  private val cardLastFour: TextView
  private val transparentImage: ImageView

  var name: String = ""
    set(value) {
      field = value
      cardKidName.text = value
    }

  var lastFour: String = "XXXX"
    set(value) {
      field = value
      // Twelve asterisks and a space go before the value, so "1234" shows as "************ 1234".
      cardLastFour.text = "************ $value"
    }

  var isDisabled: Boolean = false
    set(value) {
      field = value
      // INVISIBLE rather than GONE keeps the overlay's layout space while it is hidden.
      if (value) {
        transparentImage.visibility = View.VISIBLE
      } else {
        transparentImage.visibility = View.INVISIBLE
      }
    }

  init {
    val rootView = View.inflate(context, R.layout.view_dynamic_card, this)
    cardKidName = rootView.findViewById(R.id.card_user_name)
    cardLastFour = rootView.findViewById(R.id.card_last_4)
    transparentImage = rootView.findViewById(R.id.transparent_image)
  }
}
