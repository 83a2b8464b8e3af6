/*
 * Keeps the views of one vote row so the adapter can refill a recycled row without looking them up
 * again.
 */
package fuka.michal.slovnifotbal2019.frontend.vote

import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

data class VoteWordHolder(var tvWord: TextView, var tvVoteDescription: TextView, var btnDisagree: Button,
                   var btnAgree: Button, var tvWordHint: TextView, var tvYCount: TextView, var tvNCount: TextView,
                   var pbVotes: ProgressBar)
