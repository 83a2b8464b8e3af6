// Stand-in for Google Mobile Ads' LoadAdError (not served): the placeholder ad always loads, so nothing reports one.
package com.google.android.gms.ads

class LoadAdError internal constructor()
