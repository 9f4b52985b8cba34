package com.drameza.ui.view

import android.app.Activity
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.drameza.ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import me.greenlight.AppTestRunner

@RunWith(AppTestRunner::class)
class OnOffSettingViewTest {

    @Test
    fun `switching the setting off shows the off text in the destructive colour`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = OnOffSettingView(activity)
        view.getOnOffSetting().text = "On"

        view.setSettingToOff()

        val shown = view.getOnOffSetting().text as Spanned
        assertEquals(activity.getString(R.string.on_off_setting_off_text), shown.toString())
        val colour = shown.getSpans(0, shown.length, ForegroundColorSpan::class.java).single()
        assertEquals(activity.getColor(R.color.text_destructive_interaction), colour.foregroundColor)
        assertEquals(shown.length, shown.getSpanEnd(colour))
    }
}
