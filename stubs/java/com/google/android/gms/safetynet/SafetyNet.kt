// Stand-in for SafetyNet's reCAPTCHA client (play-services-safetynet needs Google Play services): every
// verification completes with a fresh token, through the real play-services-tasks Task.
package com.google.android.gms.safetynet

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

object SafetyNet {
    @JvmStatic
    fun getClient(activity: Activity) = SafetyNetClient()
}

class SafetyNetClient {
    fun verifyWithRecaptcha(siteKey: String): Task<SafetyNetApi.RecaptchaTokenResponse> =
        Tasks.forResult(SafetyNetApi.RecaptchaTokenResponse(UUID.randomUUID().toString()))
}

interface SafetyNetApi {
    class RecaptchaTokenResponse(val tokenResult: String?)
}
