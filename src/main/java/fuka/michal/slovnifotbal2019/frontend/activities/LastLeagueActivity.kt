package fuka.michal.slovnifotbal2019.frontend.activities

import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.utils.BestPlayer
import fuka.michal.slovnifotbal2019.frontend.ProfileView
import fuka.michal.slovnifotbal2019.frontend.activities.game.BaseMenuActivity
import fuka.michal.slovnifotbal2019.frontend.dialogs.InfoDialog
import java.text.SimpleDateFormat
import java.util.Date

/**
*   Tabulka nejlepších hráčů minulé ligy
**/
class LastLeagueActivity: BaseMenuActivity() {

    /**
    *   Formát datumu
    **/
    private var mDateFormat: String? = null

    /**
    *   Získání správného formátu času
    **/
    private fun getTimeFormat(): String {

        // Výchozí formát datumu a času
        var format: String = "HH:mm:ss"

        // Both Exception and Error are caught. Any failure keeps the default "HH:mm:ss", which
        // shows no date.
        try { // Bezpečné zachycení chyby

            when {
                // The pattern follows the device's 12/24-hour setting. The same moment shows as "5
                // March 14:30" or as "5 March 02:30 PM". The month name depends on the default
                // locale.
                DateFormat.is24HourFormat(this) -> {

                    // Formát datumu a času s nastaveným 24-hodinovým formátem
                    val timeFormat: String = "d MMMM HH:mm"
                    format = timeFormat
                }
                else -> {

                    // Formát datumu a času s nastaveným 12-hodinovým formátem
                    val timeFormat: String = "d MMMM hh:mm a"
                    format = timeFormat
                }
            }
        } catch (e: Exception) {

            // Vypsání chyby
            Log.e(Config.TAG, "Error on get time format: " + e.message)
        } catch (e: Error) {

            // Vypsání chyby
            Log.e(Config.TAG, "Error on get time format: " + e.message)
        }

        // Vrácení nastaveného formátu datumu času
        return format
    }

    /**
    *   Formátování datumu
    **/
    fun format(date: Date?): String {

        // A missing date yields an empty string rather than an exception.
        if(date == null) return ""

        // Formátování data pomocí formátu datumu
        val dateFormat = SimpleDateFormat(mDateFormat)

        // A new formatter is built on each call from mDateFormat, which onCreate sets from
        // getTimeFormat.
        return dateFormat.format(date)
    }

    /**
    *   Metoda volaná při vytváření aktivity
    **/
    override fun onCreate(savedInstanceState: Bundle?) {

        // Standardní vytvoření aktivity
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_last_league)

        // Index 0 is the gold (weekly) league and index 1 is the silver (daily) league.
        // onItemSelected relies on this order.
        val spinnerArray = arrayOf("Zlatá liga (minulá)", "Stříbrná liga (minulá)")

        // Nastavení progress dialogu
        mProgressDialog?.setText("Načítám minulou ligu, čekejte prosím.")
        // setAdapter shows the same dialog again and dismisses it in its finally block.
        mProgressDialog?.show()

        // Připojení adaptéru k výběrovému listu
        findViewById<Spinner>(R.id.spInterval).adapter = ArrayAdapter<String>(applicationContext, R.layout.simple_list_app_darker, spinnerArray)

        // Nastavení událostí na vybrání hodnoty výběrového listu
        findViewById<Spinner>(R.id.spInterval).onItemSelectedListener = object: AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // Vypsání zvolené pozice ve výběrovém listu
                Log.e(Config.TAG, "Selected: " + position)

                // Uložení jména aktuálně zvoleného objektu
                val view = when(position) {
                    // Any position other than 1 falls back to the weekly list.
                    1 -> "daily"
                    else -> "weekly"
                }

                // Nastavení správné hodnoty podle vybrané pozice výčtu
                setAdapter(view)
            }

            /**
             *   Událost volaná, pokud nebylo nic zvoleno
             */
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Získání správného formátu pro zobrazení času
        mDateFormat = getTimeFormat()

        // Nastavení události ZPĚT na tlačítko
        findViewById<View>(R.id.fab).setOnClickListener {
            // The floating button leaves the same way as the Back key.
            leave()
        }
    }

    /**
    *   Získání minulé ligy
    **/
    private fun getRows(league: String): ArrayList<BestPlayer> {

        return ArrayList(
                when {
                    // This is a copy sorted by position, so the lists held by Game.instance are
                    // not reordered.
                    league == "daily" -> Game.instance.bestPlayers.mDailyList
                    else -> Game.instance.bestPlayers.mWeeklyList
                }.sortedWith(compareBy { it.position })
        )
    }

    fun setAdapter(viewName: String) {

        mProgressDialog?.setText("Načítám minulou ligu, čekejte prosím.")
        mProgressDialog?.show()
        val rows = getRows(viewName)

        // The finally block dismisses the progress dialog even if building the rows throws.
        try {

            // Nastavení události na kliknutí na datum, kdy byla aktualizace
            findViewById<View>(R.id.tvLeagueHeaderDate).setOnClickListener {

                // Vytvoření nového dialogu s nápovědou
                val dialog = InfoDialog(this)

                // Nastavení textu dialogu dle typu aktualizace
                when {
                    viewName == "daily" -> dialog.setText("Stříbrná liga trvá jeden den. V této tabulce je 15 nejlepších hráčů za včerejší období.")
                    else -> dialog.setText("Zlatá liga trvá jeden týden. V této tabulce je 30 nejlepších hráčů minulý týden.")
                }

                // Zobrazení dialogu
                dialog.show()
            }

            // Test, zda je zobrazena stříbrná (denní) liga
            when {

                // Změna obrázku a textu tlačítka podle procházené ligy
                viewName == "daily" -> {
                    findViewById<ImageView>(R.id.imgLeagueImg).setImageResource(R.drawable.ic_league_daily)
                    findViewById<TextView>(R.id.tvHeaderTitle).text = fromHtml("Stříbrná liga <font color='#929292'>(minulá)</font>")
                    // This default text is replaced below only if the current user's id appears
                    // among the rows.
                    findViewById<TextView>(R.id.tvLeagueHeaderStats).text = "Nejsem umísten."
                }
                else -> {
                    findViewById<ImageView>(R.id.imgLeagueImg).setImageResource(R.drawable.ic_league_weekly)
                    findViewById<TextView>(R.id.tvHeaderTitle).text = fromHtml("Zlatá liga <font color='#929292'>(minulá)</font>")
                    findViewById<TextView>(R.id.tvLeagueHeaderStats).text = "Neumístil jsem se."
                }
            }

            // Skrytí profilů prvních tří hráčů

            findViewById<View>(R.id.profile1).visibility = View.INVISIBLE
            findViewById<View>(R.id.profile2).visibility = View.INVISIBLE
            // The podium profiles stay hidden unless a row with position 1, 2 or 3 is found.
            findViewById<View>(R.id.profile3).visibility = View.INVISIBLE

            // Old rows are cleared so that switching leagues does not append to the previous list.
            findViewById<ViewGroup>(R.id.llBestHolder).removeAllViews()

            val inflater = LayoutInflater.from(this)

            rows.forEach { row ->

                val view = inflater.inflate(R.layout.best_player_row, null)
                view.findViewById<TextView>(R.id.tvPlayerName).text = row.displayName
                view.findViewById<TextView>(R.id.tvPoints).text = row.points.toString() + ". bodů"
                view.findViewById<TextView>(R.id.tvPosition).text = row.position.toString() + "."

                // Matching is by user id, not by display name.
                if(row.userId == Game.instance.getId()) {
                    findViewById<TextView>(R.id.tvLeagueHeaderStats).text = fromHtml("Umístil jsem se <b>" + row.position + "</b>.")
                }

                // Pokus o zobrazení doby zápisu záznamu
                try {

                    // Výpočet času záznamu na základě datumu záznamu a časového posunu vůči serveru
                    val differenceInMilliseconds = Config.JSON_DATE_FORMAT.parse(row.date).time - Game.instance.serverDateDifference

                    // Vytvoření datumu
                    val initUpdate = Date(differenceInMilliseconds)

                    // Zobrazení doby zápisu záznamu
                    findViewById<TextView>(R.id.tvLeagueHeaderDate).text = fromHtml("Zapsáno: " + format(initUpdate) + "  <font color='#FF9900'><b>( více )</b></font>")
                } catch (e: Exception) {

                    // Vypsání výjimky, pokud nastala
                    Log.e(Config.TAG, "Error while showing update time " + e.message)
                }

                // Nastavení profilu hráče
                val profile = view.findViewById<ProfileView>(R.id.profileView)
                profile.setName(row.displayName, row.userId)
                profile.setAvatar(row.avatar_id)
                profile.setRank(row.rank)
                findViewById<ViewGroup>(R.id.llBestHolder).addView(view)

                // Test, zda je první pozice
                if(row.position == 1) {

                    // Position 1 fills the first podium profile and makes it visible. Positions 2
                    // and 3 do the same below.
                    findViewById<ProfileView>(R.id.profile1).setAvatar(row.avatar_id)
                    findViewById<ProfileView>(R.id.profile1).setName(row.displayName, row.userId)
                    findViewById<ProfileView>(R.id.profile1).setRank(row.rank)
                    findViewById<View>(R.id.profile1).visibility = View.VISIBLE
                }

                // Test, zda je druhá pozice
                if(row.position == 2) {

                    findViewById<ProfileView>(R.id.profile2).setAvatar(row.avatar_id)
                    findViewById<ProfileView>(R.id.profile2).setName(row.displayName, row.userId)
                    findViewById<ProfileView>(R.id.profile2).setRank(row.rank)
                    findViewById<View>(R.id.profile2).visibility = View.VISIBLE
                }

                // Test, zda je třetí pozice
                if(row.position == 3) {

                    findViewById<ProfileView>(R.id.profile3).setAvatar(row.avatar_id)
                    findViewById<ProfileView>(R.id.profile3).setName(row.displayName, row.userId)
                    findViewById<ProfileView>(R.id.profile3).setRank(row.rank)
                    findViewById<View>(R.id.profile3).visibility = View.VISIBLE
                }
            }
        } finally {
            // Errors from dismissing are swallowed so that the finally block cannot throw.
            try {
                mProgressDialog?.dismiss()
            } catch (error: Error) {

            } catch (e: Exception) {

            }
        }
    }

    /**
    *   Událost volaná při stisknutí tlačítka ZPĚT
    **/
    override fun onBackPressed() {
        leave()
    }

    private fun leave() {

        // Back opens the main menu with the slide animation instead of the default back behaviour.
        super.startActivity(Intent(baseContext, MainMenuActivity::class.java))
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }
}
