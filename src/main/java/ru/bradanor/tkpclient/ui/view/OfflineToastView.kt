/*
 * Shows a network-status banner for the Vpn and Unavailable states and hides it for Normal.
 * Setting state picks a Mode for colour, text and icon, opens the full-width form with the
 * message, and posts a collapse to the 50dp icon-only form two seconds later. isExpand is shared
 * by both forms: setNewSize flips it and chooses the form from the new value. Taps and the delayed
 * collapse both pass through newSizeAnimation, which animates the change.
 */
package ru.bradanor.tkpclient.ui.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.databinding.OfflineModeTabBinding
import ru.bradanor.tkpclient.ui.utils.UtilsKt.Companion.dpToPix
import ru.bradanor.tkpclient.ui.utils.ViewAnimationsKt.Companion.cornersRadiusAnimate
import ru.bradanor.tkpclient.ui.utils.ViewAnimationsKt.Companion.invisibleAlpha
import ru.bradanor.tkpclient.ui.utils.ViewAnimationsKt.Companion.visibleAlpha
import ru.bradanor.tkpclient.ui.utils.ViewKt.Companion.invisible

class OfflineToastView(
	context: Context?,
	attributeSet: AttributeSet?
) : FrameLayout(context!!, attributeSet) {
	
	private val binding: OfflineModeTabBinding =
		OfflineModeTabBinding.inflate(LayoutInflater.from(context), this, true)
	
	init {
		invisible(this)
		binding.rootCardView.setOnClickListener {
			newSizeAnimation()
		}
	}
	
	private fun newSizeAnimation() {
		// Normal maps to no Mode, so taps and the delayed collapse do nothing while hidden.
		val mode = toMode(state) ?: return
		// Must begin before setNewSize changes the layout params so the transition records the
		// starting bounds.
		TransitionManager.beginDelayedTransition(
			this as ViewGroup?, AutoTransition()
				.setDuration(DURATION)
				.setInterpolator(AccelerateDecelerateInterpolator())
		)
		setNewSize(mode)
	}
	
	var state: NetworkState = NetworkState.Normal
		set(value) {
			// Repeated values are ignored, so the banner is not reopened and no extra collapse is
			// posted.
			if (field == value) return
			field = value
			setup(toMode(value))
		}
	
	private var isExpand = false
	
	private fun toMode(networkState: NetworkState): Mode? = when (networkState) {
		NetworkState.Normal -> null
		NetworkState.Vpn -> Mode.Vpn
		NetworkState.Unavailable -> Mode.Offline
	}
	
	private fun setup(value: Mode?) {
		visibility = if (value == null) GONE else VISIBLE
		if (value == null) {
			invisibleAlpha(this)
			return
		}
		// Set to true so the flip in setNewSize lands on false, the full-width form with the
		// message, whatever form was showing.
		isExpand = true
		setNewSize(value)
		binding.llContainer.setBackgroundColor(ContextCompat.getColor(context, value.expandedBgColorRes))
		binding.message.text = resources.getString(value.messageRes)
		binding.icon.setImageResource(value.iconRes)
		visibleAlpha(this)
		// Collapse the toast after a short delay
		Handler(Looper.getMainLooper()).postDelayed({
			setup()
		}, 2000)
	}
	
	private fun setNewSize(value: Mode) {
		val card = binding.rootCardView
		val params = card.layoutParams
		// The form is chosen after the flip: false to true gives a 50dp by 50dp card with the
		// message gone and the radius animating 8dp to 25dp over 600ms, while true to false
		// restores full width and animates 25dp back to 8dp.
		isExpand = !isExpand
		binding.message.visibility = if (isExpand) GONE else VISIBLE
		if (isExpand) {
			params.width = context.dpToPix(ICON_HEIGHT).toInt()
			params.height = context.dpToPix(ICON_HEIGHT).toInt()
			binding.llContainer.setBackgroundColor(ContextCompat.getColor(context, value.collapsedBgColorRes))
			val startRadius = context.dpToPix(8f)
			cornersRadiusAnimate(card, startRadius, context.dpToPix(ICON_HEIGHT - 25), DURATION * 2)
		} else {
			params.width = ViewGroup.LayoutParams.MATCH_PARENT
			params.height = ViewGroup.LayoutParams.WRAP_CONTENT
			binding.llContainer.setBackgroundColor(ContextCompat.getColor(context, value.expandedBgColorRes))
			cornersRadiusAnimate(card, context.dpToPix(ICON_HEIGHT - 25), context.dpToPix(8f), DURATION * 2)
		}
		binding.rootCardView.layoutParams = params
	}
	
	fun setup() {
		try {
			if (isExpand)
				return
			newSizeAnimation()
		} catch (ignored: Exception) {
		
		}
	}
	
	enum class NetworkState {
		Vpn, Unavailable, Normal;
		
		/**
		 * True for Vpn and Normal; only Unavailable is not available.
		 */
		fun isAvailable(): Boolean {
			return this != Unavailable
		}
	}
	
	enum class Mode(
		@ColorRes val expandedBgColorRes: Int,
		@ColorRes val collapsedBgColorRes: Int,
		@StringRes val messageRes: Int,
		@DrawableRes val iconRes: Int,
	) {
		Offline(
			R.color.colorTextRed,
			R.color.colorTextRed,
			R.string.offline_mode,
			R.drawable.ic_offline_mode
		),
		Vpn(
			R.color.vpnMode,
			R.color.vpnMode,
			R.string.vpn_mode,
			R.drawable.ic_vpn_mode
		),
	}
	
	companion object {
		private const val ICON_HEIGHT = 50f
		private const val DURATION = 300L
	}
	
}
