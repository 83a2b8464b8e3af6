package fuka.michal.slovnifotbal2019.frontend.game

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.db.local_settings.LocalSettingsManager
import fuka.michal.slovnifotbal2019.backend.utils.AudioManager
import fuka.michal.slovnifotbal2019.backend.utils.SecuredPreferences
import fuka.michal.slovnifotbal2019.frontend.custom.Circle
import org.json.JSONArray
import kotlin.math.min

class GameKeyboard : ConstraintLayout {
    var mListener: KeyboardListener? = null

    private var mIsSmaller=false
    private var mYellowCards=0
    /**
     * Key position to true for keys already matched by restoreWord, so repeated letters mark
     * different keys. It is cleared only in ini.
     */
    val mUsedUsed=HashMap<Int, Boolean>()

    interface KeyboardListener {
        fun onButtonPressed(index:Int);
        fun onWordChanged(word:String);
    }

    private val presHistory=ArrayList<Button>()
    private val keys=ArrayList<Button>()
    private val cards=ArrayList<Button>()

    private var mCurrentWord: String = ""
        set(value) {
            field=value
            mListener?.onWordChanged(field)
        }
    var mCurrentCharset: String = ""
    val mPressedButtons=HashSet<Button>()
    val mUsedKeys = HashSet<Button>()
    private val mButtonMap=HashMap<Int,Button>()
    private val mResources=HashMap<String, Circle>()

    private val mPressedMemory=HashMap<String, ArrayList<Button>>()

    private var mPlayPressKey =
        Game.getInstance().localSettings.getInt("sbSoundChar",0)


    constructor(context: Context) : super(context) {
        mResources.put("key_freezed", Circle(ContextCompat.getColor(context, R.color.gray_bright_5)))
        mResources.put("key_player_pressed", Circle(ContextCompat.getColor(context, R.color.v2_color_red3)))
        mResources.put("key_player", Circle(ContextCompat.getColor(context, R.color.v2_color_red)))

        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> checkMaxHeight() }
        setAsMy()

        // Children are not attached yet while the constructor runs, so the buttons are collected
        // in a later message. Every child Button needs a String tag, or the cast throws.
        post {
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                if (child is Button) {
                    when (child.tag as String) {
                        "yellow" -> {
                                    cards.add(child)
                        }
                        else -> {
                                    keys.add(child)
                                    mButtonMap.put(child.id,child)
                                    // The index passed on is the child position in this layout,
                                    // counting card buttons as well, not the position in keys.
                                    child.setOnClickListener { pressKey(child,index) }
                        }
                    }

                }
            }
            // The layout must hold exactly 11 non-card buttons; ini and setLeftToUse index keys by
            // position.
            if (keys.size != 11)
                throw Exception("There is no 11 buttons !")
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mResources.put("key_freezed", Circle(ContextCompat.getColor(context, R.color.gray_bright_5)))
        mResources.put("key_player_pressed", Circle(ContextCompat.getColor(context, R.color.v2_color_red3)))
        mResources.put("key_player", Circle(ContextCompat.getColor(context, R.color.v2_color_red)))

        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> checkMaxHeight() }
        setAsMy()

        post {
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                if (child is Button) {
                    when (child.tag as String) {
                        "yellow" -> {
                            cards.add(child)
                        }
                        else -> {
                            keys.add(child)
                            mButtonMap.put(child.id,child)
                            child.setOnClickListener { pressKey(child,index) }
                        }
                    }

                }
            }
            if (keys.size != 11)
                throw Exception("There is no 11 buttons !")
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mResources.put("key_freezed", Circle(ContextCompat.getColor(context, R.color.gray_bright_5)))
        mResources.put("key_player_pressed", Circle(ContextCompat.getColor(context, R.color.v2_color_red3)))
        mResources.put("key_player", Circle(ContextCompat.getColor(context, R.color.v2_color_red)))

        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> checkMaxHeight() }
        setAsMy()

        post {
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                if (child is Button) {
                    when (child.tag as String) {
                        "yellow" -> {
                            cards.add(child)
                        }
                        else -> {
                            keys.add(child)
                            mButtonMap.put(child.id,child)
                            child.setOnClickListener { pressKey(child,index) }
                        }
                    }

                }
            }
            if (keys.size != 11)
                throw Exception("There is no 11 buttons !")
        }
    }

    private fun checkMaxHeight() {
        val maxHeight = context.resources.getDimension(R.dimen.keyboard_max_height)
        // A 10 px tolerance keeps small rounding differences from forcing another layout.
        if (height> 10 +maxHeight) {
            //Correct it
            post {
                val lp= layoutParams as LayoutParams
                lp.height=maxHeight.toInt()
                layoutParams=lp
            }
        } else {
            //Resize cards after resize is applied
            if(!keys.isEmpty()) {
                // Waits for keys[0] to be measured. Cards get 38% of a key's width, so a 100 px
                // key gives a 38 px card.
                keys[0].post {
                    cards.forEach { card ->
                        val lp=card.layoutParams as LayoutParams
                        // Only a changed width is set: setting the params lays the keyboard out
                        // again, which calls this listener again.
                        if (lp.width != (keys[0].width * 0.38f).toInt()) {
                            lp.width=(keys[0].width * 0.38f).toInt()
                            card.layoutParams=lp
                        }
                    }
                }
            }
        }
    }

    @Synchronized
    fun removeChar() {
        // Both checks are needed: with either one empty there is nothing to undo.
        if (presHistory.size > 0 && mCurrentWord.isNotEmpty()) {
            val btn = presHistory.last()

            // Undoes only the last press; the letter and the button are taken off together so the
            // word and the history stay the same length.
            mCurrentWord = mCurrentWord.substring(0, mCurrentWord.length - 1)

            enableKey(btn)

            presHistory.removeAt(presHistory.size - 1)
            mPressedButtons.remove(btn)
        }
    }

    @Synchronized
    fun enableAll() {
        mCurrentWord = ""
        keys.forEach { key->
            enableKey(key)
        }
        mPressedButtons.clear()
        presHistory.clear()
        // Must run after the keys are re-enabled, so that keys frozen by red cards end up disabled
        // and gray again.
        setupRedCards()
    }

    @Synchronized
    private fun enableKey(key:Button) {
        key.isEnabled = true
        key.visibility = View.VISIBLE
        // Keys already used in a confirmed word keep the pressed color when shown again.
        if (mUsedKeys.contains(key))
            changeButtonColor(key, mResources["key_player_pressed"]!!)
        else
            changeButtonColor(key, mResources["key_player"]!!)
    }

    @Synchronized
    private fun setupRedCards() {
        findViewById<View>(R.id.btnCard1).visibility=View.INVISIBLE
        findViewById<View>(R.id.btnCard2).visibility=View.INVISIBLE
        findViewById<View>(R.id.btnCard3).visibility=View.INVISIBLE

        // At most 12 cards: each pair of cards fills one card slot, yellow on the odd card and red
        // on the even one, and each red freezes one key in the order key1, key4, key6, key3, key5,
        // key2. For example, 5 gives red on card1 and card2, yellow on card3, with key1 and key4
        // frozen.
        mYellowCards=min(mYellowCards, 12)

        if(mYellowCards>0) {
            findViewById<View>(R.id.btnCard1).visibility=View.VISIBLE
            findViewById<View>(R.id.btnCard1).setBackgroundResource(R.drawable.red_yellow)
        }

        if(mYellowCards>1) {
            findViewById<View>(R.id.btnCard1).visibility=View.VISIBLE
            findViewById<View>(R.id.btnCard1).setBackgroundResource(R.drawable.red_red)
            findViewById<View>(R.id.key1).isEnabled=false
            changeButtonColor(findViewById<View>(R.id.key1) as Button, mResources["key_freezed"]!!)
            findViewById<View>(R.id.key1).setOnClickListener(null)
        }

        if(mYellowCards>2) {
            findViewById<View>(R.id.btnCard2).visibility=View.VISIBLE
            findViewById<View>(R.id.btnCard2).setBackgroundResource(R.drawable.red_yellow)
        }

        if(mYellowCards>3) {
            findViewById<View>(R.id.btnCard2).visibility=View.VISIBLE
            findViewById<View>(R.id.btnCard2).setBackgroundResource(R.drawable.red_red)
            (findViewById<View>(R.id.key4) as Button).isEnabled=false
            changeButtonColor(findViewById<View>(R.id.key4) as Button, mResources["key_freezed"]!!)
            findViewById<View>(R.id.key4).setOnClickListener(null)
        }

        if(mYellowCards>4) {
            findViewById<View>(R.id.btnCard3).visibility=View.VISIBLE
            findViewById<View>(R.id.btnCard3).setBackgroundResource(R.drawable.red_yellow)
        }

        if(mYellowCards>5) {
            findViewById<View>(R.id.btnCard3).visibility=View.VISIBLE
            findViewById<View>(R.id.btnCard3).setBackgroundResource(R.drawable.red_red)
            (findViewById<View>(R.id.key6) as Button).isEnabled=false
            changeButtonColor(findViewById<View>(R.id.key6) as Button, mResources["key_freezed"]!!)
            findViewById<View>(R.id.key6).setOnClickListener(null)
        }

        if(mYellowCards>6) {
            findViewById<View>(R.id.btnCard4).visibility=View.VISIBLE
            findViewById<View>(R.id.btnCard4).setBackgroundResource(R.drawable.red_yellow)
        }

        if(mYellowCards>7) {
            findViewById<View>(R.id.btnCard4).visibility=View.VISIBLE
            findViewById<View>(R.id.btnCard4).setBackgroundResource(R.drawable.red_red)
            (findViewById<View>(R.id.key3) as Button).isEnabled=false
            changeButtonColor(findViewById<View>(R.id.key3) as Button, mResources["key_freezed"]!!)
            findViewById<View>(R.id.key3).setOnClickListener(null)
        }

        if(mYellowCards>8) {
            findViewById<View>(R.id.btnCard5).visibility=View.VISIBLE
            findViewById<View>(R.id.btnCard5).setBackgroundResource(R.drawable.red_yellow)
        }

        if(mYellowCards>9) {
            findViewById<View>(R.id.btnCard5).visibility=View.VISIBLE
            findViewById<View>(R.id.btnCard5).setBackgroundResource(R.drawable.red_red)
            (findViewById<View>(R.id.key5) as Button).isEnabled=false
            changeButtonColor(findViewById<View>(R.id.key5) as Button, mResources["key_freezed"]!!)
            findViewById<View>(R.id.key5).setOnClickListener(null)
        }

        if(mYellowCards>10) {
            findViewById<View>(R.id.btnCard6).visibility=View.VISIBLE
            findViewById<View>(R.id.btnCard6).setBackgroundResource(R.drawable.red_yellow)
        }

        if(mYellowCards>11) {
            findViewById<View>(R.id.btnCard6).visibility=View.VISIBLE
            findViewById<View>(R.id.btnCard6).setBackgroundResource(R.drawable.red_red)
            (findViewById<View>(R.id.key2) as Button).isEnabled=false
            changeButtonColor(findViewById<View>(R.id.key2) as Button, mResources["key_freezed"]!!)
            findViewById<View>(R.id.key2).setOnClickListener(null)
        }
    }

    /**
     * For example, 5 cards give 1 yellow here and 2 reds from getRedCount.
     */
    fun getYellowCount():Int {
        return mYellowCards%2
    }

    fun getRedCount():Int {
        return mYellowCards/2
    }

    @Synchronized
    fun setAsOpponent() {
        //OPPONENT COLORS
        val pressedColor=SecuredPreferences.getInstance(context).getInt(
            LocalSettingsManager.OPPONENT_KEYBOARD_COLOR_PRESSED,
            ContextCompat.getColor(
                context,
                R.color.blue_pressed
            )
        )
        mResources.put("key_player_pressed", Circle(pressedColor!!))

        val color = SecuredPreferences.getInstance(context).getInt(
            LocalSettingsManager.OPPONENT_KEYBOARD_COLOR,
            ContextCompat.getColor(
                context,
                R.color.md_light_blue_500
            )
        )
        mResources.put("key_player", Circle(color!!))
        mResources.put("key_freezed", Circle(ContextCompat.getColor(context, R.color.gray_bright_5)))

        // Recolors every key to the unused color, dropping any used or frozen coloring until
        // setupRedCards or setLeftToUse runs again.
        for(entry in mButtonMap.entries) {
            changeButtonColor(entry.value, mResources["key_player"]!!)
        }
    }

    @Synchronized
    fun setAsMy() {
        mResources.put("key_freezed", Circle(ContextCompat.getColor(context, R.color.gray_bright_5)))
        //MY COLORS
        val pressedColor=SecuredPreferences.getInstance(context).getInt(
            LocalSettingsManager.MY_KEYBOARD_COLOR_PRESSED,
            ContextCompat.getColor(
                context,
                R.color.v2_color_red3
            )
        )
        mResources.put("key_player_pressed", Circle(pressedColor!!))
        val color = SecuredPreferences.getInstance(context).getInt(
            LocalSettingsManager.MY_KEYBOARD_COLOR,
            ContextCompat.getColor(
                context,
                R.color.v2_color_red
            )
        )
        mResources.put("key_player", Circle(color!!))

        // When called from a constructor, mButtonMap is still empty, so only the colors are stored
        // here.
        for(entry in mButtonMap.entries) {
            changeButtonColor(entry.value, mResources["key_player"]!!)
        }
    }

    @Synchronized
    fun notClickable() {
        keys.forEach { btn ->
            btn.setOnClickListener(null)
        }
    }

    fun getCurrentWord():String {
        return mCurrentWord
    }

    @Synchronized
    fun ini(charset:String) {
        mPressedButtons.clear()
        mUsedKeys.clear()
        mCurrentWord = ""
        presHistory.clear()
        mUsedUsed.clear()
        mCurrentCharset=charset

        // A charset longer than 11 letters throws here; with a shorter one, the remaining keys
        // keep their old text and state.
        for (index in 0 until charset.length) {
            val btnKey=keys[index]
            btnKey.text=charset[index].toString()
            btnKey.isEnabled=true
            btnKey.visibility=View.VISIBLE
            changeButtonColor(btnKey, mResources["key_player"]!!)
        }

        setupRedCards()
    }

    @Synchronized
    fun setSmaller() {
        mIsSmaller=true
    }


    @Synchronized
    fun setLeftToUse(arr: JSONArray) {
        try {
            val leftToUse = ArrayList<String>()

            for (i in 0 until arr.length()) {
                leftToUse.add(arr.getString(i))
            }

            for (index in 0 until keys.size) {
                val ch=keys[index].text.toString()
                // Letters are matched as a multiset: each match uses up one entry. For example,
                // ["A","B"] with keys A, A, B colors the first A and the B as unused and the
                // second A as used.
                val i=leftToUse.indexOf(ch)
                if (i != -1) {
                    changeButtonColor(keys[index], mResources["key_player"]!!)
                    leftToUse.removeAt(i)
                } else {
                    changeButtonColor(keys[index], mResources["key_player_pressed"]!!)
                }
            }
        } catch (e: Exception) {
            Log.e(Config.TAG, "Error on setLeftToUse: "+e.message)
        } catch (e: Error) {
            Log.e(Config.TAG, "Error on setLeftToUse: "+e.message)
        }
    }

    @Synchronized
    fun setYellowsCount(count:Int) {
        mYellowCards=count
        setupRedCards()
    }

    @Synchronized
    fun rememberPressed() {
        // The list is copied because mPressedButtons is cleared on later resets.
        val lst=ArrayList<Button>()
        mPressedButtons.forEach { btn->
            lst.add(btn)
        }
        // The same word remembered twice keeps only the latest set of buttons.
        mPressedMemory.put(mCurrentWord,lst)
    }

    @Synchronized
    fun onConfirmed(word:String) {
        // Unknown words are ignored, and the entry is removed so a second confirmation does
        // nothing.
        if (mPressedMemory.containsKey(word)) {
            addUsed(mPressedMemory[word]!!)
            mPressedMemory.remove(word)
        }
    }

    @Synchronized
    private fun addUsed(list:ArrayList<Button>) {
        list.forEach { btn->
            changeButtonColor(btn, mResources["key_player_pressed"]!!)
        }
        mUsedKeys.addAll(list)
    }

    @Synchronized
    fun restoreWord(word:String) {
        //Find keys

        for (index in 0 until word.length) {
            // A letter with no unused matching key is skipped without error.
            for (i in 0 until keys.size) {
                if (keys[i].text==word[index].toString()) {
                    if (mUsedUsed.containsKey(i))
                        continue
                    //Found letter
                    changeButtonColor(keys[i], mResources["key_player_pressed"]!!)
                    //Marks as used
                    mUsedUsed[i]=true
                    break
                }
            }
        }
    }

    @Synchronized
    fun pressKey(key:Button,index:Int) {
        // INVISIBLE keeps the key's space, so the other keys do not move.
        key.visibility= View.INVISIBLE
        mPressedButtons.add(key)
        mCurrentWord+=key.text
        presHistory.add(key)
        // The setting is read once, when the view is built; 0 turns the sound off.
        if (mPlayPressKey>0)
            AudioManager.play(context, mPlayPressKey)
        if(mListener!=null)
            mListener?.onButtonPressed(index);
    }

    private fun changeButtonColor(button:Button, drawable: Circle) {
        // In smaller mode each button gets its own Circle, because the drawable draws that
        // button's letter. Text size 0 hides the button's own text so the letter is not drawn
        // twice.
        if (mIsSmaller) {
            val c=Circle(drawable.mColor)
            c.setText(button.text.toString())
            button.background=c
            button.setTextSize(0f)
        } else {
            button.background=drawable
        }
    }
}
