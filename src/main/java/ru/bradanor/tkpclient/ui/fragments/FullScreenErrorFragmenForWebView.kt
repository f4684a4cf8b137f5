/*
 * Full-screen error page with the bottom navigation hidden. Its only action is a button that
 * leaves both this page and the one beneath it.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.bradanor.tkpclient.databinding.FragmentFullScreenErrorFragmenForWebViewBinding

class FullScreenErrorFragmenForWebView : MainActivityDirectFragment() {
    /**
     * Fixed at false, so the bottom navigation stays hidden while this page shows.
     */
    override val showBottomNavigationView: Boolean = false

    lateinit var binding: FragmentFullScreenErrorFragmenForWebViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passes false because the fragment manager attaches the returned root itself.
        binding = FragmentFullScreenErrorFragmenForWebViewBinding.inflate(inflater, container, false)

        binding.dismissButton.setOnClickListener {
            // Step back past this screen and the one that opened it
            mainActivity.onBackPressed()
            mainActivity.onBackPressed()
        }

        return binding.root
    }
}
