/*
 * Adds to FragmentBase a required bottom-navigation visibility flag and an optional active
 * navigation item, null by default.
 */
package ru.bradanor.tkpclient.ui.fragments

abstract class MainActivityDirectFragment : FragmentBase() {
    abstract val showBottomNavigationView: Boolean
    open val activeNavigationViewItem: Int? = null
}
