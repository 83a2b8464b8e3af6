/*
 * Supplies spinner rows from a list of strings, with an extra empty row in front, so position 0
 * means no value and position n shows the string at index n-1. The closed view and the dropdown
 * both go through createItemView. It inflates the given layout only for a new row and keeps that
 * row's tvText TextView in a holder stored as the view tag.
 */
package fuka.michal.slovnifotbal2019.frontend.game.spinners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R

/**
 * Adapter pro spinnery na hre. Uchovava textove hodnoty
 */
class TextValueAdapter(context: Context,
                       private val mResource: Int,
                       private val mValues: ArrayList<String>)
    : BaseAdapter() {

    val mInflater = LayoutInflater.from(context)!!

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(convertView, parent, position, true)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(convertView, parent, position, false)
    }

    private fun createItemView(convertView: View?, parent: ViewGroup, position: Int, dropdown : Boolean): View {

        val view: View
        val holder: TextValueAdapterHolder

        // Pokud neni view naplneno
        if (convertView == null) {
            // Passing false for attachToRoot leaves it to the spinner to add the row to parent.
            view = mInflater.inflate(mResource, parent, false)
            val tv = view.findViewById(R.id.tvText) as TextView
            holder = TextValueAdapterHolder(tv)
            view.tag = holder
        } else {
            view = convertView
            // A recycled view reuses the holder stored when it was inflated, so the TextView
            // lookup is not repeated.
            holder = convertView.tag as TextValueAdapterHolder
        }

        val item = getItem(position)
        // At position 0 the item is null, which clears any text left over from a recycled row.
        holder.tvText.text = item

        return view
    }


    // Prvni polozka je prazdna, hodnoty zacinaji od pozice 1
    override fun getItem(position: Int): String? {
        return if (position == 0){
            null
        }else{
            // Example: with values ["A", "B"], position 2 returns "B".
            mValues[position - 1]
        }
    }

    override fun getCount(): Int {
        // The extra one is the empty first row, so an empty list still gives a count of 1.
        return mValues.count() + 1
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
