/*
 * Runs a two-step phone verification: the normalized number is posted with the game's user id to
 * the generate route, then a 5-digit PIN is posted to the validate route. Each button shows the
 * progress dialog, does its request in a background coroutine and hides the dialog on the UI
 * thread afterwards. The clGeneratePin and clValidatePin layouts are toggled so one is visible at
 * a time, and a successful generate switches to validation. Failures go through showError, and a
 * successful validation marks the Game instance as verified before returning to the main menu.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpRequest
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.config.Routes
import fuka.michal.slovnifotbal2019.frontend.activities.game.BaseMenuActivity
import fuka.michal.slovnifotbal2019.frontend.dialogs.ErrorDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.InfoDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject

class PhoneVerificationActivity : BaseMenuActivity() {
    /**
     * Default dispatcher keeps network calls off the main thread; the owned Job lets onDestroy
     * cancel pending work.
     */
    private val scope = CoroutineScope(Dispatchers.Default + Job())

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_verification)

        findViewById<View>(R.id.fab).setOnClickListener {
            leave()
        }

        //
        // Handlers
        //
        findViewById<View>(R.id.btnVerification).setOnClickListener {
            mProgressDialog?.setText("Generuji ověřovací kód, čekejte prosím.")
            mProgressDialog?.show()
            scope.launch {
                generatePin()
                runOnUiThread {
                    // The coroutine can finish after the activity is gone, so the dialog is
                    // touched only while it still exists.
                    if (!isDestroyed) mProgressDialog?.hide()
                }
            }
        }

        findViewById<View>(R.id.tvAlreadyPinned).setOnClickListener {
            showValidation()
        }

        findViewById<View>(R.id.btnValidate).setOnClickListener {
            mProgressDialog?.setText("Ověřuji PIN, čekejte prosím.")
            mProgressDialog?.show()
            CoroutineScope(Dispatchers.Default).launch {
                validatePin()
                runOnUiThread {
                    mProgressDialog?.hide()
                }
            }
        }

        findViewById<View>(R.id.tvGenerateNewPin).setOnClickListener {
            showGeneratePin()
        }
    }

    /**
     * Both toggles post to the UI thread because generatePin calls showValidation from a
     * background coroutine.
     */
    private fun showGeneratePin(){
        runOnUiThread {
            findViewById<View>(R.id.clGeneratePin).visibility = View.VISIBLE
            findViewById<View>(R.id.clValidatePin).visibility = View.GONE
        }
    }

    private fun showValidation(){
        runOnUiThread {
            findViewById<View>(R.id.clGeneratePin).visibility = View.GONE
            findViewById<View>(R.id.clValidatePin).visibility = View.VISIBLE
        }
    }

    private suspend fun validatePin(){
        val errorString = "Neznámá chyba."
        // Spaces are stripped, so "12 345" becomes "12345"; only the length is checked before
        // sending.
        val pin = findViewById<EditText>(R.id.ediPin).text.toString().replace(" ", "")
        if(pin.length != 5){
            showError("PIN musí být 5 číslic.")
            return
        }
        val jsonObject = JSONObject()
        jsonObject.put("user_id", Game.getInstance().id)
        jsonObject.put("pin", pin)
        try{
            HttpRequest(this).post(Routes.HTTP_VERIFICATION_VALIDATE, jsonObject)
            // Reached only if post returns without throwing, so any thrown failure leaves the
            // verified flag unchanged.
            Game.getInstance().setVerificated(true)
            runOnUiThread {
                val infoDialog = InfoDialog(this)
                infoDialog.setText("Účet byl úspěšně ověřen.")
                infoDialog.setupHandler(R.id.btnOk){
                    // Navigation waits for the user to confirm the success dialog.
                    leave()
                }
                infoDialog.show()
            }

        } catch (e: Exception){
            // Both exceptions and errors end in a dialog, falling back to the generic text when
            // the message is null.
            showError(e.message ?: errorString)
        } catch (e: Error){
            showError(e.message ?: errorString)
        }
    }

    private suspend fun generatePin(){
        val errorString = "Neznámá chyba."
        var phone = findViewById<EditText>(R.id.ediPhone).text.toString().replace(" ", "")
        // A leading 420 without a plus gains one, so "420777123456" becomes "+420777123456".
        if(!phone.startsWith("+") && phone.startsWith("420")) phone = "+$phone"
        // Anything else gets the prefix, so "777123456" becomes "+420777123456", while
        // "+421123456789" becomes "+420+421123456789".
        if(!phone.startsWith("+420")) phone = "+420$phone"
        // Thirteen characters is "+420" plus nine digits; the 17-character result above is
        // rejected here.
        if(phone.length != 13){
            showError("Tel. číslo musí být ve formátu +420xxxxxx")
            return
        }
        val jsonObject = JSONObject()
        jsonObject.put("user_id", Game.getInstance().id)
        jsonObject.put("phone", phone)
        try{
            HttpRequest(this).post(Routes.HTTP_VERIFICATION_GENERATE, jsonObject)
            // The view switches to PIN entry only after the request succeeds.
            showValidation()

        } catch (e: Exception){
            showError(e.message ?: errorString)
        } catch (e: Error){
            showError(e.message ?: errorString)
        }
    }

    private fun showError(msg: String){
        // The message is logged even when the activity is already destroyed and no dialog is
        // shown.
        Log.e(Config.TAG, "Error $msg")
        runOnUiThread {
            if (isDestroyed) return@runOnUiThread
            val errorDialog = ErrorDialog(this)
            errorDialog.setText(msg)
            errorDialog.show()
        }
    }

    private fun leave() {
        val intent = Intent(this.baseContext, MainMenuActivity::class.java)
        // The caller is reported as "SettingsActivity" to the main menu.
        intent.putExtra("from_activity", "SettingsActivity")
        super.startActivity(intent)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }
}
