package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

/**
 * Like FragmentWithActionBar, but the title is the screen's own header inside the collapsing
 * layout, so the toolbar shows only the up arrow.
 */
abstract class FragmentWithCollapsingActionBar : MainActivityDirectFragment() {
    abstract fun getActionBarView(): Toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainActivity.setSupportActionBar(getActionBarView())

        mainActivity.supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        setHasOptionsMenu(true)
    }
}
