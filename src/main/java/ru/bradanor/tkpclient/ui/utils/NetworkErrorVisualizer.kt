/*
 * Checks connectivity through the active network info of ConnectivityManager. On a network access
 * error it posts true to MainActivity.netError. After each post it mutes further posts for five
 * seconds with a one-shot timer that clears visualizationBlocked.
 */
package ru.bradanor.tkpclient.ui.utils

import android.content.Context
import android.net.ConnectivityManager
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Timer
import java.util.TimerTask
import ru.bradanor.tkpclient.client.tools.INetworkErrorManager
import ru.bradanor.tkpclient.ui.activities.MainActivity

class NetworkErrorVisualizer(val context: Context) : INetworkErrorManager {
    var coordinatorLayout: ConstraintLayout? = null
    var visualizationBlocked = false


    override fun isConnectionAvailable(): Boolean {
        val connectivityManager =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    override fun onNetworkAccessError() {
        // Nothing is posted until coordinatorLayout has been set. The layout is only checked for
        // null here and is not used otherwise.
        if (coordinatorLayout != null && !visualizationBlocked) {
            blockVisualization()
            MainActivity.netError.postValue(true)
        }
    }

    // Suppresses repeated error notifications for 5 seconds
    fun blockVisualization() {
        this.visualizationBlocked = true
        val timer = Timer("blockVisualization", false)
        timer.schedule(object : TimerTask() {
            override fun run() {
                visualizationBlocked = false
                // Cancelling from inside the task ends this timer's non-daemon thread once the
                // flag is cleared, so each block leaves no thread behind.
                timer.cancel()
            }
        }, 5000)
    }
}
