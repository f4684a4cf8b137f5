/*
 * Data holder for three required name strings and one phone number string.
 */
package ru.bradanor.tkpclient.client.model.response

data class UserInfo(
    val lastName: String,
    val firstName: String,
    val middleName: String,
    val phoneNumber: String
)
