/*
 * A Serializable sealed set of first-time-experience flows, each carrying a child name. Parent
 * requires profile data, Child allows it to be null, and None defaults to an empty name with the
 * free level-up flag set to false.
 */
package me.greenlight.learn.ui.firsttimeexp

import java.io.Serializable
import me.greenlight.learn.data.model.CardChildProfileData

sealed class FirstTimeExperienceFlow : Serializable {
    abstract val childName: String

    data class Parent(
        override val childName: String,
        val cardChildProfileData: CardChildProfileData
    ) : FirstTimeExperienceFlow()

    data class Child(
        override val childName: String,
        val cardChildProfileData: CardChildProfileData?
    ) : FirstTimeExperienceFlow()

    data class None(
        override val childName: String = "",
        val isFreeLevelUp: Boolean = false
    ) : FirstTimeExperienceFlow()
}
