// Stand-in for MaskedEditText (br.com.sapereaude.maskedEditText, not served here): typed characters fill the
// char_representation slots of the layout's mask, the mask's other characters are shown around them, and
// rawText is the typed characters only.
package br.com.sapereaude.maskedEditText

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class MaskedEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    private val mask: String
    private val allowedChars: String?
    private val keepHint: Boolean
    private val rawToMask: IntArray
    private val raw = StringBuilder()
    private var editing = false
    private var selection = 0

    val rawText: String
        get() = raw.toString()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText)
        mask = a.getString(R.styleable.MaskedEditText_mask) ?: ""
        val representation = a.getString(R.styleable.MaskedEditText_char_representation)?.firstOrNull() ?: '#'
        // Input is filtered only by allowed_chars here; this stub never reads the library's
        // denied_chars attribute, so characters a layout denies through it are still accepted into
        // rawText.
        allowedChars = a.getString(R.styleable.MaskedEditText_allowed_chars)
        keepHint = a.getBoolean(R.styleable.MaskedEditText_keep_hint, false)
        a.recycle()
        rawToMask = mask.indices.filter { mask[it] == representation }.toIntArray()
        addTextChangedListener(MaskWatcher())
    }

    private fun rawIndex(maskPosition: Int) = rawToMask.indexOf(maskPosition)

    private inner class MaskWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            if (editing) return
            // Erasing only mask characters erases the typed character before them.
            var from = start
            if (after == 0) while (from > 0 && rawIndex(from) == -1) from--
            val removed = (from until start + count).map(::rawIndex).filter { it in 0 until raw.length }
            if (removed.isNotEmpty()) raw.delete(removed.first(), removed.last() + 1)
            selection = from
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (editing || count == 0) return
            val at = (start until mask.length).map(::rawIndex).firstOrNull { it >= 0 }?.coerceAtMost(raw.length) ?: return
            val added = s.subSequence(start, start + count).filter { allowedChars == null || it in allowedChars }
                .take(rawToMask.size - raw.length)
            raw.insert(at, added)
            selection = rawToMask.getOrElse(at + added.length) { mask.length }
        }

        override fun afterTextChanged(s: Editable?) {
            if (editing) return
            editing = true
            val hint = hint
            val end = if (keepHint && hint != null) mask.length else rawToMask.getOrElse(raw.length) { mask.length }
            setText(if (raw.isEmpty() && !keepHint) "" else (0 until end).map { i ->
                val r = rawIndex(i)
                if (r < 0) mask[i] else raw.getOrNull(r) ?: hint?.getOrNull(i) ?: ' '
            }.joinToString(""))
            setSelection(selection.coerceIn(0, length()))
            editing = false
        }
    }
}
