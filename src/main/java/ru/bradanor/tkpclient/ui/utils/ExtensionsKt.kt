/*
 * Small Kotlin extension helpers for Android views, contexts, drawables, text links, the keyboard
 * and locale-aware week ordering. Each function stands alone and shares no state, and most wrap a
 * single framework call.
 */
@file:JvmName("ExtensionsKt")

package ru.bradanor.tkpclient.ui.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale

fun View.makeVisible() {
  this.visibility = View.VISIBLE
}

fun View.makeInVisible() {
  this.visibility = View.INVISIBLE
}

fun View.makeGone() {
  this.visibility = View.GONE
}

/**
 * Converts density-independent pixels using the display metrics and truncates toward zero. At
 * density 2.0, 8 dp gives 16 px; at density 1.5, 3 dp gives 4 px.
 */
fun dpToPx(dp: Int, context: Context): Int {
  return TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      dp.toFloat(),
      context.resources.displayMetrics
  ).toInt()
}

fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View =
    context.getLayoutInflater().inflate(layoutRes, this, attachToRoot)

fun Context.getLayoutInflater(): LayoutInflater {
  return LayoutInflater.from(this)
}

fun Context.getInputMethodManager(): InputMethodManager {
  return getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

fun Boolean?.orFalse(): Boolean = this ?: false

fun Context.getDrawableCompat(drawable: Int): Drawable? {
  return ContextCompat.getDrawable(this, drawable)
}

fun Context.getColorCompat(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

fun TextView.setTextColorRes(@ColorRes color: Int) =
    setTextColor(context.getColorCompat(color))

/**
 * Returns all seven days, starting at the locale's first day of the week. For a Sunday-first
 * locale, SUNDAY (ordinal 6) is moved in front of MONDAY through SATURDAY.
 */
fun daysOfWeekFromLocale(): Array<DayOfWeek> {
  val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
  val daysOfWeek = DayOfWeek.values()
  if (firstDayOfWeek != DayOfWeek.MONDAY) {
    // Order `daysOfWeek` array so that firstDayOfWeek is at index 0.
    // Only necessary if firstDayOfWeek is not DayOfWeek.MONDAY which is
    // the default.
    val rhs = daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.indices.last)
    val lhs = daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
    return rhs + lhs
  }
  return daysOfWeek
}

/**
 * cornerRadii takes eight values, an x and a y radius for each corner in the order top-left,
 * top-right, bottom-right, bottom-left, so each argument is written twice.
 */
fun GradientDrawable.setCornerRadius(
    topLeft: Float = 0f, topRight: Float = 0f, bottomRight: Float = 0f, bottomLeft: Float = 0f
) {
  this.cornerRadii = floatArrayOf(
      topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft
  )
}

fun RecyclerView.setDivider(@DrawableRes drawableRes: Int) {
  val divider = DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL)
  val drawable = ContextCompat.getDrawable(this.context, drawableRes)
  // If the resource yields no drawable, no decoration is added at all.
  drawable?.let {
    divider.setDrawable(it)
    addItemDecoration(divider)
  }
}

/**
 * Over each URLSpan's range, sets a further URLSpan with the same url whose draw state turns
 * underlining off, then puts the spannable back as the view's text.
 */
fun TextView.removeLinksUnderline() {
  val spannable = SpannableString(this.text)
  for (urlSpan in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
    spannable.setSpan(object: URLSpan(urlSpan.url) {
      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
      }
    }, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), 0)
  }
  this.text = spannable
}

/**
 * Same link handling as the TextView version, for AppCompatTextView receivers.
 */
fun AppCompatTextView.removeLinksUnderline() {
  val spannable = SpannableString(this.text)
  for (urlSpan in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
    spannable.setSpan(object: URLSpan(urlSpan.url) {
      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
      }
    }, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), 0)
  }
  this.text = spannable
}

/**
 * Splits the string into chunks of size characters joined by the platform line separator. For
 * example, "abcdefg" with size 3 gives three lines: abc, def and g.
 */
fun String.splitToSize(size: Int): CharSequence {
  return this.chunked(size).joinToString(System.lineSeparator())
}

fun Activity.hideKeyboard() {
  val imm: InputMethodManager =
      getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  // Uses the window token of the activity's content view to ask the input method to hide the
  // keyboard.
  imm.hideSoftInputFromWindow(findViewById<View>(android.R.id.content).windowToken, 0)
}
