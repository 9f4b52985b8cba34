/*
 * Holds the schema descriptor for the LessonSegmentScenarioItem object type, built with no
 * interfaces.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LessonSegmentScenarioItem {
    companion object {
        val type: ObjectType = ObjectType.Builder(
            name = "LessonSegmentScenarioItem"
        ).build()
    }
}
