/*
 * Custom card fragment for a child that turns down back presses, with a plain factory and a
 * class-name tag.
 */
package me.greenlight.app.refresh.customcard

class ChildCustomCardFragment : CustomCardFragment() {

    override fun allowBackPressed(): Boolean = false

    companion object {

        val TAG: String = ChildCustomCardFragment::class.java.simpleName

        fun newInstance(): ChildCustomCardFragment {
            return ChildCustomCardFragment()
        }
    }
}
