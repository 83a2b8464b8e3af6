/*
 * Adapts the mPlayers list into competitive player rows, with position as item id. getView
 * inflates a row once, keeps its views in a CompetitivePlayerHolder on the tag, and refills name,
 * rank and avatar every call.
 */
package fuka.michal.slovnifotbal2019.frontend.players.competitive_players

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.players.Player

import java.util.ArrayList

class CompetitivePlayersAdapter(
        context: Context,
        var mPlayers: ArrayList<Player>
) : BaseAdapter() {

    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return mPlayers.size
    }

    override fun getItem(position: Int): Player {
        return mPlayers[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: CompetitivePlayerHolder
        var convertView = convertView

        // A null convertView means no recycled row; otherwise the row already carries its holder
        // in its tag.
        if (convertView == null) {
            // Passing null as parent means the row root's layout parameters are not generated from
            // the parent.
            convertView = mLayoutInflater.inflate(R.layout.competitive_list_view_player_row, null)

            holder = CompetitivePlayerHolder(
                    convertView.findViewById(R.id.profileView),
                    convertView.findViewById(R.id.tvMyName),
                    convertView.findViewById(R.id.tvBilanceTitle))

            convertView!!.tag = holder

        } else {
            holder = convertView.tag as CompetitivePlayerHolder
        }

        val item = getItem(position)

        // Reset each time since recycled rows reuse the same views.
        holder.tvBilanceTitle.visibility = View.VISIBLE

        holder.profileView.setName(item.displayName, item.user_id)
        holder.profileView.setRank(item.rank)

        // String concatenation turns the value, even null, into text.
        holder.tvMyName.text = "" + item.displayName

        holder.profileView.setAvatar(item.avatarId)

        return convertView
    }

    /**
     * Uses the flag-taking fromHtml on Android N and later, the older single-argument form before.
     */
    fun fromHtml(html: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
    }

}
