/*
 * Keeps the two lesson arguments in nullable fields that start null and are filled together by
 * setArguments; the getters hand them out as non-null, so setArguments must run before any read.
 */
package me.greenlight.learn.ui.segment.wrapper.di

import me.greenlight.learn.ui.model.ColorTheme
import me.greenlight.learn.ui.model.LessonStartData

class LessonBottomNavArgumentWrapperImpl : LessonBottomNavArgumentWrapper {

    private var colorThemeArgument: ColorTheme? = null

    private var lessonStartDataArgument: LessonStartData? = null

    // Throws NullPointerException until setArguments has been called
    @get:Throws(NullPointerException::class)
    override val colorTheme: ColorTheme
        get() = colorThemeArgument!!

    /**
     * Same rule as colorTheme: a read before setArguments fails at the !! unwrap.
     */
    @get:Throws(NullPointerException::class)
    override val lessonStartData: LessonStartData
        get() = lessonStartDataArgument!!

    /**
     * Assigns both fields in one call, so afterwards neither getter throws; a later call
     * overwrites both values.
     */
    override fun setArguments(colorTheme: ColorTheme, lessonStartData: LessonStartData) {
        this.colorThemeArgument = colorTheme
        this.lessonStartDataArgument = lessonStartData
    }
}
