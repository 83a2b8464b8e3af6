package fuka.michal.slovnifotbal2019.frontend.activities.game

import android.content.Intent
import android.os.Bundle
import android.view.View
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.frontend.activities.MainMenuActivity

class OnlineGameSettingsActivity : BaseMenuActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_online_game_settings)

        // These mode strings must match the ones OnlineGameRoomActivity checks. Any other value is
        // played with 6 rounds.
        findViewById<View>(R.id.btnClassicOnlineGame).setOnClickListener {
            val intent =
                Intent(
                    baseContext,        //Informace o místu, kde se nachází aplikace
                    OnlineGameRoomActivity::class.java   //Název aktivity, která se má spustit
                )

            intent.putExtra("gameMode", "classic_online_game")

            // This screen is not finished and stays in the back stack.
            super.startActivity(intent)  //Spuštění aktivity
        }

        findViewById<View>(R.id.btnShortOnlineGame).setOnClickListener {
            val intent =
                Intent(
                    baseContext,        //Informace o místu, kde se nachází aplikace
                    OnlineGameRoomActivity::class.java   //Název aktivity, která se má spustit
                )

            intent.putExtra("gameMode", "short_online_game")

            super.startActivity(intent)  //Spuštění aktivity
        }

        findViewById<View>(R.id.fab).setOnClickListener {
            openMainMenu()
        }
    }

    private fun openMainMenu() {
        val intent =
            Intent(
                baseContext,        //Informace o místu, kde se nachází aplikace
                MainMenuActivity::class.java   //Název aktivity, která se má spustit
            )

        super.startActivity(intent)  //Spuštění aktivity
        // Must run right after startActivity for the slide animation to apply to this transition.
        overridePendingTransition(
            R.anim.slide_from_right,
            R.anim.slide_to_left
        )
    }
}
