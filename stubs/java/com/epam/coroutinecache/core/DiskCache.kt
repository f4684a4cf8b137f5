// Stand-in for CoroutineCache's DiskCache (not served here): one JSON file per key under the folder given.
package com.epam.coroutinecache.core

import com.epam.coroutinecache.mappers.GsonMapper
import com.google.gson.reflect.TypeToken
import java.io.File
import java.lang.reflect.Type

class DiskCache(cacheDirectory: File, private val mapper: GsonMapper) {

    private val directory = File(cacheDirectory, "coroutinecache")

    @Suppress("UNCHECKED_CAST")
    fun <T> getRecord(key: String, entryClass: Class<T>): Record<T>? = getRecord(key, entryClass as Type) as Record<T>?

    @Synchronized
    fun getRecord(key: String, entryType: Type): Record<*>? = try {
        mapper.fromJson(file(key).readText(), recordType(entryType))
    } catch (e: Exception) {
        null
    }

    @Synchronized
    fun saveRecord(key: String, record: Record<*>, entryType: Type) {
        directory.mkdirs()
        file(key).writeText(mapper.toJson(record, recordType(entryType)))
    }

    @Synchronized
    fun deleteAll() {
        directory.deleteRecursively()
    }

    private fun file(key: String) = File(directory, key.replace('/', '_'))

    private fun recordType(entryType: Type) = TypeToken.getParameterized(Record::class.java, entryType).type
}
