/*
 * Declares a holder for a color theme and lesson start data that are set together once and then
 * read through getters that may throw NullPointerException.
 */
package me.greenlight.learn.ui.segment.wrapper.di

import me.greenlight.learn.ui.model.ColorTheme
import me.greenlight.learn.ui.model.LessonStartData

interface LessonBottomNavArgumentWrapper {

    @get:Throws(NullPointerException::class)
    val colorTheme: ColorTheme

    @get:Throws(NullPointerException::class)
    val lessonStartData: LessonStartData

    fun setArguments(colorTheme: ColorTheme, lessonStartData: LessonStartData)
}
