/*
 * Describes, as Apollo compiled selections, every field the lesson fragment requests and whether
 * each may be null, giving the Apollo runtime a tree it can walk by field name. The private lists
 * are built bottom-up: leaf lists such as __intro or __feedback are attached to parent fields
 * through selections(), and __root at the end joins them into one tree. Segments are polymorphic,
 * so __typename plus one inline fragment per segment type decides which extra fields a given
 * segment carries. Item and quest fields are not spelled out here but reused from
 * itemSelections.__root and questSelections.__root.
 */
package me.greenlight.learn.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import me.greenlight.learn.data.graphql.type.ColorTheme
import me.greenlight.learn.data.graphql.type.GraphQLBoolean
import me.greenlight.learn.data.graphql.type.GraphQLID
import me.greenlight.learn.data.graphql.type.GraphQLInt
import me.greenlight.learn.data.graphql.type.GraphQLString
import me.greenlight.learn.data.graphql.type.LessonIntro
import me.greenlight.learn.data.graphql.type.LessonOutro
import me.greenlight.learn.data.graphql.type.LessonSegment
import me.greenlight.learn.data.graphql.type.LessonSegmentCategorizedItem
import me.greenlight.learn.data.graphql.type.LessonSegmentGameQuestion
import me.greenlight.learn.data.graphql.type.LessonSegmentItem
import me.greenlight.learn.data.graphql.type.LessonSegmentScenarioItem
import me.greenlight.learn.data.graphql.type.LessonTestSegmentFeedback
import me.greenlight.learn.data.graphql.type.Quest
import me.greenlight.learn.data.graphql.type.Subject
import me.greenlight.learn.data.graphql.type.SubjectSelector

// Compiled field selections of the lesson fragment.
public object lessonSelections {
  /**
   * Kotlin initializes object properties top to bottom, so every list must be declared before the
   * list that nests it; moving __root above its children would make it capture null entries. The
   * intro's three strings are all non-null, so a response missing any of them does not match this
   * shape.
   */
  private val __intro: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Applied only when a segment's __typename is LessonContentSegment; body, image and audio are
   * all nullable, so a content segment may carry any subset of them, including none.
   */
  private val __onLessonContentSegment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "audio",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Unlike the content segment, the video URL string is required.
   */
  private val __onLessonVideoSegment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "video",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Six independent nullable strings, so each part of the correct or incorrect answer feedback may
   * be absent on its own.
   */
  private val __feedback: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "correctAnswerTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "correctAnswerBody",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "correctAnswerImage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "incorrectAnswerTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "incorrectAnswerBody",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "incorrectAnswerImage",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Attached through the LessonTestSegment fragment, whose possible types are the binary-choice,
   * category and multiple-choice segments; those three therefore always carry a non-null feedback
   * object, while scenario, game, content and video segments never request it.
   */
  private val __onLessonTestSegment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "feedback",
      type = LessonTestSegmentFeedback.type.notNull()
    ).selections(__feedback)
    .build()
  )

  /**
   * Here answer is a Boolean and keeps its plain name; a binary-choice segment matches both this
   * fragment and the LessonTestSegment one, so it ends up with feedback, statement and answer.
   */
  private val __onLessonBinaryChoiceSegment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "statement",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "answer",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Selecting __typename together with an inline fragment whose only possible type is
   * LessonSegmentItem means every option receives the whole item field set from
   * itemSelections.__root. The identical lists __item, __item1, __categoryOption1,
   * __categoryOption2 and __options2 exist because each nested position gets its own list.
   */
  private val __options: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LessonSegmentItem",
      possibleTypes = listOf(
      "LessonSegmentItem"
      )
    ).selections(itemSelections.__root)
    .build()
  )

  /**
   * The answer field is aliased to answerValue because sibling fragments under __segments select
   * the same response key: a binary-choice answer is a Boolean while this one is a String, and
   * GraphQL does not let one response name carry two shapes in a single selection set. The alias
   * makes the multiple-choice value arrive under answerValue instead.
   */
  private val __onLessonMultipleChoiceSegment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "question",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "options",
      type = LessonSegmentItem.type.notNull().list().notNull()
    ).selections(__options)
    .build(),
    CompiledField.Builder(
      name = "answer",
      type = GraphQLString.type.notNull()
    ).alias("answerValue")
    .build()
  )

  /**
   * Item selection used by each scenario option; its content matches __options.
   */
  private val __item: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LessonSegmentItem",
      possibleTypes = listOf(
      "LessonSegmentItem"
      )
    ).selections(itemSelections.__root)
    .build()
  )

  /**
   * Shape of one scenario option: a required item plus required feedback text and feedback image.
   * The name __options1 keeps it apart from the multiple-choice __options, which selects items
   * directly.
   */
  private val __options1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "item",
      type = LessonSegmentItem.type.notNull()
    ).selections(__item)
    .build(),
    CompiledField.Builder(
      name = "feedback",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "feedbackImage",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * scenario is a required list of required strings, so neither the list nor any line in it may be
   * null, while image is optional. options holds a required, non-null list of
   * LessonSegmentScenarioItem, each shaped by __options1.
   */
  private val __onLessonScenarioSegment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "scenario",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "showOptionsAction",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "options",
      type = LessonSegmentScenarioItem.type.notNull().list().notNull()
    ).selections(__options1)
    .build()
  )

  /**
   * Item selection for one entry of itemsToCategorize; its content matches __options.
   */
  private val __item1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LessonSegmentItem",
      possibleTypes = listOf(
      "LessonSegmentItem"
      )
    ).selections(itemSelections.__root)
    .build()
  )

  /**
   * Pairs a required category string with a required item, one pair per element of
   * itemsToCategorize.
   */
  private val __itemsToCategorize: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "category",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "item",
      type = LessonSegmentItem.type.notNull()
    ).selections(__item1)
    .build()
  )

  /**
   * Item selection for the first category option; its content matches __options.
   */
  private val __categoryOption1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LessonSegmentItem",
      possibleTypes = listOf(
      "LessonSegmentItem"
      )
    ).selections(itemSelections.__root)
    .build()
  )

  /**
   * Item selection for the second category option; its content matches __options.
   */
  private val __categoryOption2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LessonSegmentItem",
      possibleTypes = listOf(
      "LessonSegmentItem"
      )
    ).selections(itemSelections.__root)
    .build()
  )

  /**
   * A category segment requests exactly two category options, each a required single item, and a
   * required list of items to sort between them. Because LessonCategorySegment is also a possible
   * type of LessonTestSegment, it receives feedback as well.
   */
  private val __onLessonCategorySegment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "itemsToCategorize",
      type = LessonSegmentCategorizedItem.type.notNull().list().notNull()
    ).selections(__itemsToCategorize)
    .build(),
    CompiledField.Builder(
      name = "categoryOption1",
      type = LessonSegmentItem.type.notNull()
    ).selections(__categoryOption1)
    .build(),
    CompiledField.Builder(
      name = "categoryOption2",
      type = LessonSegmentItem.type.notNull()
    ).selections(__categoryOption2)
    .build()
  )

  /**
   * Item selection for the options of each game question; its content matches __options.
   */
  private val __options2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LessonSegmentItem",
      possibleTypes = listOf(
      "LessonSegmentItem"
      )
    ).selections(itemSelections.__root)
    .build()
  )

  /**
   * Inside game questions answer stays unaliased: it is nested under questions, a different
   * response path from the segment-level answer fields, so no merge conflict arises.
   */
  private val __questions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "question",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "options",
      type = LessonSegmentItem.type.notNull().list().notNull()
    ).selections(__options2)
    .build(),
    CompiledField.Builder(
      name = "answer",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The medium and low score XP values are required integers, alongside a required template URL
   * and a required, non-null list of questions shaped by __questions.
   */
  private val __onLessonGameSegment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "templateUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mediumScoreXps",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lowScoreXps",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "questions",
      type = LessonSegmentGameQuestion.type.notNull().list().notNull()
    ).selections(__questions)
    .build()
  )

  /**
   * Fields every segment carries come first: required __typename, id and xps, with a nullable
   * title. Each following inline fragment adds fields only when the segment's concrete type is in
   * its possibleTypes; for example, a LessonMultipleChoiceSegment matches both the
   * LessonTestSegment and the LessonMultipleChoiceSegment fragments and so gets feedback,
   * question, options and answerValue.
   */
  private val __segments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "xps",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LessonContentSegment",
      possibleTypes = listOf(
      "LessonContentSegment"
      )
    ).selections(__onLessonContentSegment)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LessonVideoSegment",
      possibleTypes = listOf(
      "LessonVideoSegment"
      )
    ).selections(__onLessonVideoSegment)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LessonTestSegment",
      possibleTypes = listOf(
      "LessonBinaryChoiceSegment",
      "LessonCategorySegment",
      "LessonMultipleChoiceSegment"
      )
    ).selections(__onLessonTestSegment)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LessonBinaryChoiceSegment",
      possibleTypes = listOf(
      "LessonBinaryChoiceSegment"
      )
    ).selections(__onLessonBinaryChoiceSegment)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LessonMultipleChoiceSegment",
      possibleTypes = listOf(
      "LessonMultipleChoiceSegment"
      )
    ).selections(__onLessonMultipleChoiceSegment)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LessonScenarioSegment",
      possibleTypes = listOf(
      "LessonScenarioSegment"
      )
    ).selections(__onLessonScenarioSegment)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LessonCategorySegment",
      possibleTypes = listOf(
      "LessonCategorySegment"
      )
    ).selections(__onLessonCategorySegment)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LessonGameSegment",
      possibleTypes = listOf(
      "LessonGameSegment"
      )
    ).selections(__onLessonGameSegment)
    .build()
  )

  /**
   * All three outro strings are required.
   */
  private val __outro: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "successImage",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Every selector colour and the image are nullable, so each can be missing independently even
   * when the selector object itself is present.
   */
  private val __selector: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "selectedBackgroundColor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "selectedTextColor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "unselectedBackgroundColor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "unselectedTextColor",
      type = GraphQLString.type
    ).build()
  )

  /**
   * subject is nullable at the root, but whenever it is present its id and selector are required,
   * while its name may still be null.
   */
  private val __subject: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "selector",
      type = SubjectSelector.type.notNull()
    ).selections(__selector)
    .build()
  )

  /**
   * All five colour-theme strings are nullable even though the colorTheme object itself is
   * required at the root.
   */
  private val __colorTheme: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "background",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "accent1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "accent2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "textOnAccent",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Quest fields come entirely from questSelections.__root; __typename accompanies the fragment so
   * the runtime can confirm each entry is a Quest.
   */
  private val __quests: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Quest",
      possibleTypes = listOf(
      "Quest"
      )
    ).selections(questSelections.__root)
    .build()
  )

  /**
   * Root of the fragment, referenced from outside this object. Nullability differs by field: id,
   * intro, segments, outro and colorTheme are required; xps, coins and subject may be null. quests
   * is a nullable list of non-null Quest objects, so the whole list may be absent, but once
   * present none of its entries may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "xps",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "coins",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "intro",
      type = LessonIntro.type.notNull()
    ).selections(__intro)
    .build(),
    CompiledField.Builder(
      name = "segments",
      type = LessonSegment.type.notNull().list().notNull()
    ).selections(__segments)
    .build(),
    CompiledField.Builder(
      name = "outro",
      type = LessonOutro.type.notNull()
    ).selections(__outro)
    .build(),
    CompiledField.Builder(
      name = "subject",
      type = Subject.type
    ).selections(__subject)
    .build(),
    CompiledField.Builder(
      name = "colorTheme",
      type = ColorTheme.type.notNull()
    ).selections(__colorTheme)
    .build(),
    CompiledField.Builder(
      name = "quests",
      type = Quest.type.notNull().list()
    ).selections(__quests)
    .build()
  )
}
