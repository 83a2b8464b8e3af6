/*
 * Turns a list of avatar ids into list rows. Each row draws a ProfileView for the current player
 * from Game.instance, using one avatar id and the adapter's shared color. Rows are recycled
 * through an AvatarAdapterHolder kept in the view tag. When myAvatarView is set, ids found in
 * enabled show the use label and the others show the buy label; otherwise both labels are hidden.
 */
package fuka.michal.slovnifotbal2019.frontend.custom.avatar_list

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.frontend.ProfileView

import java.util.ArrayList

class AvatarAdapter(context: Context, avatars: ArrayList<String>, var enabled: ArrayList<String>, val myAvatarView: Boolean) : BaseAdapter() {

    private val mContext: Context
    private val mLayoutInflater: LayoutInflater
    var mAvatars: ArrayList<String>
    private var mAvatarColor = Color.WHITE

    init {
        this.mContext = context
        this.mAvatars = avatars
        this.mLayoutInflater = LayoutInflater.from(context)
    }

    override fun getCount(): Int {
        return mAvatars.size
    }

    override fun getItem(position: Int): String {
        return mAvatars.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: AvatarAdapterHolder
        var convertView = convertView

        // A new row is inflated and its three child views are looked up only once. Recycled rows
        // reuse the holder from their tag, so the layout must keep these ids.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.list_view_avatar_row, null)
            val profileAvatar1 = convertView!!.findViewById<ProfileView>(R.id.profileAvatar1)
            val tvUse = convertView.findViewById<TextView>(R.id.tvUse)
            val tvBuy = convertView.findViewById<TextView>(R.id.tvBuy)
            holder = AvatarAdapterHolder(profileAvatar1, tvUse, tvBuy)
            convertView.tag = holder
        } else {
            holder = convertView.tag as AvatarAdapterHolder
        }


        var item = getItem(position)

        // Masking with 0xFFFFFF drops the alpha byte, so the default Color.WHITE (0xFFFFFFFF)
        // becomes "#FFFFFF" and 0xFF0C9B53 becomes "#0C9B53". The avatar string passed below is
        // then id:color.
        val color = String.format("#%06X", 0xFFFFFF and mAvatarColor)

        holder.profileAvatar1.setAvatar(item + ":" + color)
        holder.profileAvatar1.setName(Game.instance.displayName, Game.instance.id)
        holder.profileAvatar1.setRank(Game.instance.rank)



        // Both labels are set on every call because a recycled row may still carry the visibility
        // of another item.
        if(myAvatarView){
            if(enabled.contains(item)){
                holder.tvBuy.visibility = View.GONE
                holder.tvUse.visibility = View.VISIBLE
            }else {
                holder.tvBuy.visibility = View.VISIBLE
                holder.tvUse.visibility = View.GONE
            }
        }else {
            holder.tvBuy.visibility = View.GONE
            holder.tvUse.visibility = View.GONE
        }

        return convertView
    }

    /**
     * The color applies to all rows at once; notifyDataSetChanged makes the list call getView for
     * them again.
     */
    fun changeColor(color: Int){
        mAvatarColor = color
        notifyDataSetChanged()
    }

}
