/*
 * Pronoun fly-up with a title and a subtitle, built on the select_pronoun_fly_up layout. It can
 * hide the prefer-not-to-say row and replace the title and subtitle text. The option views it
 * supplies to the base class come from its view binding.
 */
package me.greenlight.app.refresh

import android.content.Context
import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.visibleWhen
import me.greenlight.dtc.common_widgets.R
import me.greenlight.dtc.common_widgets.databinding.SelectPronounFlyUpBinding

class SelectChildGenderPronounFlyUp(
    context: Context,
    isPreferNotToSayVisible: Boolean = false,
    customTitle: String? = null,
    customSubtitle: String? = null,
) : SelectChildGenderPronounDefaultFlyUp(context, R.layout.select_pronoun_fly_up) {

    /**
     * The prefer-not-to-say row is hidden unless asked for. A null title or subtitle keeps the
     * layout's own text. A non-null one replaces it, and an empty string hides that view, so ""
     * removes the subtitle.
     */
    private val binding: SelectPronounFlyUpBinding = SelectPronounFlyUpBinding.bind(view).also {
        it.listSelectionViewPreferNotToSay.visibleWhen(isPreferNotToSayVisible)
        customTitle?.let{ title ->
            it.textViewTitle.text = title
            it.textViewTitle.visibleWhen(title.isNotEmpty())
        }
        customSubtitle?.let{ subtitle ->
            it.textViewSubtitle.text = subtitle
            it.textViewSubtitle.visibleWhen(subtitle.isNotEmpty())
        }
    }

    /**
     * Each getter reads the binding on every access rather than caching the view.
     */
    override val malePronounView : ListSelectionView
        get() = binding.listSelectionViewMalePronoun
    override val femalePronounView : ListSelectionView
        get() = binding.listSelectionViewFemalePronoun
    override val nonBinaryPronounView : ListSelectionView
        get() = binding.listSelectionViewNonBinaryPronoun
    override val preferNotToSayPronounView : ListSelectionView
        get() = binding.listSelectionViewPreferNotToSay
}
