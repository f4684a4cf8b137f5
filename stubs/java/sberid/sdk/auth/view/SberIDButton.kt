// Stand-in for the Sber ID SDK's sign-in button (sberid.sdk.auth, not served here): a plain container view.
package sberid.sdk.auth.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SberIDButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
