/*
 * Holds one bank's display attributes from a JSON object; Gson matches each property to a key of
 * the same name.
 */
package ru.bradanor.tkpclient.storage.model

data class BankAppearance(
    val name: String,
    val nameEn: String,
    val url: String,
    val backgroundColor: String,
    val backgroundColors: Array<String>,
    val backgroundLightness: String,
    val logoStyle: String,
    val text: String,
    val alias: String,
    val country: String,
    val logoPng: String
)
