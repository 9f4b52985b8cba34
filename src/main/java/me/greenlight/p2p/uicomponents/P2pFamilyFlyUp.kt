/*
 * Shows a bottom fly-up with a person's picture or initial, their name and up to two action
 * buttons, all driven by a P2pFamilyFlyUpData. onSetContentView fills the name, configures each
 * button from its optional config, then loads the picture. An enabled button runs its callback
 * with this fly-up, then dismisses it.
 */
package me.greenlight.p2p.uicomponents

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp
import com.drameza.ui.view.disable
import com.drameza.ui.view.enable
import me.greenlight.p2p.R
import me.greenlight.p2p.databinding.P2pFamilyDashboardFlyupBinding

class P2pFamilyFlyUp(
      context: Context,
      val data: P2pFamilyFlyUpData
) : BasicFlyUp(
        context = context,
        layout = R.layout.p2p_family_dashboard_flyup
) {
   val binding : P2pFamilyDashboardFlyupBinding = P2pFamilyDashboardFlyupBinding.bind(view)

   override fun onSetContentView(view: View) {
      setName(binding.textViewP2pFamilyFlyUpName)
      setLeftButton(binding.buttonP2pFamilyFlyUpLeft)
      setRightButton(binding.buttonP2pFamilyFlyUpRight)

      // userName must not be empty, because first() throws on an empty string; its uppercase first
      // letter is the fallback text, e.g. "ann" gives "A", and a null URL is passed as an empty
      // string.
      binding.imageViewP2pFamilyFlyUpPicture.loadPictureOrShowText(
            imageUrl = data.imageUrl.orEmpty(),
            text = data.userName.first().toString().uppercase(),
            textViewBackgroundColor = R.color.teal_100
      )
   }

   private fun setName(textView: TextView) {
      textView.text = data.userName
   }

   /**
    * A missing or disabled config disables the button with no listener, and a missing one also
    * sets its text to null. Only an enabled config gets a label, a callback, and a dismissal after
    * the callback.
    */
   private fun setLeftButton(buttonId: Button) {
      val button = data.leftButton
      if (button?.isEnabled != true) {
         buttonId.text = button?.let { buttonId.context.getString(it.buttonText) }
         buttonId.disable()
      } else {
         buttonId.text = buttonId.context.getString(button.buttonText)
         buttonId.enable()
         buttonId.setOnClickListener {
            button.buttonClick?.invoke(this)
            dismiss()
         }
      }
   }

   /**
    * Same rules as setLeftButton, applied to rightButton.
    */
   private fun setRightButton(buttonId: Button) {
      val button = data.rightButton
      if (button?.isEnabled != true) {
         buttonId.text = button?.let { buttonId.context.getString(it.buttonText) }
         buttonId.disable()
      } else {
         buttonId.text = buttonId.context.getString(button.buttonText)
         buttonId.enable()
         buttonId.setOnClickListener {
            button.buttonClick?.invoke(this)
            dismiss()
         }
      }
   }
}
