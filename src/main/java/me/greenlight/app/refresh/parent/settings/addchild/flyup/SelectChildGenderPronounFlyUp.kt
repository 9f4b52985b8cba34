/*
 * Shows a bottom sheet with three pronoun rows and reports which one the user picks. Each row's
 * click handler emits the matching event on the inherited clicks stream, hides every row's right
 * icon, shows the icon on the tapped row, then dismisses the sheet. The marks are cleared before
 * the new one is set, so exactly one row shows its icon after a tap.
 */
package me.greenlight.app.refresh.parent.settings.addchild.flyup

import android.content.Context
import android.view.View

import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.bottomsheet.flyup.BasicFlyUp

import me.greenlight.R
import me.greenlight.api.v1.model.enums.Gender

class SelectChildGenderPronounFlyUp @JvmOverloads constructor(
    context: Context,
    layout: Int = R.layout.select_pronoun_fly_up
) : BasicFlyUp(context, layout) {

    override fun onSetContentView(view: View) {
        view.findViewById<ListSelectionView>(R.id.male_pronoun).setOnClickListener {
            clicks.onNext(SelectChildGenderPronounFlyUpClicks.MalePronounSelected)
            clearCheckedOptions()
            checkSelectedOption(Gender.MALE)
            dismiss()
        }

        view.findViewById<ListSelectionView>(R.id.female_pronoun).setOnClickListener {
            clicks.onNext(SelectChildGenderPronounFlyUpClicks.FemalePronounSelected)
            clearCheckedOptions()
            checkSelectedOption(Gender.FEMALE)
            dismiss()
        }

        view.findViewById<ListSelectionView>(R.id.other_pronoun).setOnClickListener {
            clicks.onNext(SelectChildGenderPronounFlyUpClicks.OtherPronounSelected)
            clearCheckedOptions()
            checkSelectedOption(Gender.OTHER)
            dismiss()
        }

    }

    /**
     * The null-safe calls skip any row the content view lacks instead of throwing.
     */
    fun clearCheckedOptions() {
        findViewById<ListSelectionView>(R.id.male_pronoun)?.rightIcon?.visibility =
            View.INVISIBLE
        findViewById<ListSelectionView>(R.id.female_pronoun)?.rightIcon?.visibility =
            View.INVISIBLE
        findViewById<ListSelectionView>(R.id.other_pronoun)?.rightIcon?.visibility =
            View.INVISIBLE
    }

    /**
     * Unlike clearCheckedOptions, this uses !!, so a missing row throws; any other Gender value
     * leaves every icon hidden.
     */
    private fun checkSelectedOption(genderSelected: Gender) {
        when (genderSelected) {
            Gender.MALE -> {
                findViewById<ListSelectionView>(R.id.male_pronoun)!!.rightIcon.visibility =
                    View.VISIBLE
            }
            Gender.FEMALE -> {
                findViewById<ListSelectionView>(R.id.female_pronoun)!!.rightIcon.visibility =
                    View.VISIBLE
            }
            Gender.OTHER -> {
                findViewById<ListSelectionView>(R.id.other_pronoun)!!.rightIcon.visibility =
                    View.VISIBLE
            }
            else -> {
            }
        }
    }
}
