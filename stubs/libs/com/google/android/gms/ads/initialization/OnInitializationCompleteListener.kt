// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (not served): told when MobileAds.initialize is done.
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
