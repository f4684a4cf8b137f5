/*
 * Resource ids for one welcome page, Serializable for fragment arguments.
 */
package ru.bradanor.tkpclient.ui.models

data class WelcomeItemModel(
    val titleResId: Int,
    val captionResId: Int,
    val imageResource: Int,
    val backgroundImageResource: Int
) : java.io.Serializable
