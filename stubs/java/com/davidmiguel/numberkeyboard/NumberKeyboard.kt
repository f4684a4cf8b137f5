// Stand-in for NumberKeyboard (com.davidmiguel.numberkeyboard, not served here): keys 1-9, then left aux, 0,
// right aux (backspace); each key calls the listener.
package com.davidmiguel.numberkeyboard

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class NumberKeyboard(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var listener: NumberKeyboardListener? = null
    private val leftAuxButton: ImageView

    init {
        orientation = VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.NumberKeyboard)
        val keyBackground = a.getResourceId(R.styleable.NumberKeyboard_numberKeyBackground, 0)
        val keyTextColor = a.getColorStateList(R.styleable.NumberKeyboard_numberKeyTextColor)
        leftAuxButton = auxKey(a.getDrawable(R.styleable.NumberKeyboard_leftAuxBtnIcon)) { listener?.onLeftAuxButtonClicked() }
        val rightAuxButton = auxKey(a.getDrawable(R.styleable.NumberKeyboard_rightAuxBtnIcon)
            ?: context.getDrawable(android.R.drawable.ic_input_delete)) { listener?.onRightAuxButtonClicked() }
        a.recycle()
        // This stub hides the left aux key only when no leftAuxBtnIcon is given and reads no
        // keyboardType attribute, whereas in the library keyboardType picks the aux keys (a
        // decimal keyboard, for example, gets a comma key on the left).
        if (leftAuxButton.drawable == null) leftAuxButton.visibility = View.INVISIBLE

        val digits = ((1..9) + 0).map { number ->
            TextView(context).apply {
                text = number.toString()
                textSize = 28f
                gravity = Gravity.CENTER
                if (keyBackground != 0) setBackgroundResource(keyBackground)
                if (keyTextColor != null) setTextColor(keyTextColor)
                setOnClickListener { listener?.onNumberClicked(number) }
            }
        }
        (digits.take(9) + listOf(leftAuxButton, digits[9], rightAuxButton)).chunked(3).forEach { keys ->
            val row = LinearLayout(context)
            keys.forEach { row.addView(it, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)) }
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun setListener(listener: NumberKeyboardListener?) {
        this.listener = listener
    }

    fun showLeftAuxButton() {
        leftAuxButton.visibility = View.VISIBLE
    }

    fun hideLeftAuxButton() {
        leftAuxButton.visibility = View.INVISIBLE
    }

    private fun auxKey(icon: Drawable?, click: () -> Unit) = ImageView(context).apply {
        setImageDrawable(icon)
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        setOnClickListener { click() }
    }
}
