// Stand-in for Google Mobile Ads' AdRequest (not served): a request for the placeholder ad, with no targeting.
package com.google.android.gms.ads

class AdRequest internal constructor() {

    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
