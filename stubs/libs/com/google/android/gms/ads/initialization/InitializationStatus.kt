// Stand-in for Google Mobile Ads' InitializationStatus (not served): the stand-in has no ad networks to report on.
package com.google.android.gms.ads.initialization

class InitializationStatus internal constructor()
