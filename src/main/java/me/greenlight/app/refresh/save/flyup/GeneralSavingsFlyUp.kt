/*
 * Bottom sheet that shows a general savings title and amount and offers move-in and move-out
 * buttons. Each button emits a GeneralSavingsFlyUpClicks value on the inherited clicks stream and
 * then dismisses the sheet. DataFlyUp passes the data model into onSetContentView.
 */
package me.greenlight.app.refresh.save.flyup

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton

import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.bottomsheet.flyup.DataFlyUp

import me.greenlight.R

class GeneralSavingsFlyUp(
    context: Context,
    @LayoutRes layout: Int = R.layout.general_savings_flyup_layout
) : DataFlyUp<GeneralSavingsFlyUpDataModel>(context, layout) {

    override fun onSetContentView(view: View, dataModel: GeneralSavingsFlyUpDataModel) {
        // A null field leaves the layout's default text in place.
        dataModel.title?.let { view.findViewById<TextView>(R.id.title).text = it }
        dataModel.amount?.let { view.findViewById<TextView>(R.id.amount).text = it }

        view.findViewById<AppCompatButton>(R.id.move_in).setOnClickListener {
            clicks.onNext(GeneralSavingsFlyUpClicks.MoveMoneyIn)
            dismiss()
        }

        val moveOutButton = view.findViewById<AppCompatButton>(R.id.move_out)
        // This compares formatted text, so only the exact string "$0.00" disables the button; a
        // null amount leaves it enabled.
        moveOutButton.enableWhen(dataModel.amount != "$0.00")
        view.findViewById<AppCompatButton>(R.id.move_out).setOnClickListener {
            clicks.onNext(GeneralSavingsFlyUpClicks.MoveMoneyOut)
            dismiss()
        }
    }
}
