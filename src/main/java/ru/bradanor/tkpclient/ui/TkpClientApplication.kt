/*
 * Application subclass that builds the dependency-injection component once at startup and keeps it
 * in a public field for the rest of the app to read.
 */
package ru.bradanor.tkpclient.ui

import androidx.multidex.MultiDexApplication

import ru.bradanor.tkpclient.container.ApplicationComponent
import ru.bradanor.tkpclient.container.ApplicationDependencyModule
import ru.bradanor.tkpclient.container.DaggerApplicationComponent

class TkpClientApplication : MultiDexApplication() {

    /**
     * Assigned in onCreate, so reading it before then throws because it is lateinit.
     */
    lateinit var applicationComponent: ApplicationComponent

    private fun initDaggerApplicationComponent() {
        val applicationModule = ApplicationDependencyModule(this)
        applicationComponent = DaggerApplicationComponent.builder()
            .applicationDependencyModule(applicationModule)
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        initDaggerApplicationComponent()
    }
}
