/*
 * Marks bindings kept as one instance per component instance.
 */
package ru.bradanor.tkpclient.container

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TkpClientApplicationScope
