/*
 * Base for screens with their own toolbar. After the view is created, it makes the subclass's
 * Toolbar the activity's action bar, shows the Up arrow, sets the subclass's title and turns on
 * the options menu.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

abstract class FragmentWithActionBar : BuyTicketFragmentBase() {
    abstract fun getActionBarTitle(): String
    abstract fun getActionBarView(): Toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainActivity.setSupportActionBar(getActionBarView())

        // Not null here, because setSupportActionBar has just installed a toolbar.
        mainActivity.supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getActionBarTitle()
        }

        setHasOptionsMenu(true)
    }
}
