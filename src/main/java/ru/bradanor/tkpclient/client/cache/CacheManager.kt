/*
 * Persists values to a Gson-serialized disk cache in the app's cache directory. Lists are saved as
 * arrays of their reified element type and turned back into lists on read.
 */
package ru.bradanor.tkpclient.client.cache

import android.content.Context
import com.epam.coroutinecache.core.DiskCache
import com.epam.coroutinecache.core.Record
import com.epam.coroutinecache.mappers.GsonMapper
import java.lang.reflect.Type

class CacheManager(context: Context) {

    val cache: DiskCache = DiskCache(context.cacheDir, GsonMapper())

    /**
     * An Array<T> class keeps the element type available at runtime, which a List class would lose
     * to erasure.
     */
    inline fun <reified T> getListType() = Array<T>::class.java

    inline fun <reified T> getList(key: String): List<T>? {
        return cache.getRecord(key, getListType<T>())?.data?.toList()
    }

    inline fun <reified T> saveList(key: String, items: List<T>) {
        val fetchedValue: Array<T> = items.toTypedArray()
        cache.saveRecord(key, Record(fetchedValue, false), getListType<T>())
    }

    /**
     * Returns null when no record exists for the key.
     */
    fun <T> getValue(key: String, type: Type): T? {
        return cache.getRecord(key, type)?.data as T
    }

    fun <T> saveValue(key: String, item: T, type: Type) {
        cache.saveRecord(key, Record(item, false), type)
    }

    fun reset() {
        cache.deleteAll()
    }
}
