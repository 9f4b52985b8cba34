/*
 * Models one lesson as read from a GraphQL fragment: intro and outro screens, an ordered list of
 * segments, an optional subject and quests, and a color theme. Segment is the polymorphic part.
 * Its __typename names the concrete segment type, and the nullable on-fields carry that type's
 * payload. Several wrappers pair a __typename with a package-level fragment type such as Item or
 * Quest, so those fields are declared once in that type. All types are immutable data classes, so
 * equality compares field by field.
 */
package me.greenlight.learn.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Implementing Fragment.Data marks this as the result type of an Apollo fragment. xps and coins
 * are nullable, so readers must handle a missing value rather than assume zero.
 */
data class Lesson (
	val id: String,
	val xps: Int?,
	val coins: Int?,
	val intro: Intro,
	val segments: List<Segment>,
	val outro: Outro,
	val subject: Subject?,
	val colorTheme: ColorTheme,
	val quests: List<Quest>?
) : Fragment.Data {
	
	data class Intro (
		val title: String,
		val description: String,
		val image: String
	)
	
	
	/**
	 * In Apollo's inline-fragment pattern, an on-field is set only when __typename matches that
	 * segment type, so expect the other on-fields to be null. Unlike Lesson.xps, xps here is never
	 * null.
	 */
	data class Segment (
		val __typename: String,
		val id: String,
		val title: String?,
		val xps: Int,
		val onLessonContentSegment: OnLessonContentSegment?,
		val onLessonVideoSegment: OnLessonVideoSegment?,
		val onLessonTestSegment: OnLessonTestSegment?,
		val onLessonBinaryChoiceSegment: OnLessonBinaryChoiceSegment?,
		val onLessonMultipleChoiceSegment: OnLessonMultipleChoiceSegment?,
		val onLessonScenarioSegment: OnLessonScenarioSegment?,
		val onLessonCategorySegment: OnLessonCategorySegment?,
		val onLessonGameSegment: OnLessonGameSegment?
	)
	
	data class OnLessonContentSegment (
		val body: String?,
		val image: String?,
		val audio: String?
	)
	
	data class OnLessonVideoSegment (
		val video: String
	)
	
	data class OnLessonTestSegment (
		val feedback: Feedback
	)
	
	data class Feedback (
		val correctAnswerTitle: String?,
		val correctAnswerBody: String?,
		val correctAnswerImage: String?,
		val incorrectAnswerTitle: String?,
		val incorrectAnswerBody: String?,
		val incorrectAnswerImage: String?
	)
	
	data class OnLessonBinaryChoiceSegment (
		val statement: String,
		val answer: Boolean
	)
	
	data class OnLessonMultipleChoiceSegment (
		val question: String,
		val options: List<Option>,
		val answerValue: String
	)
	
	/**
	 * Inside Lesson, the simple name Item resolves to the nested Lesson.Item. The full package
	 * path is needed to reach the package-level Item fragment, and the same holds for Quest below.
	 */
	data class Option (
		val __typename: String,
		val item: me.greenlight.learn.data.graphql.fragment.Item
	)
	
	data class Item (
		val __typename: String,
		val item: me.greenlight.learn.data.graphql.fragment.Item
	)
	
	data class OnLessonScenarioSegment (
		val scenario: List<String>,
		val showOptionsAction: String,
		val image: String?,
		val options: List<Option1>
	)
	
	/**
	 * item uses the nested Item wrapper, while ItemsToCategorize uses Item1; both wrappers hold
	 * the same two fields.
	 */
	data class Option1 (
		val item: Item,
		val feedback: String,
		val feedbackImage: String
	)
	
	data class Item1 (
		val __typename: String,
		val item: me.greenlight.learn.data.graphql.fragment.Item
	)
	
	data class OnLessonCategorySegment (
		val itemsToCategorize: List<ItemsToCategorize>,
		val categoryOption1: CategoryOption1,
		val categoryOption2: CategoryOption2
	)
	
	data class ItemsToCategorize (
		val category: String,
		val item: Item1
	)
	
	data class CategoryOption1 (
		val __typename: String,
		val item: me.greenlight.learn.data.graphql.fragment.Item
	)
	
	data class CategoryOption2 (
		val __typename: String,
		val item: me.greenlight.learn.data.graphql.fragment.Item
	)
	
	/**
	 * mediumScoreXps and lowScoreXps are plain Ints, and no range or ordering check is made on
	 * them here.
	 */
	data class OnLessonGameSegment (
		val templateUrl: String,
		val mediumScoreXps: Int,
		val lowScoreXps: Int,
		val questions: List<Question>
	)
	
	data class Question (
		val question: String,
		val options: List<Option2>,
		val answer: String
	)
	
	data class Option2 (
		val __typename: String,
		val item: me.greenlight.learn.data.graphql.fragment.Item
	)
	
	data class Outro (
		val title: String,
		val image: String,
		val successImage: String
	)
	
	data class Subject (
		val id: String,
		val name: String?,
		val selector: Selector
	)
	
	data class Selector (
		val image: String?,
		val selectedBackgroundColor: String?,
		val selectedTextColor: String?,
		val unselectedBackgroundColor: String?,
		val unselectedTextColor: String?
	)
	
	data class ColorTheme (
		val background: String?,
		val accent1: String?,
		val accent2: String?,
		val text: String?,
		val textOnAccent: String?
	)
	
	/**
	 * Because Lesson.quests is nullable, a missing list and an empty list are distinct values, and
	 * equality treats them as different.
	 */
	data class Quest (
		val __typename: String,
		val quest: me.greenlight.learn.data.graphql.fragment.Quest
	)
}
