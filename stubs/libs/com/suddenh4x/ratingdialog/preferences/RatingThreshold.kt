// Stand-in for awesome-app-rating's RatingThreshold (not served): the least number of stars that counts as a good rating.
package com.suddenh4x.ratingdialog.preferences

enum class RatingThreshold(val stars: Float) {
    NONE(0f), HALF(0.5f), ONE(1f), ONE_AND_A_HALF(1.5f), TWO(2f), TWO_AND_A_HALF(2.5f),
    THREE(3f), THREE_AND_A_HALF(3.5f), FOUR(4f), FOUR_AND_A_HALF(4.5f), FIVE(5f)
}
