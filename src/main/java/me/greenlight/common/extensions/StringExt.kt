/*
 * String helpers for input cleanup, validation, formatting and span building. The cleanup steps
 * chain: stripToStringDecimal uses removeCommas, and convertFromUSCurrency uses
 * stripToStringDecimal before building a BigDecimal. Validators accept nullable receivers and
 * treat null as empty text. Span helpers wrap the text in a new SpannableString, leaving the
 * receiver unchanged.
 */
package me.greenlight.common.extensions

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import java.math.BigDecimal
import java.util.Locale
import java.util.regex.Pattern
import me.greenlight.common.utils.StringUtils
import me.greenlight.platform.foundation.Toaster.ToastMessage
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import timber.log.Timber

fun String.removeCommas(): String {
  return replace(",", "")
}

fun String.removeSpaces(): String {
  return replace(" ", "")
}

fun String.toToastMessage(type: ToastMessage.Level): ToastMessage {
  return when (type) {
    ToastMessage.Level.ERROR -> {
      ToastMessage.error(this)
    }

    ToastMessage.Level.SUCCESS -> {
      ToastMessage.success(this)
    }

    ToastMessage.Level.LOADING -> {
      ToastMessage.loading(this)
    }

    ToastMessage.Level.INFO -> {
      ToastMessage.info(this)
    }
  }
}

fun String.addColorToSpan(
  color: Int,
  start: Int = 0,
  end: Int = this.length
) = SpannableString(this).also {
  // start and end default to the whole text. A range outside the text makes setSpan throw
  // IndexOutOfBoundsException.
  it.setSpan(
    ForegroundColorSpan(color),
    start,
    end,
    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
  )
}

fun String.stripToStringDecimal(): String {
  // Only one leading "$" is removed: "$1,234.50" becomes "1234.50".
  return this.removePrefix("$").removeCommas()
}

fun String.stripNonNumbers(): String {
  // Drops every non-digit, dots and minus signs included: "(555) 123-4567" becomes "5551234567".
  return this.replace("[^0-9]".toRegex(), "")
}

fun StringBuilder.addLineBreak(): StringBuilder {
  this.append("\n")
  return this
}

fun String.addBoldToAPartOfTheText(
  fromLetterPosition: Int,
  toLetterPosition: Int
): SpannableString {
  val bold = SpannableString(this)
  // The end index is exclusive: on "Hello", 0 and 2 bold "He".
  bold.setSpan(
    StyleSpan(Typeface.BOLD),
    fromLetterPosition,
    toLetterPosition,
    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
  )
  return bold
}

fun String.underline(): SpannableString {
  val spannableString = SpannableString(this)
  spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
  return spannableString
}

fun String.isAllNumbers(): Boolean {
  // The + requires at least one digit, so an empty string gives false.
  return "[0-9]+".toRegex().matches(this)
}

fun String.fromOrdinalToInt(): Int {
  // Replace all non-digit characters with an empty string
  val numericString = this.replace("\\D".toRegex(), "")
  // All digits are joined, so "21st" gives 21 and "1a2" gives 12. No digits gives 0. A digit run
  // too large for Int makes toInt throw NumberFormatException.
  return if (numericString.isNotEmpty()) numericString.toInt() else 0
}

fun String.truncateLongTag(): String {
  // Text of 23 or more characters is cut to its first 22. A 22-character string is returned
  // unchanged.
  if (this.length >= 23) {
    return this.substring(0, 22)
  }
  return this
}

@Suppress("DEPRECATION")
fun String.addBulletPoint(): SpannableString {
  val spannableString = SpannableString(this)
  spannableString.setSpan(
    BulletSpan(),
    0,
    this.length,
    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
  )
  return spannableString
}

fun String.initial(): String {
  return if (isNotEmpty()) substring(0, 1) else this
}

fun String.capitalizeWords(): String {
  // Splits on single spaces only, so "hELLO wORLD" becomes "Hello World". Repeated spaces give
  // empty words, which pass through, so the spacing is kept.
  return split(' ').joinToString(" ") { word -> word.capitalizeWord() }
}

fun String.capitalizeWord(): String {
  // Lowercases with the default locale, then uppercases the first character with Locale.ROOT.
  return lowercase(Locale.getDefault()).capitalizeFirst()
}

fun String.capitalizeFirst(): String {
  return if (isNotEmpty()) {
    this[0].toString().uppercase(Locale.ROOT) + substring(1)
  } else this
}

fun String.onDayOfWeek(): String {
  return "On $this"
}

fun String.convertFromUSCurrency(): BigDecimal {
  val value = this.stripToStringDecimal()
  // "$1,200.50" gives 1200.50 and blank text gives ZERO. Any other non-numeric text makes the
  // BigDecimal constructor throw NumberFormatException.
  return if (value.isBlank()) BigDecimal.ZERO else BigDecimal(value)
}

fun String?.isNotNullOrEmpty(): Boolean {
  return !isNullOrEmpty()
}

fun String.toSpannable(space: Boolean = true): SpannableString {
  // The trailing space lets pieces be joined with build without running together.
  val text = if (space) "$this " else this
  return SpannableString(text)
}

fun String.getDOB(): LocalDate? {
  val formatter = DateTimeFormatter.ofPattern(DOB_DATE_NUMBERS_ONLY_FORMAT)
  val input = StringUtils.stripNonNumber(this)
  // Text the formatter cannot parse yields null instead of an exception. A successful parse is
  // logged at debug level.
  return try {
    val result = LocalDate.parse(input, formatter)
    Timber.d("Date of birth %s", result)
    result
  } catch (e: DateTimeParseException) {
    null
  }
}

fun String?.getUnmasked(replacement: String = ""): String {
  // Each run of non-alphanumeric characters becomes a single replacement: "12--34" with "x" gives
  // "12x34", and with the default "" gives "1234".
  return (this ?: "").replace("[^0-9a-zA-Z]+".toRegex(), replacement)
}

fun String?.isValidCVV(): Boolean {
  // Exactly three digits after trimming, so a four-digit code fails.
  return Pattern.compile("^[0-9]{3}$")
      .matcher((this ?: "").trim()).matches()
}

fun String?.isValidCreditCardNumber(): Boolean {
  // Counts every character, not only digits: "1234 5678 9012 3456" has 16 digits plus 3 spaces,
  // which makes 19 and passes.
  return (this ?: "").trim().length == 19
}

fun String?.isValidExpirationDate(): Boolean {
  val isValid = this.isValidDate(MONTH_BIG_YEAR)
  // The format is checked first, so formatDate only runs on text that passed isValidDate. A date
  // that cannot be formatted gives false, and any other date passes unless it is before today.
  return when {
    isValid.not() -> false
    else -> when (val expirationDate = this?.formatDate(MONTH_BIG_YEAR)) {
      null -> false
      else -> expirationDate.isBeforeToday().not()
    }
  }
}

/**
 * Keeps the text between the first and the last digit, then only its digits and dots.
 */
fun String.getAmount(): String {
  // "USD 1,234.50 total" first gives "1,234.50" and then "1234.50". Text with no digit gives
  // indexOfFirst -1, and substring then throws StringIndexOutOfBoundsException.
  return this.substring(indexOfFirst { it.isDigit() }, indexOfLast { it.isDigit() } + 1)
      .filter { it.isDigit() || it == '.' }
}

/** [getAmount] in the property form some callers use. */
@get:JvmName("amount")
val String.amount: String get() = getAmount()

fun String?.isNumber(): Boolean {
  // Char::isDigit accepts any Unicode digit, unlike the ASCII-only pattern in isAllNumbers. Null
  // or empty text gives false.
  return if (this.isNullOrEmpty()) false else this.all(Char::isDigit)
}

fun String.addQuotationMarks(): String {
    // Empty text is returned as is, not as a pair of quotes.
    return if (this.isNotEmpty()) "\"$this\"" else this
}
