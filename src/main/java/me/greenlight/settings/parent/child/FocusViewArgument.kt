package me.greenlight.settings.parent.child

import androidx.fragment.app.Fragment

class FocusViewArgument(private val thisArgument: Fragment, private val key: String) :
    () -> Any {

    /**
     * The result is typed Any but is always an Int: either the stored value or NONE's ordinal.
     */
    override fun invoke(): Any {
        val value = thisArgument.arguments?.get(key)
        // Falls back to FocusView.NONE when the argument is missing or not an Int
        return if (value !is Int) FocusView.NONE.ordinal else value
    }
}
