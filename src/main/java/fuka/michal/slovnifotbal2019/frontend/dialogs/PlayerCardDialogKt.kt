@file:JvmName("PlayerCardDialogKt")

package fuka.michal.slovnifotbal2019.frontend.dialogs

/** Extension (utility) function to round a Double value
 * to given number of decimal places
 */
fun Double.round(decimals: Int): Double {
    // The multiplier is 10^decimals. For example, 2.346.round(2) = round(234.6)/100 = 2.35. Zero
    // or negative decimals round to a whole number.
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    return kotlin.math.round(this * multiplier) / multiplier
}
