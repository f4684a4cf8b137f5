// Stand-in for CoroutineCache's getClassName extension (not served here).
package com.epam.coroutinecache.utils

fun Any.getClassName(): String = this::class.java.name
