// Stand-in for CoroutineCache's Record (com.epam.coroutinecache is not served here).
package com.epam.coroutinecache.core

class Record<T>(val data: T? = null, val status: Boolean = true)
