/*
 * Pairs a card background drawable resource id with a tint color resource id.
 */
package ru.bradanor.tkpclient.ui.utils

class CardColorScheme(val cardBackgroundResourceId: Int, val tintColorResourceId: Int)
