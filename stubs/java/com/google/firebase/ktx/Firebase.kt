// Stand-in for Firebase's ktx entry point (the Firebase SDK needs google-services setup and a merged manifest).
package com.google.firebase.ktx

object Firebase
