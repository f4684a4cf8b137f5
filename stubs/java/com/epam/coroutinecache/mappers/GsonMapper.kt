// Stand-in for CoroutineCache's GsonMapper (not served here).
package com.epam.coroutinecache.mappers

import com.google.gson.Gson
import java.lang.reflect.Type

class GsonMapper(private val gson: Gson = Gson()) {

    fun toJson(value: Any, type: Type): String = gson.toJson(value, type)

    fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)
}
