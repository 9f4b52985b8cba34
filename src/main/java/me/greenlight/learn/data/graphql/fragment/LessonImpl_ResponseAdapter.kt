/*
 * Converts lesson JSON to and from the Lesson model and its nested types, with one adapter object
 * for each nested type. Each fromJson collects keys into local nullable variables in whatever
 * order they arrive, then builds the model; a required key that never appeared throws at a `!!`
 * or, for Segment's __typename, at a check. Parents reach children through the obj(), list() and
 * nullable() wrappers, starting from the Lesson adapter at the bottom and going down through
 * segments, intro, outro, subject, colorTheme and quests. Adapters that carry a shared fragment
 * (Item, Quest) read __typename first, rewind, and hand the same object to
 * ItemImpl_ResponseAdapter or QuestImpl_ResponseAdapter, so their callers wrap them with
 * obj(true). Segment uses its __typename to decide which inline variants to fill, and toJson
 * writes the fields back in the same order as each adapter's RESPONSE_NAMES.
 */
package me.greenlight.learn.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Groups the adapters. Each member holds only its RESPONSE_NAMES list and keeps no state between
 * calls, so one instance serves every parse and write.
 */
object LessonImpl_ResponseAdapter {
  /**
   * Reads the selector object nested in a subject. All five fields are nullable strings, so an
   * absent key or a JSON null both come out as null rather than failing.
   */
  object Selector : Adapter<me.greenlight.learn.data.graphql.fragment.Lesson.Selector> {
    /**
     * The position of each name here is the number matched in the when below, so 0 is image and 4
     * is unselectedTextColor. Reordering this list without reordering the branches would put
     * values into the wrong fields. The same rule holds for every RESPONSE_NAMES in this file.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "image",
        "selectedBackgroundColor",
        "selectedTextColor",
        "unselectedBackgroundColor",
        "unselectedTextColor",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Lesson.Selector {
      // Every local starts as null, so a key that never shows up in the object keeps that value.
      var image: String? = null
      var selectedBackgroundColor: String? = null
      var selectedTextColor: String? = null
      var unselectedBackgroundColor: String? = null
      var unselectedTextColor: String? = null
      // Keys are accepted in any order. The loop ends at the first selectName result that is not
      // one of the indices 0 to 4.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> selectedBackgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> selectedTextColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> unselectedBackgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> unselectedTextColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no `!!` here, so even an empty JSON object gives a Selector whose fields are all
      // null.
      return me.greenlight.learn.data.graphql.fragment.Lesson.Selector(
        image = image,
        selectedBackgroundColor = selectedBackgroundColor,
        selectedTextColor = selectedTextColor,
        unselectedBackgroundColor = unselectedBackgroundColor,
        unselectedTextColor = unselectedTextColor
      )
    }

    /**
     * Only name/value pairs are written here, with no object braces. The obj() wrapper used by
     * Subject opens and closes the surrounding object around this call.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Lesson.Selector,
    ) {
      // A null field is still written under its key, as a JSON null, so the output always carries
      // all five keys.
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)

      writer.name("selectedBackgroundColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedBackgroundColor)

      writer.name("selectedTextColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedTextColor)

      writer.name("unselectedBackgroundColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unselectedBackgroundColor)

      writer.name("unselectedTextColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unselectedTextColor)
    }
  }

  /**
   * Reads a lesson's subject. id and selector are required, and name may be null.
   */
  object Subject : Adapter<me.greenlight.learn.data.graphql.fragment.Lesson.Subject> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "selector",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Lesson.Subject {
      // Required and optional fields both start as null. Only the `!!` calls when the model is
      // built tell them apart.
      var id: String? = null
      var name: String? = null
      var selector: me.greenlight.learn.data.graphql.fragment.Lesson.Selector? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Selector never rewinds the reader, so an unbuffered obj() is enough here.
          2 -> selector = Selector.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no id or no selector key was read, the `!!` throws NullPointerException. For example,
      // {"id":"s1","name":null} passes the loop but fails at selector.
      return me.greenlight.learn.data.graphql.fragment.Lesson.Subject(
        id = id!!,
        name = name,
        selector = selector!!
      )
    }

    /**
     * Writes the keys id, name and selector in that order. A null name is written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Lesson.Subject,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("selector")
      // The selector is written as its own nested object, which mirrors the obj() used when
      // reading it.
      Selector.obj().toJson(writer, customScalarAdapters, value.selector)
    }
  }

  /**
   * Reads the lesson intro. title, description and image are all required non-null strings.
   */
  object Intro : Adapter<me.greenlight.learn.data.graphql.fragment.Lesson.Intro> {
    val RESPONSE_NAMES: List<String> = listOf(
        "title",
        "description",
        "image",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Lesson.Intro {
      var title: String? = null
      var description: String? = null
      var image: String? = null
      // Fields are read in any order. Reading stops at the first name outside the three listed.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each of the three `!!` calls throws if its key was never read. An intro holding only a
      // title fails at description.
      return me.greenlight.learn.data.graphql.fragment.Lesson.Intro(
        title = title!!,
        description = description!!,
        image = image!!
      )
    }

    /**
     * Writes the three strings in the order of RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Lesson.Intro,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Reads one option of a multiple-choice segment. The option is the object's __typename plus the
   * Item fragment, and ItemImpl_ResponseAdapter parses the fragment from that same object.
   */
  object Option : Adapter<me.greenlight.learn.data.graphql.fragment.Lesson.Option> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Lesson.Option {
      // Only __typename is collected in this pass. The fragment's own fields are left for the
      // second read.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename must be a non-null string when present. Any other key is not stored in this
          // loop.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind returns the reader to the start of this object so it can be read a second time.
      // This only works on a buffered object, which is why OnLessonMultipleChoiceSegment reads
      // options through Option.obj(true).
      reader.rewind()
      // The fragment adapter reads the whole object again from its first key, including the keys
      // the loop above passed over.
      val item = ItemImpl_ResponseAdapter.Item.fromJson(reader, customScalarAdapters)
      // If the object had no __typename, `!!` throws here even after the fragment was parsed.
      return me.greenlight.learn.data.graphql.fragment.Lesson.Option(__typename!!, item)
    }

    /**
     * __typename is written first. The fragment's fields are then written into the same object,
     * not nested under a key of their own.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Lesson.Option,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Because this delegation writes no braces, the Item fields sit beside __typename inside the
      // object that the caller's obj() wrapper opened.
      ItemImpl_ResponseAdapter.Item.toJson(writer, customScalarAdapters, value.item)
    }
  }

  /**
   * Same two-pass shape as Option. Option1 reaches this adapter for its nested item key through
   * Item.obj(true), which supplies the buffering needed by rewind.
   */
  object Item : Adapter<me.greenlight.learn.data.graphql.fragment.Lesson.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Lesson.Item {
      // Holds __typename only. Everything else comes from the second read below.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the buffered item object before the fragment adapter reads it.
      reader.rewind()
      // The parsed fragment is stored next to __typename in the Lesson.Item model.
      val item = ItemImpl_ResponseAdapter.Item.fromJson(reader, customScalarAdapters)
      return me.greenlight.learn.data.graphql.fragment.Lesson.Item(__typename!!, item)
    }

    /**
     * Writes __typename and then the Item fragment's fields into one flat object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Lesson.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ItemImpl_ResponseAdapter.Item.toJson(writer, customScalarAdapters, value.item)
    }
  }

  /**
   * Same two-pass shape as Item, but produces Lesson.Item1. ItemsToCategorize reads its item key
   * through Item1.obj(true).
   */
  object Item1 : Adapter<me.greenlight.learn.data.graphql.fragment.Lesson.Item1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Lesson.Item1 {
      // Only __typename is collected before the rewind.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind depends on the obj(true) buffering in ItemsToCategorize.
      reader.rewind()
      val item = ItemImpl_ResponseAdapter.Item.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the item object carried no __typename.
      return me.greenlight.learn.data.graphql.fragment.Lesson.Item1(__typename!!, item)
    }

    /**
     * The output matches the input shape: __typename followed by the fragment's fields at the same
     * level.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Lesson.Item1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ItemImpl_ResponseAdapter.Item.toJson(writer, customScalarAdapters, value.item)
    }
  }

  /**
   * Reads one option of a scenario segment: a nested item object plus two required feedback
   * strings. It never rewinds, so OnLessonScenarioSegment can read it through an unbuffered obj().
   */
  object Option1 : Adapter<me.greenlight.learn.data.graphql.fragment.Lesson.Option1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "item",
        "feedback",
        "feedbackImage",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Lesson.Option1 {
      // item holds the nested Lesson.Item, and the other two hold plain strings.
      var item: me.greenlight.learn.data.graphql.fragment.Lesson.Item? = null
      var feedback: String? = null
      var feedbackImage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Item rewinds inside its own object, so its object is buffered with obj(true) even
          // though this outer object is not buffered.
          0 -> item = Item.obj(true).fromJson(reader, customScalarAdapters)
          1 -> feedback = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> feedbackImage = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // item, feedback and feedbackImage are all required. If any one of them is absent, its `!!`
      // throws.
      return me.greenlight.learn.data.graphql.fragment.Lesson.Option1(
        item = item!!,
        feedback = feedback!!,
        feedbackImage = feedbackImage!!
      )
    }

    /**
     * Writes the nested item first, then the two feedback strings.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Lesson.Option1,
    ) {
      writer.name("item")
      // The same buffered wrapper is used for writing, so the item comes out as a nested object
      // with __typename and its fragment fields.
      Item.obj(true).toJson(writer, customScalarAdapters, value.item)

      writer.name("feedback")
      StringAdapter.toJson(writer, customScalarAdapters, value.feedback)

      writer.name("feedbackImage")
      StringAdapter.toJson(writer, customScalarAdapters, value.feedbackImage)
    }
  }

  /**
   * Same two-pass shape as Option, used for the answer options of a game question through
   * Option2.obj(true).list().
   */
  object Option2 : Adapter<me.greenlight.learn.data.graphql.fragment.Lesson.Option2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Lesson.Option2 {
      // Holds __typename for this option until the model is built.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each list element is buffered on its own, so this rewind returns to the start of the
      // current element only.
      reader.rewind()
      val item = ItemImpl_ResponseAdapter.Item.fromJson(reader, customScalarAdapters)
      // The model pairs the option's __typename with its parsed Item fragment.
      return me.greenlight.learn.data.graphql.fragment.Lesson.Option2(__typename!!, item)
    }

    /**
     * Writes __typename and then the fragment fields flat into the element's object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Lesson.Option2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ItemImpl_ResponseAdapter.Item.toJson(writer, customScalarAdapters, value.item)
    }
  }

  /**
   * Same two-pass shape as Option, used for a category segment's first category through
   * CategoryOption1.obj(true).
   */
  object CategoryOption1 : Adapter<me.greenlight.learn.data.graphql.fragment.Lesson.CategoryOption1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Lesson.CategoryOption1 {
      // Only __typename is kept from the first pass.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Depends on the obj(true) in OnLessonCategorySegment to allow a second read.
      reader.rewind()
      val item = ItemImpl_ResponseAdapter.Item.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object had no __typename.
      return me.greenlight.learn.data.graphql.fragment.Lesson.CategoryOption1(__typename!!, item)
    }

    /**
     * Writes __typename and then the Item fragment's fields into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Lesson.CategoryOption1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ItemImpl_ResponseAdapter.Item.toJson(writer, customScalarAdapters, value.item)
    }
  }

  /**
   * Identical in shape to CategoryOption1, but for the second category key of a category segment.
   */
  object CategoryOption2 : Adapter<me.greenlight.learn.data.graphql.fragment.Lesson.CategoryOption2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Lesson.CategoryOption2 {
      // Only __typename is kept from the first pass.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the buffered object so the fragment adapter sees it from the
      // beginning.
      reader.rewind()
      val item = ItemImpl_ResponseAdapter.Item.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object had no __typename.
      return me.greenlight.learn.data.graphql.fragment.Lesson.CategoryOption2(__typename!!, item)
    }

    /**
     * Output shape: __typename followed by the fragment fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Lesson.CategoryOption2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ItemImpl_ResponseAdapter.Item.toJson(writer, customScalarAdapters, value.item)
    }
  }

  /**
   * Reads one entry of a category segment's list, made of a required category string and a
   * required item. It does not rewind itself, so OnLessonCategorySegment reads the list with an
   * unbuffered obj().
   */
  object ItemsToCategorize : Adapter<me.greenlight.learn.data.graphql.fragment.Lesson.ItemsToCategorize> {
    val RESPONSE_NAMES: List<String> = listOf(
        "category",
        "item",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Lesson.ItemsToCategorize {
      // category and item start null and must both be set before the model is built.
      var category: String? = null
      var item: me.greenlight.learn.data.graphql.fragment.Lesson.Item1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
          // Item1 rewinds, so only the nested item object is buffered with obj(true).
          1 -> item = Item1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // category!! and item!! throw if either key was not read.
      return me.greenlight.learn.data.graphql.fragment.Lesson.ItemsToCategorize(
        category = category!!,
        item = item!!
      )
    }

    /**
     * Writes category, then the item as a nested object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Lesson.ItemsToCategorize,
    ) {
      writer.name("category")
      StringAdapter.toJson(writer, customScalarAdapters, value.category)

      writer.name("item")
      // The item is written with the same buffered wrapper that reads it.
      Item1.obj(true).toJson(writer, customScalarAdapters, value.item)
    }
  }

  /**
   * Reads the lesson's color theme. All five keys are nullable strings, but Lesson applies `!!` to
   * the theme itself, so the object must be present even if every color in it is null.
   */
  object ColorTheme : Adapter<me.greenlight.learn.data.graphql.fragment.Lesson.ColorTheme> {
    val RESPONSE_NAMES: List<String> = listOf(
        "background",
        "accent1",
        "accent2",
        "text",
        "textOnAccent",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Lesson.ColorTheme {
      // Each color stays null when its key is absent or holds JSON null.
      var background: String? = null
      var accent1: String? = null
      var accent2: String? = null
      var text: String? = null
      var textOnAccent: String? = null
      // Keys are accepted in any order. Reading stops at the first name outside the five listed.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> background = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> accent1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> accent2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> textOnAccent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the theme with no required fields, so it never throws for absent keys.
      return me.greenlight.learn.data.graphql.fragment.Lesson.ColorTheme(
        background = background,
        accent1 = accent1,
        accent2 = accent2,
        text = text,
        textOnAccent = textOnAccent
      )
    }

    /**
     * Writes all five keys, with nulls written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Lesson.ColorTheme,
    ) {
      writer.name("background")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.background)

      writer.name("accent1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accent1)

      writer.name("accent2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accent2)

      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("textOnAccent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.textOnAccent)
    }
  }

  /**
   * Reads one question of a game segment: the question text, a list of Option2 answers and the
   * answer string, all three required.
   */
  object Question : Adapter<me.greenlight.learn.data.graphql.fragment.Lesson.Question> {
    val RESPONSE_NAMES: List<String> = listOf(
        "question",
        "options",
        "answer",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Lesson.Question {
      // options holds a list of Lesson.Option2, and the other two hold plain strings.
      var question: String? = null
      var options: List<me.greenlight.learn.data.graphql.fragment.Lesson.Option2>? = null
      var answer: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> question = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array. obj(true) buffers each element separately, so Option2's
          // rewind stays inside that element.
          1 -> options = Option2.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> answer = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // question, options and answer are all required. An empty options array still passes,
      // because `!!` only rejects a list that was never read.
      return me.greenlight.learn.data.graphql.fragment.Lesson.Question(
        question = question!!,
        options = options!!,
        answer = answer!!
      )
    }

    /**
     * Writes the question, the options array and the answer in that order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Lesson.Question,
    ) {
      writer.name("question")
      StringAdapter.toJson(writer, customScalarAdapters, value.question)

      writer.name("options")
      // Each option is written as its own object inside the array.
      Option2.obj(true).list().toJson(writer, customScalarAdapters, value.options)

      writer.name("answer")
      StringAdapter.toJson(writer, customScalarAdapters, value.answer)
    }
  }

  /**
   * Reads the lesson outro. title, image and successImage are all required strings.
   */
  object Outro : Adapter<me.greenlight.learn.data.graphql.fragment.Lesson.Outro> {
    val RESPONSE_NAMES: List<String> = listOf(
        "title",
        "image",
        "successImage",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Lesson.Outro {
      // All three start as null and must be set by the loop.
      var title: String? = null
      var image: String? = null
      var successImage: String? = null
      // Keys are accepted in any order until a name outside the three is reached.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> successImage = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A `!!` throws for each of the three keys that was not read.
      return me.greenlight.learn.data.graphql.fragment.Lesson.Outro(
        title = title!!,
        image = image!!,
        successImage = successImage!!
      )
    }

    /**
     * Writes the three strings in the order of RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Lesson.Outro,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)

      writer.name("successImage")
      StringAdapter.toJson(writer, customScalarAdapters, value.successImage)
    }
  }

  /**
   * Reads the feedback block of a test segment. All six texts and images are nullable, while the
   * block itself is required by OnLessonTestSegment.
   */
  object Feedback : Adapter<me.greenlight.learn.data.graphql.fragment.Lesson.Feedback> {
    val RESPONSE_NAMES: List<String> = listOf(
        "correctAnswerTitle",
        "correctAnswerBody",
        "correctAnswerImage",
        "incorrectAnswerTitle",
        "incorrectAnswerBody",
        "incorrectAnswerImage",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Lesson.Feedback {
      // Each of the six fields stays null unless its key supplies a string.
      var correctAnswerTitle: String? = null
      var correctAnswerBody: String? = null
      var correctAnswerImage: String? = null
      var incorrectAnswerTitle: String? = null
      var incorrectAnswerBody: String? = null
      var incorrectAnswerImage: String? = null
      // The when has six branches, one for each RESPONSE_NAMES index from 0 to 5. Any other result
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> correctAnswerTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> correctAnswerBody = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> correctAnswerImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> incorrectAnswerTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> incorrectAnswerBody = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> incorrectAnswerImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the model without `!!`, so any mix of absent keys is accepted.
      return me.greenlight.learn.data.graphql.fragment.Lesson.Feedback(
        correctAnswerTitle = correctAnswerTitle,
        correctAnswerBody = correctAnswerBody,
        correctAnswerImage = correctAnswerImage,
        incorrectAnswerTitle = incorrectAnswerTitle,
        incorrectAnswerBody = incorrectAnswerBody,
        incorrectAnswerImage = incorrectAnswerImage
      )
    }

    /**
     * Writes all six keys, including the null ones, as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Lesson.Feedback,
    ) {
      writer.name("correctAnswerTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.correctAnswerTitle)

      writer.name("correctAnswerBody")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.correctAnswerBody)

      writer.name("correctAnswerImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.correctAnswerImage)

      writer.name("incorrectAnswerTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.incorrectAnswerTitle)

      writer.name("incorrectAnswerBody")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.incorrectAnswerBody)

      writer.name("incorrectAnswerImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.incorrectAnswerImage)
    }
  }

  /**
   * Same two-pass shape as Option, but it hands the object to QuestImpl_ResponseAdapter. Lesson
   * reads quests through Quest.obj(true) so that the rewind below can work.
   */
  object Quest : Adapter<me.greenlight.learn.data.graphql.fragment.Lesson.Quest> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Lesson.Quest {
      // Only __typename is captured before the rewind.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the buffered quest object for the second read.
      reader.rewind()
      // The quest fragment adapter reads every key of the same object from its start.
      val quest = QuestImpl_ResponseAdapter.Quest.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the quest object had no __typename.
      return me.greenlight.learn.data.graphql.fragment.Lesson.Quest(__typename!!, quest)
    }

    /**
     * Writes __typename and then the quest fragment's fields into one flat object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Lesson.Quest,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      QuestImpl_ResponseAdapter.Quest.toJson(writer, customScalarAdapters, value.quest)
    }
  }

  /**
   * Reads the fields of a binary-choice segment from the segment object that Segment has just
   * rewound: a required statement and a required Boolean answer.
   */
  object OnLessonBinaryChoiceSegment :
      Adapter<me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonBinaryChoiceSegment> {
    val RESPONSE_NAMES: List<String> = listOf(
        "statement",
        "answer",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonBinaryChoiceSegment {
      // answer is a nullable Boolean only until the loop ends. `!!` then requires it to be set.
      var statement: String? = null
      var answer: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> statement = StringAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter reads a non-null JSON boolean.
          1 -> answer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if either statement or answer was not read.
      return me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonBinaryChoiceSegment(
        statement = statement!!,
        answer = answer!!
      )
    }

    /**
     * Writes statement and answer as flat keys of the segment object, with no braces of its own.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonBinaryChoiceSegment,
    ) {
      writer.name("statement")
      StringAdapter.toJson(writer, customScalarAdapters, value.statement)

      writer.name("answer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.answer)
    }
  }

  /**
   * Reads a multiple-choice segment from the rewound segment object: the question, a list of
   * options and the string answerValue, all three required.
   */
  object OnLessonMultipleChoiceSegment :
      Adapter<me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonMultipleChoiceSegment> {
    val RESPONSE_NAMES: List<String> = listOf(
        "question",
        "options",
        "answerValue",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonMultipleChoiceSegment {
      // options holds a list of Lesson.Option, each of which carries an Item fragment.
      var question: String? = null
      var options: List<me.greenlight.learn.data.graphql.fragment.Lesson.Option>? = null
      var answerValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> question = StringAdapter.fromJson(reader, customScalarAdapters)
          // Option rewinds within each element, so every element is buffered through obj(true)
          // before list() collects it.
          1 -> options = Option.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> answerValue = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields go through `!!`. An empty options array is accepted.
      return me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonMultipleChoiceSegment(
        question = question!!,
        options = options!!,
        answerValue = answerValue!!
      )
    }

    /**
     * Writes question, options and answerValue flat into the segment object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonMultipleChoiceSegment,
    ) {
      writer.name("question")
      StringAdapter.toJson(writer, customScalarAdapters, value.question)

      writer.name("options")
      // Each option is written as an object holding __typename and its fragment fields.
      Option.obj(true).list().toJson(writer, customScalarAdapters, value.options)

      writer.name("answerValue")
      StringAdapter.toJson(writer, customScalarAdapters, value.answerValue)
    }
  }

  /**
   * Reads a scenario segment: a required list of scenario strings, a required showOptionsAction,
   * an optional image and a required list of Option1.
   */
  object OnLessonScenarioSegment :
      Adapter<me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonScenarioSegment> {
    val RESPONSE_NAMES: List<String> = listOf(
        "scenario",
        "showOptionsAction",
        "image",
        "options",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonScenarioSegment {
      // scenario holds the lines of the scenario as a list of strings.
      var scenario: List<String>? = null
      var showOptionsAction: String? = null
      var image: String? = null
      var options: List<me.greenlight.learn.data.graphql.fragment.Lesson.Option1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter.list() reads an array whose elements are all non-null strings.
          0 -> scenario = StringAdapter.list().fromJson(reader, customScalarAdapters)
          1 -> showOptionsAction = StringAdapter.fromJson(reader, customScalarAdapters)
          // image is the only optional field here. It stays null when absent.
          2 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Option1 does not rewind, so its elements are read unbuffered. Its nested item buffers
          // itself.
          3 -> options = Option1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // scenario, showOptionsAction and options go through `!!`, while image is passed as read.
      return me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonScenarioSegment(
        scenario = scenario!!,
        showOptionsAction = showOptionsAction!!,
        image = image,
        options = options!!
      )
    }

    /**
     * Writes the four keys flat into the segment object, with image written as JSON null when
     * absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonScenarioSegment,
    ) {
      writer.name("scenario")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.scenario)

      writer.name("showOptionsAction")
      StringAdapter.toJson(writer, customScalarAdapters, value.showOptionsAction)

      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)

      writer.name("options")
      Option1.obj().list().toJson(writer, customScalarAdapters, value.options)
    }
  }

  /**
   * Reads a category segment: a list of items to sort and two category options, all three
   * required.
   */
  object OnLessonCategorySegment :
      Adapter<me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonCategorySegment> {
    val RESPONSE_NAMES: List<String> = listOf(
        "itemsToCategorize",
        "categoryOption1",
        "categoryOption2",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonCategorySegment {
      // The list holds Lesson.ItemsToCategorize entries, and each entry wraps an Item1.
      var itemsToCategorize: List<me.greenlight.learn.data.graphql.fragment.Lesson.ItemsToCategorize>? = null
      var categoryOption1: me.greenlight.learn.data.graphql.fragment.Lesson.CategoryOption1? = null
      var categoryOption2: me.greenlight.learn.data.graphql.fragment.Lesson.CategoryOption2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ItemsToCategorize does not rewind, so its elements use an unbuffered obj().
          0 -> itemsToCategorize = ItemsToCategorize.obj().list().fromJson(reader, customScalarAdapters)
          // Both category options rewind, so each is buffered with obj(true).
          1 -> categoryOption1 = CategoryOption1.obj(true).fromJson(reader, customScalarAdapters)
          2 -> categoryOption2 = CategoryOption2.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A `!!` throws for each of the three keys that was not read.
      return me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonCategorySegment(
        itemsToCategorize = itemsToCategorize!!,
        categoryOption1 = categoryOption1!!,
        categoryOption2 = categoryOption2!!
      )
    }

    /**
     * Writes the list and then both category options as nested objects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonCategorySegment,
    ) {
      writer.name("itemsToCategorize")
      ItemsToCategorize.obj().list().toJson(writer, customScalarAdapters, value.itemsToCategorize)

      writer.name("categoryOption1")
      CategoryOption1.obj(true).toJson(writer, customScalarAdapters, value.categoryOption1)

      writer.name("categoryOption2")
      CategoryOption2.obj(true).toJson(writer, customScalarAdapters, value.categoryOption2)
    }
  }

  /**
   * Reads a content segment's body, image and audio. All three are nullable, so any object whose
   * __typename is LessonContentSegment produces this variant without throwing.
   */
  object OnLessonContentSegment :
      Adapter<me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonContentSegment> {
    val RESPONSE_NAMES: List<String> = listOf(
        "body",
        "image",
        "audio",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonContentSegment {
      // The three fields default to null and stay that way when their keys are absent.
      var body: String? = null
      var image: String? = null
      var audio: String? = null
      while (true) {
        // Keys are accepted in any order. Reading stops at the first name outside the three.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> audio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built without `!!`, so every combination of absent keys is accepted.
      return me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonContentSegment(
        body = body,
        image = image,
        audio = audio
      )
    }

    /**
     * Writes the three keys flat into the segment object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonContentSegment,
    ) {
      writer.name("body")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)

      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)

      writer.name("audio")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.audio)
    }
  }

  /**
   * Reads a video segment, whose only field is the required video string.
   */
  object OnLessonVideoSegment :
      Adapter<me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonVideoSegment> {
    val RESPONSE_NAMES: List<String> = listOf(
        "video",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonVideoSegment {
      var video: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter requires a non-null string when the key is present.
          0 -> video = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // video!! throws when the segment object has no video key.
      return me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonVideoSegment(
        video = video!!
      )
    }

    /**
     * Writes the single video key into the segment object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonVideoSegment,
    ) {
      writer.name("video")
      StringAdapter.toJson(writer, customScalarAdapters, value.video)
    }
  }

  /**
   * Reads the feedback block that Segment fills for the typenames LessonBinaryChoiceSegment,
   * LessonCategorySegment and LessonMultipleChoiceSegment.
   */
  object OnLessonTestSegment :
      Adapter<me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonTestSegment> {
    val RESPONSE_NAMES: List<String> = listOf(
        "feedback",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonTestSegment {
      // feedback holds the Feedback block until it is checked below.
      var feedback: me.greenlight.learn.data.graphql.fragment.Lesson.Feedback? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Feedback never rewinds, so a plain obj() wrapper is used.
          0 -> feedback = Feedback.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The feedback object must be present, although every field inside it may be null.
      return me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonTestSegment(
        feedback = feedback!!
      )
    }

    /**
     * Writes feedback as a nested object under its key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonTestSegment,
    ) {
      writer.name("feedback")
      Feedback.obj().toJson(writer, customScalarAdapters, value.feedback)
    }
  }

  /**
   * Reads a game segment: a template URL, two integer XP values and a list of questions, all four
   * required.
   */
  object OnLessonGameSegment :
      Adapter<me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonGameSegment> {
    val RESPONSE_NAMES: List<String> = listOf(
        "templateUrl",
        "mediumScoreXps",
        "lowScoreXps",
        "questions",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonGameSegment {
      // templateUrl is a string and questions is a list of Lesson.Question.
      var templateUrl: String? = null
      var mediumScoreXps: Int? = null
      var lowScoreXps: Int? = null
      var questions: List<me.greenlight.learn.data.graphql.fragment.Lesson.Question>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> templateUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter reads a non-null JSON integer, for both mediumScoreXps and lowScoreXps.
          1 -> mediumScoreXps = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> lowScoreXps = IntAdapter.fromJson(reader, customScalarAdapters)
          // Question does not rewind, so each question is read through an unbuffered obj().
          3 -> questions = Question.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A `!!` throws for each of the four keys that was not read.
      return me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonGameSegment(
        templateUrl = templateUrl!!,
        mediumScoreXps = mediumScoreXps!!,
        lowScoreXps = lowScoreXps!!,
        questions = questions!!
      )
    }

    /**
     * Writes all four keys flat into the segment object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonGameSegment,
    ) {
      writer.name("templateUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.templateUrl)

      writer.name("mediumScoreXps")
      IntAdapter.toJson(writer, customScalarAdapters, value.mediumScoreXps)

      writer.name("lowScoreXps")
      IntAdapter.toJson(writer, customScalarAdapters, value.lowScoreXps)

      writer.name("questions")
      Question.obj().list().toJson(writer, customScalarAdapters, value.questions)
    }
  }

  /**
   * Reads one lesson segment: the shared keys __typename, id, title and xps, plus up to eight
   * inline variants chosen by __typename and each parsed from the same object.
   */
  object Segment : Adapter<me.greenlight.learn.data.graphql.fragment.Lesson.Segment> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "title",
        "xps",
    )

    /**
     * Parses the object once for the shared keys, then once more for each variant whose type
     * condition matches __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Lesson.Segment {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var xps: Int? = null
      // This first pass collects only the four shared keys. The variants' keys are read later.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // title is the only optional shared key.
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> xps = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The check fails with IllegalStateException and the message "__typename was not found". It
      // has to come before the type tests below, which need __typename.
      check(__typename != null) {
        "__typename was not found"
      }
      // Every variant starts as null and stays null unless __typename matches its condition.
      var onLessonContentSegment: me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonContentSegment? = null
      var onLessonVideoSegment: me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonVideoSegment? = null
      var onLessonTestSegment: me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonTestSegment? = null
      var onLessonBinaryChoiceSegment: me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonBinaryChoiceSegment? = null
      var onLessonMultipleChoiceSegment: me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonMultipleChoiceSegment? = null
      var onLessonScenarioSegment: me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonScenarioSegment? = null
      var onLessonCategorySegment: me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonCategorySegment? = null
      var onLessonGameSegment: me.greenlight.learn.data.graphql.fragment.Lesson.OnLessonGameSegment? = null
      // possibleTypes(...).evaluate returns true when __typename is one of the listed type names.
      // Each if below is tested on its own, so more than one variant can be filled for a single
      // segment.
      if (possibleTypes("LessonContentSegment")
            .evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // Each matching branch rewinds first, because the previous read left the reader partway
        // into the object. Lesson reads segments through Segment.obj(true), which buffers each
        // segment so it can be read more than once.
        reader.rewind()
        onLessonContentSegment = OnLessonContentSegment.fromJson(reader, customScalarAdapters)
      }
      // A LessonVideoSegment matches only this condition, so only onLessonVideoSegment is filled.
      if (possibleTypes("LessonVideoSegment")
            .evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLessonVideoSegment = OnLessonVideoSegment.fromJson(reader, customScalarAdapters)
      }
      // This condition covers three typenames. With LessonBinaryChoiceSegment, for example, this
      // branch and the next both match, so onLessonTestSegment and onLessonBinaryChoiceSegment are
      // both set. LessonCategorySegment likewise fills the test and category variants.
      if (possibleTypes("LessonBinaryChoiceSegment",
            "LessonCategorySegment", "LessonMultipleChoiceSegment")
            .evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLessonTestSegment = OnLessonTestSegment.fromJson(reader, customScalarAdapters)
      }
      // Matches only LessonBinaryChoiceSegment, which also satisfied the test condition above.
      if (possibleTypes("LessonBinaryChoiceSegment")
            .evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLessonBinaryChoiceSegment = OnLessonBinaryChoiceSegment.fromJson(reader, customScalarAdapters)
      }
      // LessonMultipleChoiceSegment fills this variant and the test variant above.
      if (possibleTypes("LessonMultipleChoiceSegment")
            .evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLessonMultipleChoiceSegment = OnLessonMultipleChoiceSegment.fromJson(reader, customScalarAdapters)
      }
      // LessonScenarioSegment matches only this condition.
      if (possibleTypes("LessonScenarioSegment")
            .evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLessonScenarioSegment = OnLessonScenarioSegment.fromJson(reader, customScalarAdapters)
      }
      // LessonCategorySegment fills this variant in addition to the test variant.
      if (possibleTypes("LessonCategorySegment")
            .evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLessonCategorySegment = OnLessonCategorySegment.fromJson(reader, customScalarAdapters)
      }
      // LessonGameSegment matches only this condition, so only onLessonGameSegment is filled.
      if (possibleTypes("LessonGameSegment")
            .evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLessonGameSegment = OnLessonGameSegment.fromJson(reader, customScalarAdapters)
      }
      // When __typename matches none of the conditions, all eight variants stay null, but id!! and
      // xps!! still throw if those keys were not read.
      return me.greenlight.learn.data.graphql.fragment.Lesson.Segment(
        __typename = __typename,
        id = id!!,
        title = title,
        xps = xps!!,
        onLessonContentSegment = onLessonContentSegment,
        onLessonVideoSegment = onLessonVideoSegment,
        onLessonTestSegment = onLessonTestSegment,
        onLessonBinaryChoiceSegment = onLessonBinaryChoiceSegment,
        onLessonMultipleChoiceSegment = onLessonMultipleChoiceSegment,
        onLessonScenarioSegment = onLessonScenarioSegment,
        onLessonCategorySegment = onLessonCategorySegment,
        onLessonGameSegment = onLessonGameSegment
      )
    }

    /**
     * Writes the four shared keys and then the fields of each non-null variant, all flat in one
     * object. This mirrors how fromJson read every variant from that same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Lesson.Segment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("xps")
      IntAdapter.toJson(writer, customScalarAdapters, value.xps)

      // A variant is written only when it is not null, so a segment with an unknown __typename
      // gives just the four shared keys.
      if (value.onLessonContentSegment != null) {
        OnLessonContentSegment.toJson(writer, customScalarAdapters, value.onLessonContentSegment)
      }
      if (value.onLessonVideoSegment != null) {
        OnLessonVideoSegment.toJson(writer, customScalarAdapters, value.onLessonVideoSegment)
      }
      // For a binary-choice segment this writes the feedback key, and the next block then adds
      // statement and answer to the same object.
      if (value.onLessonTestSegment != null) {
        OnLessonTestSegment.toJson(writer, customScalarAdapters, value.onLessonTestSegment)
      }
      if (value.onLessonBinaryChoiceSegment != null) {
        OnLessonBinaryChoiceSegment.toJson(writer, customScalarAdapters, value.onLessonBinaryChoiceSegment)
      }
      if (value.onLessonMultipleChoiceSegment != null) {
        OnLessonMultipleChoiceSegment.toJson(writer, customScalarAdapters, value.onLessonMultipleChoiceSegment)
      }
      if (value.onLessonScenarioSegment != null) {
        OnLessonScenarioSegment.toJson(writer, customScalarAdapters, value.onLessonScenarioSegment)
      }
      if (value.onLessonCategorySegment != null) {
        OnLessonCategorySegment.toJson(writer, customScalarAdapters, value.onLessonCategorySegment)
      }
      if (value.onLessonGameSegment != null) {
        OnLessonGameSegment.toJson(writer, customScalarAdapters, value.onLessonGameSegment)
      }
    }
  }

  /**
   * Reads the root lesson object and drives every adapter above through its fields.
   */
  object Lesson : Adapter<me.greenlight.learn.data.graphql.fragment.Lesson> {
    /**
     * These nine names map to the branches 0 to 8 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "xps",
        "coins",
        "intro",
        "segments",
        "outro",
        "subject",
        "colorTheme",
        "quests",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.greenlight.learn.data.graphql.fragment.Lesson {
      // Nine locals, one for each key, all null until their keys are read.
      var id: String? = null
      var xps: Int? = null
      var coins: Int? = null
      var intro: me.greenlight.learn.data.graphql.fragment.Lesson.Intro? = null
      var segments: List<me.greenlight.learn.data.graphql.fragment.Lesson.Segment>? = null
      var outro: me.greenlight.learn.data.graphql.fragment.Lesson.Outro? = null
      var subject: me.greenlight.learn.data.graphql.fragment.Lesson.Subject? = null
      var colorTheme: me.greenlight.learn.data.graphql.fragment.Lesson.ColorTheme? = null
      var quests: List<me.greenlight.learn.data.graphql.fragment.Lesson.Quest>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // xps and coins are nullable integers, so JSON null or an absent key both give null.
          1 -> xps = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> coins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> intro = Intro.obj().fromJson(reader, customScalarAdapters)
          // Segment rewinds for each variant, so every element of segments is buffered with
          // obj(true). The list itself is required.
          4 -> segments = Segment.obj(true).list().fromJson(reader, customScalarAdapters)
          5 -> outro = Outro.obj().fromJson(reader, customScalarAdapters)
          // subject may be JSON null. nullable() lets it through as null instead of reading an
          // object.
          6 -> subject = Subject.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> colorTheme = ColorTheme.obj().fromJson(reader, customScalarAdapters)
          // quests may be JSON null as a whole, but each element that is present is a non-null,
          // buffered Quest.
          8 -> quests = Quest.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, intro, segments, outro and colorTheme go through `!!`, while xps, coins, subject and
      // quests may be null. A lesson with "quests": null passes, but a lesson without a segments
      // key throws here.
      return me.greenlight.learn.data.graphql.fragment.Lesson(
        id = id!!,
        xps = xps,
        coins = coins,
        intro = intro!!,
        segments = segments!!,
        outro = outro!!,
        subject = subject,
        colorTheme = colorTheme!!,
        quests = quests
      )
    }

    /**
     * Writes all nine keys in RESPONSE_NAMES order. The nullable ones are written as JSON null
     * when empty.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: me.greenlight.learn.data.graphql.fragment.Lesson,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("xps")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.xps)

      writer.name("coins")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.coins)

      writer.name("intro")
      Intro.obj().toJson(writer, customScalarAdapters, value.intro)

      writer.name("segments")
      // Uses the same buffered list wrapper as fromJson, and each segment writes its variants flat
      // into its own object.
      Segment.obj(true).list().toJson(writer, customScalarAdapters, value.segments)

      writer.name("outro")
      Outro.obj().toJson(writer, customScalarAdapters, value.outro)

      writer.name("subject")
      // A null subject is written as JSON null instead of an object.
      Subject.obj().nullable().toJson(writer, customScalarAdapters, value.subject)

      writer.name("colorTheme")
      ColorTheme.obj().toJson(writer, customScalarAdapters, value.colorTheme)

      writer.name("quests")
      // Writes either JSON null or an array of quest objects, each holding __typename and its
      // fragment fields.
      Quest.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.quests)
    }
  }
}
