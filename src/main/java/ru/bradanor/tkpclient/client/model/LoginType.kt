package ru.bradanor.tkpclient.client.model

import com.google.gson.annotations.SerializedName

enum class LoginType {
    /**
     * Gson reads and writes SMS as the JSON string "2", not its name.
     */
    @SerializedName("2")
    SMS
}
