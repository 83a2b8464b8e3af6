/*
 * Shows and edits a player's game settings: privacy and notification switches stored on the
 * server, vibration and sound choices stored locally, and keyboard colours previewed on two
 * read-only GameKeyboard views. onCreate builds the option rows through iniView, which records
 * each row's view id and JSON key in mSettingsMap and its layout in mRadioButtonsMap. It then
 * fills the switches from the saved instance state or from an HTTP_SETTINGS_LIST request, both
 * through showSettings. getSettings turns the current switch states back into a JSON object of
 * "true"/"false" strings, and mPrevSettings holds the last loaded or saved snapshot so
 * settigsHasChanged can compare the two as text. Leaving by back, the fab or onLeaveSettings goes
 * through openMainMenu, which offers to save first when they differ; spinner choices skip that
 * path and are written to Game's localSettings at once.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpCallback
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpRequest
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.config.Routes
import fuka.michal.slovnifotbal2019.backend.config.ServerConfig
import fuka.michal.slovnifotbal2019.backend.config.UserSettings
import fuka.michal.slovnifotbal2019.backend.players.Player
import fuka.michal.slovnifotbal2019.backend.utils.AudioManager
import fuka.michal.slovnifotbal2019.backend.utils.Fonts
import fuka.michal.slovnifotbal2019.backend.utils.SecuredPreferences
import fuka.michal.slovnifotbal2019.backend.db.local_settings.LocalSettingsManager
import fuka.michal.slovnifotbal2019.frontend.activities.game.BaseMenuActivity
import fuka.michal.slovnifotbal2019.frontend.custom.AnimatedCheckBox
import fuka.michal.slovnifotbal2019.frontend.custom.AnimatedRadioButton
import fuka.michal.slovnifotbal2019.frontend.dialogs.ErrorDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.InfoDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.KeyboardColorDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.YesNoDialog
import fuka.michal.slovnifotbal2019.frontend.game.GameKeyboard
import fuka.michal.slovnifotbal2019.frontend.game.WordView
import fuka.michal.slovnifotbal2019.frontend.notification.NotificationView
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.NotificationCompetitiveStart
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.NotificationFriendConnect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

class SettingsActivity : BaseMenuActivity() {
    /**
     * Maps each option row's view id to the key used for that row in the settings JSON; the key
     * text equals the row's id resource name. It is filled once in iniView and read by
     * showSettings and getSettings.
     */
    private val mSettingsMap = HashMap<Int, String>()
    /**
     * Holds every option row layout, radio and checkbox alike, in the order iniView adds them; it
     * is used for label fonts, for forwarding label taps and for finding the other members of a
     * radio group.
     */
    val mRadioButtonsMap = ArrayList<ConstraintLayout>()
    /**
     * Snapshot from getSettings, taken after settings are shown or saved. It stays null until
     * then, and its text is then "null", so settigsHasChanged reports a change.
     */
    var mPrevSettings: JSONObject? = null
    var mRewarded = false
    /**
     * Set to true once settings have been shown, either from the saved state or from the server
     * reply.
     */
    var mSettingsLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        // Called here before iniView and again at the end of onCreate; each call posts fresh
        // preview setup and replaces the two colour button listeners.
        setKeyboardSettings()
        iniView()

        // The fab does not leave directly; openMainMenu first checks for unsaved changes.
        findViewById<View>(R.id.fab).setOnClickListener {
            openMainMenu()
        }

        // verification process UI
        findViewById<View>(R.id.btnOpenVerification).setOnClickListener {
            val intent = Intent(this, PhoneVerificationActivity::class.java);
            startActivity(intent);
            // finishAffinity closes this activity and those below it in the task, so the
            // verification screen starts without this one behind it.
            finishAffinity();
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
        // Three cases: verified users never see the verification row, administrators or users with
        // the server flag see it, and anyone else keeps the layout's own visibility.
        if (Game.getInstance().verificated) {
            findViewById<View>(R.id.settings_account_verification).visibility = View.GONE;
        } else if (Game.getInstance().isAdministrator || ServerConfig.instance.showPhoneVerification) {
            findViewById<View>(R.id.settings_account_verification).visibility = View.VISIBLE;
        }
        if (Game.getInstance().isAdministrator) {
            findViewById<View>(R.id.settings_credit).visibility = View.VISIBLE;
            findViewById<View>(R.id.btnGetSmsBalance).setOnClickListener {
                mProgressDialog?.setText("${"Zjišťuji stav SMS kreditu. Čekejte prosím."}");
                mProgressDialog?.show();
                val me = this;
                // The request runs on Dispatchers.Default so req.post can block without holding
                // the UI thread; every view change is sent back through runOnUiThread.
                CoroutineScope(Dispatchers.Default).launch {
                    val error = "${"Neznámá chyba."}";
                    val data = JSONObject();
                    try {
                        val req = HttpRequest(me);
                        // Posts an empty JSON body; the reply must carry a numeric credit field,
                        // or getDouble throws and the error path runs.
                        val res = req.post(Routes.HTTP_VERIFICATION_BALANCE, data);
                        runOnUiThread {
                            val dialog = InfoDialog(me);
                            // The credit is multiplied by 27.21 and formatted to two decimals with
                            // the default locale, so a credit of 10.0 shows as 272.10, or 272,10
                            // where the locale uses a comma.
                            dialog.setText("${"Kredit je"} ${String.format("%.2f", res.getDouble("credit") * 27.21)} CZK. ${"Toto vidí pouze administrátor. Částka vyjadřuje kredit zůstávající pro verifikaci uživatelů pomocí SMS kódu."}");
                            dialog.show();
                        }
                    } catch (e: Error) {
                        showError(e.message ?: error);
                    } catch (e: Exception) {
                        showError(e.message ?: error);
                    }
                    // Runs after both the success and the failure path, so the progress dialog is
                    // hidden either way.
                    runOnUiThread {
                        mProgressDialog?.hide();
                    }
                }
            }

        } else {
            findViewById<View>(R.id.settings_credit).visibility = View.GONE;
        }

        // The do-while(false) block exists so that break can skip the server request once saved
        // settings were restored; a missing key or a parse failure falls through to the request.
        do {
            if (savedInstanceState != null) {
                if (savedInstanceState.containsKey("settings")) {
                    try {
                        // The stored string is mPrevSettings as text. If that was null the string
                        // is "null", JSONObject rejects it, the error is logged and the settings
                        // are fetched from the server instead.
                        val settings = JSONObject(savedInstanceState.getString("settings")!!);
                        showSettings(settings);
                        mSettingsLoaded = true;
                        break;
                    } catch (e: Exception) {
                        Log.e(Config.TAG, "Error while restoring settings." + e.message);
                    }
                }
            }

            val data = JSONObject();
            // The request carries only the user id taken from Game.
            data.put("user_id", Game.getInstance().id);
            val req = HttpRequest(this);
            // showSettings reads the reply by the keys held in mSettingsMap, so any other fields
            // in it are ignored.
            req.doPostRequest(Routes.HTTP_SETTINGS_LIST, data, object : HttpCallback() {
                override fun onOk(res: JSONObject) {
                    runOnUiThread {
                        mSettingsLoaded = true;
                        // Dismisses the progress dialog held by the base activity before the rows
                        // are filled.
                        mProgressDialog!!.dismiss();
                        showSettings(res);
                    }
                }

                // On failure nothing is shown to edit; the error dialog's OK button leads through
                // openMainMenu, and the dialog is also handed to Game through addDialog.
                override fun onError(e: Error) {
                    runOnUiThread {
                        mProgressDialog!!.dismiss();
                        val dialog = ErrorDialog(this@SettingsActivity).setupHandler(R.id.btnOk, {
                            openMainMenu();
                        }) as ErrorDialog;
                        dialog.setText("${"Nepodařilo se načíst nastavení hry. Opakujte prosím akci později."}").showDialog()
                        Game.getInstance().addDialog(dialog);
                    }
                }

                // Passes the unauthorized case on to the activity's own onUnauthorized handler.
                override fun onUnauthorized() {
                    this@SettingsActivity.onUnauthorized();
                }
            });
        } while (false);

        // These lines run right after the request is started, without waiting for its reply.
        val myKeyboard = findViewById<GameKeyboard>(R.id.myKeyboardPreview);
        val opponentKeyboard = findViewById<GameKeyboard>(R.id.opponentKeyboardPreview);
        myKeyboard.setSmaller();
        opponentKeyboard.setSmaller();
        // Repeats the preview setup after both keyboards have been set to the smaller size.
        setKeyboardSettings();
    }

    /**
     * Can be called from any thread: it logs at once and shows the ErrorDialog on the UI thread.
     */
    internal fun showError(err: String) {
        Log.e(Config.TAG, "Error " + err);
        val me = this@SettingsActivity;
        runOnUiThread {
            ErrorDialog(me).setText(err).show()
        }
    }

    /**
     * Sets up both keyboard previews from the current colours and wires the two colour buttons;
     * each colour callback calls it again so that a change shows at once.
     */
    internal fun setKeyboardSettings() {
        val myKeyboard = findViewById<GameKeyboard>(R.id.myKeyboardPreview);
        val opponentKeyboard = findViewById<GameKeyboard>(R.id.opponentKeyboardPreview);
        // The setup is posted to the view's queue, so it runs later on the UI thread rather than
        // inside this call.
        myKeyboard.post {
            myKeyboard.notClickable();
            myKeyboard.setAsMy();
            // Both previews get the same fixed letter string, the same nine letters left to use
            // and a yellow count of 3, so they differ only in the my/opponent styling.
            myKeyboard.ini("AATRLŘJCTÁK");
            opponentKeyboard.setSmaller();
            var left = JSONArray();
            left.put("A");
            left.put("T");
            left.put("R");
            left.put("L");
            left.put("K");
            left.put("J");
            left.put("C");
            left.put("T");
            left.put("A");
            myKeyboard.setLeftToUse(left);
            myKeyboard.setYellowsCount(3);
        }
        opponentKeyboard.post {
            opponentKeyboard.setAsOpponent();
            opponentKeyboard.notClickable();
            opponentKeyboard.setSmaller();
            opponentKeyboard.ini("AATRLŘJCTÁK");
            var left = JSONArray();
            left.put("A");
            left.put("T");
            left.put("R");
            left.put("L");
            left.put("K");
            left.put("J");
            left.put("C");
            left.put("T");
            left.put("A");
            opponentKeyboard.setLeftToUse(left);
            opponentKeyboard.setYellowsCount(3);
        }

        val me = this;
        // Picking a colour stores the normal and pressed colours under the MY_KEYBOARD keys in
        // SecuredPreferences, reruns this method to redraw the previews, and refreshes WordView's
        // drawables with the same call iniView makes.
        findViewById<View>(R.id.myKbSettings).setOnClickListener {
            val dialog = KeyboardColorDialog(me);
            dialog.setCallback(object : KeyboardColorDialog.KeyboardCallback {
                override fun onColorChange(c1: Int, c1Pressed: Int) {
                    SecuredPreferences.getInstance(me).put(LocalSettingsManager.MY_KEYBOARD_COLOR, c1);
                    SecuredPreferences.getInstance(me).put(LocalSettingsManager.MY_KEYBOARD_COLOR_PRESSED, c1Pressed);
                    me.setKeyboardSettings();
                    WordView.iniDrawables(me, true);
                }
            });
            dialog.start();
            dialog.show();
        }
        // Works like the handler above for the opponent keyboard, with the dialog switched to
        // opponent mode and the colours stored under the OPPONENT_KEYBOARD keys.
        findViewById<View>(R.id.opponentKbSettings).setOnClickListener {
            val dialog = KeyboardColorDialog(me);
            dialog.setAsOpponent();
            dialog.setCallback(object : KeyboardColorDialog.KeyboardCallback {
                override fun onColorChange(c1: Int, c1Pressed: Int) {
                    SecuredPreferences.getInstance(me).put(LocalSettingsManager.OPPONENT_KEYBOARD_COLOR, c1);
                    SecuredPreferences.getInstance(me).put(LocalSettingsManager.OPPONENT_KEYBOARD_COLOR_PRESSED, c1Pressed);
                    me.setKeyboardSettings();
                    WordView.iniDrawables(me, true);
                }
            });
            dialog.start();
            dialog.show();
        }
    }

    /**
     * Back goes through openMainMenu so that unsaved changes prompt before leaving.
     */
    override fun onBackPressed() {
        openMainMenu()
    }

    /**
     * Public entry that takes the same path as the back button.
     */
    fun onLeaveSettings() {
        onBackPressed()
    }

    /**
     * Sends the current switches to the server. While it waits, cancelling the progress dialog
     * leaves the screen without saving.
     */
    fun onSettingsSave() {
        val me = this;
        mProgressDialog!!.setText(resources.getString(R.string.saving_settings)).show();
        mProgressDialog!!.setCancelAction {
            me.leave();
        }
        val data = JSONObject();
        // The snapshot is taken once and reused in the callback, so taps made before the reply do
        // not change what becomes mPrevSettings.
        val settings = getSettings();
        data.put("settings", settings);
        data.put("user_id", Game.getInstance().id);
        Log.e(Config.TAG, settings.toString());
        HttpRequest(this).doPostRequest(Routes.HTTP_SETTINGS_STORE, data, object : HttpCallback() {
            override fun onOk(res: JSONObject) {
                runOnUiThread {
                    // mPrevSettings is updated before openMainMenu runs, so settigsHasChanged
                    // returns false and the menu opens without asking again; Game receives the
                    // same object wrapped in UserSettings.
                    me.mPrevSettings = settings;
                    Game.getInstance().setUserSettings(UserSettings(settings));
                    me.openMainMenu();
                    mProgressDialog!!.dismiss();
                }
            }

            // On failure the user stays on the screen with the edits intact and can try again.
            override fun onError(e: Error) {
                runOnUiThread {
                    mProgressDialog!!.dismiss();
                    ErrorDialog(me).setText(resources.getString(R.string.error_store_settings)).showDialog()
                }
            }

            override fun onUnauthorized() {
                me.onUnauthorized();
            }
        });
    }

    /**
     * Starts the main menu with from_activity set to SettingsActivity and plays the slide
     * animation; this activity is not finished here.
     */
    private fun leave() {
        val intent = Intent(baseContext, MainMenuActivity::class.java)
        intent.putExtra("from_activity", "SettingsActivity")
        super.startActivity(intent)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    /**
     * A row is turned on only when its key is present and its value reads as "true"; a missing
     * key, "false" or any other text turns it off. A JSON boolean true also reads as "true"
     * through getString. The snapshot is taken after every row is set, so it matches what is now
     * shown.
     */
    private fun showSettings(res: JSONObject) {
        for ((k, v) in mSettingsMap) {
            var bool = false;
            if (res.has(v)) {
                val rbValue = res.getString(v);
                bool = rbValue == "true";
            }
            val rb = findViewById<View>(k);
            val btn = findButton(rb);
            if (btn is AnimatedRadioButton) {
                btn.isChecked = bool;
                continue;
            }
            if (btn is AnimatedCheckBox) {
                btn.isChecked = bool;
                continue;
            }
        }
        setupLocalSettings();
        mPrevSettings = getSettings();
    }

    /**
     * Each option row gets its JSON key in mSettingsMap, a label, a change listener and a place in
     * mRadioButtonsMap. Radio rows are tagged with a group number, 1 for who may invite and 2 for
     * who may message, and onRadioCheckedChange uses that tag to keep one choice per group.
     */
    private fun iniView() {
        val me = this;
        val INVITATION_RB = 1;
        val MESSAGE_RB = 2;
        // The key string is written by hand and is used as the JSON key both when reading the
        // server reply and when saving, so it must stay in step with the server.
        mSettingsMap[findViewById<ViewGroup>(R.id.rbEverybodyCanInvite).id] = "rbEverybodyCanInvite";
        findTextView(findViewById<View>(R.id.rbEverybodyCanInvite)).text = resources.getString(R.string.settings_1);
        findRadioButton(findViewById<View>(R.id.rbEverybodyCanInvite)).setOnCheckedChangeListener({ _: CompoundButton?, isChecked: Boolean -> me.onRadioCheckedChange(me.findViewById<View>(R.id.rbEverybodyCanInvite), isChecked); })
        findViewById<ViewGroup>(R.id.rbEverybodyCanInvite).tag = INVITATION_RB;
        mRadioButtonsMap.add(findViewById<ConstraintLayout>(R.id.rbEverybodyCanInvite));


        mSettingsMap[findViewById<ViewGroup>(R.id.rbFriendCanInvite).id] = "rbFriendCanInvite";
        findTextView(findViewById<View>(R.id.rbFriendCanInvite)).text = resources.getString(R.string.settings_2);
        findRadioButton(findViewById<View>(R.id.rbFriendCanInvite)).setOnCheckedChangeListener({ _: CompoundButton?, isChecked: Boolean -> me.onRadioCheckedChange(me.findViewById<View>(R.id.rbFriendCanInvite), isChecked); })
        findViewById<ViewGroup>(R.id.rbFriendCanInvite).tag = INVITATION_RB;
        mRadioButtonsMap.add(findViewById<ConstraintLayout>(R.id.rbFriendCanInvite));


        mSettingsMap[findViewById<ViewGroup>(R.id.rbNoneCanInvite).id] = "rbNoneCanInvite";
        findTextView(findViewById<View>(R.id.rbNoneCanInvite)).text = resources.getString(R.string.settings_3);
        findRadioButton(findViewById<View>(R.id.rbNoneCanInvite)).setOnCheckedChangeListener({ _: CompoundButton?, isChecked: Boolean -> me.onRadioCheckedChange(me.findViewById<View>(R.id.rbNoneCanInvite), isChecked); })
        findViewById<ViewGroup>(R.id.rbNoneCanInvite).tag = INVITATION_RB;
        mRadioButtonsMap.add(findViewById<ConstraintLayout>(R.id.rbNoneCanInvite));



        mSettingsMap[findViewById<ViewGroup>(R.id.rbEverybodyCanMessage).id] = "rbEverybodyCanMessage";
        findTextView(findViewById<View>(R.id.rbEverybodyCanMessage)).text = resources.getString(R.string.settings_5);
        findRadioButton(findViewById<View>(R.id.rbEverybodyCanMessage)).setOnCheckedChangeListener({ _: CompoundButton?, isChecked: Boolean -> me.onRadioCheckedChange(me.findViewById<View>(R.id.rbEverybodyCanMessage), isChecked); })
        findViewById<ViewGroup>(R.id.rbEverybodyCanMessage).tag = MESSAGE_RB;
        mRadioButtonsMap.add(findViewById<ConstraintLayout>(R.id.rbEverybodyCanMessage));


        mSettingsMap[findViewById<ViewGroup>(R.id.rbFriendCanMessage).id] = "rbFriendCanMessage";
        findTextView(findViewById<View>(R.id.rbFriendCanMessage)).text = resources.getString(R.string.settings_6);
        findRadioButton(findViewById<View>(R.id.rbFriendCanMessage)).setOnCheckedChangeListener({ _: CompoundButton?, isChecked: Boolean -> me.onRadioCheckedChange(me.findViewById<View>(R.id.rbFriendCanMessage), isChecked); })
        findViewById<ViewGroup>(R.id.rbFriendCanMessage).tag = MESSAGE_RB;
        mRadioButtonsMap.add(findViewById<ConstraintLayout>(R.id.rbFriendCanMessage));


        mSettingsMap[findViewById<ViewGroup>(R.id.rbNoneCanMessage).id] = "rbNoneCanMessage";
        findTextView(findViewById<View>(R.id.rbNoneCanMessage)).text = resources.getString(R.string.settings_7);
        findRadioButton(findViewById<View>(R.id.rbNoneCanMessage)).setOnCheckedChangeListener({ _: CompoundButton?, isChecked: Boolean -> me.onRadioCheckedChange(me.findViewById<View>(R.id.rbNoneCanMessage), isChecked); })
        findViewById<ViewGroup>(R.id.rbNoneCanMessage).tag = MESSAGE_RB;
        mRadioButtonsMap.add(findViewById<ConstraintLayout>(R.id.rbNoneCanMessage));



        // Checkbox rows share the radio listener, but with a null tag they join no group, so the
        // listener only recolours their label.
        mSettingsMap[findViewById<ViewGroup>(R.id.cbNotifConnectedFriend).id] = "cbNotifConnectedFriend";
        findTextView(findViewById<View>(R.id.cbNotifConnectedFriend)).text = "${"Upozornit, když se připojí kamarád"}";
        findCheckBox(findViewById<View>(R.id.cbNotifConnectedFriend)).setOnCheckedChangeListener({ _: CompoundButton?, isChecked: Boolean -> me.onRadioCheckedChange(me.findViewById<View>(R.id.cbNotifConnectedFriend), isChecked); })
        mRadioButtonsMap.add(findViewById<ConstraintLayout>(R.id.cbNotifConnectedFriend));
        findViewById<ViewGroup>(R.id.cbNotifConnectedFriend).tag = null;

        mSettingsMap[findViewById<ViewGroup>(R.id.cbNotifOpenedCompetitiveGame).id] = "cbNotifOpenedCompetitiveGame";
        findTextView(findViewById<View>(R.id.cbNotifOpenedCompetitiveGame)).text = "${"Upozornit, když se otevře kompetitivní hra"}";
        findCheckBox(findViewById<View>(R.id.cbNotifOpenedCompetitiveGame)).setOnCheckedChangeListener({ _: CompoundButton?, isChecked: Boolean -> me.onRadioCheckedChange(me.findViewById<View>(R.id.cbNotifOpenedCompetitiveGame), isChecked); })
        mRadioButtonsMap.add(findViewById<ConstraintLayout>(R.id.cbNotifOpenedCompetitiveGame));
        findViewById<ViewGroup>(R.id.cbNotifOpenedCompetitiveGame).tag = null;

        mSettingsMap[findViewById<ViewGroup>(R.id.cbShowMeaning).id] = "cbShowMeaning";
        findTextView(findViewById<View>(R.id.cbShowMeaning)).text = "${"Zobrazit význam složeného slova"}";
        findCheckBox(findViewById<View>(R.id.cbShowMeaning)).setOnCheckedChangeListener({ _: CompoundButton?, isChecked: Boolean -> me.onRadioCheckedChange(me.findViewById<View>(R.id.cbShowMeaning), isChecked); })
        mRadioButtonsMap.add(findViewById<ConstraintLayout>(R.id.cbShowMeaning));
        findViewById<ViewGroup>(R.id.cbShowMeaning).tag = null;

        // Runs after all nine rows have been added, so every label gets the bold font.
        for (view in mRadioButtonsMap)
            findTextView(view).setTypeface(Fonts.avenirBlack(), Typeface.BOLD)

        findViewById<TextView>(R.id.tvNotifPreviewFriendConnected).typeface = Fonts.avenirHeavy();
        findViewById<View>(R.id.tvNotifPreviewFriendConnected).setOnClickListener {
            // Builds a throwaway player whose name ends in a number from 0 to 999, since
            // Math.random() stays below 1, and pushes a sample friend-connected notification.
            val p = Player("Hráč " + (Math.random() * 1000).toInt(), "123");
            p.avatarId = "base"
            NotificationView.addNotification(NotificationFriendConnect(p), true);
        }

        findViewById<TextView>(R.id.tvNotifPreviewCompetitiveGame).typeface = Fonts.avenirHeavy()
        findViewById<View>(R.id.tvNotifPreviewCompetitiveGame).setOnClickListener {
            NotificationView.addNotification(NotificationCompetitiveStart(), true);
        }


        // Reminders
        val arr = arrayOf("Bez vibrací", "Jednoduché vibrace", "Dvojité vibrace", "Trojité vibrace", "Dlouhá vibrace");
        // Each vibration spinner offers the five entries of arr, positions 0 to 4; the stored
        // position is read from localSettings, with 0 as the default.
        findViewById<Spinner>(R.id.spDupliciteWords).adapter = ArrayAdapter(applicationContext, R.layout.simple_list_app, arr);
        findViewById<Spinner>(R.id.spDupliciteWords).setSelection(Game.getInstance().localSettings.getInt("spDupliciteWords", 0), false); // not active
        // The listener is attached in a posted runnable, after setSelection above, so the restored
        // position is set before any listener exists. Each choice is saved at once under the
        // spinner's key; positions 1 to 4 are passed to vibrate as a sample, and position 0 plays
        // nothing.
        findViewById<Spinner>(R.id.spDupliciteWords).post {
            findViewById<Spinner>(R.id.spDupliciteWords).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    Game.getInstance().localSettings.setValue("spDupliciteWords", position);
                    if (position > 0)
                        Game.getInstance().vibrationUtils.vibrate(position);
                }
            }
        }

        // Follows the same pattern as spDupliciteWords, stored under the spOnlineStart key.
        findViewById<Spinner>(R.id.spOnlineStart).adapter = ArrayAdapter(applicationContext, R.layout.simple_list_app, arr);
        findViewById<Spinner>(R.id.spOnlineStart).setSelection(Game.getInstance().localSettings.getInt("spOnlineStart", 0), false); // not active
        findViewById<Spinner>(R.id.spOnlineStart).post {
            findViewById<Spinner>(R.id.spOnlineStart).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    Game.getInstance().localSettings.setValue("spOnlineStart", position);
                    if (position > 0)
                        Game.getInstance().vibrationUtils.vibrate(position);
                }
            }
        }
        // The accepted, rejected and invitation spinners repeat the pattern, each under its own
        // key.
        findViewById<Spinner>(R.id.spAcceptedWords).adapter = ArrayAdapter(applicationContext, R.layout.simple_list_app, arr);
        findViewById<Spinner>(R.id.spAcceptedWords).setSelection(Game.getInstance().localSettings.getInt("spAcceptedWords", 0), false); // not active
        findViewById<Spinner>(R.id.spAcceptedWords).post {
            findViewById<Spinner>(R.id.spAcceptedWords).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    Game.getInstance().localSettings.setValue("spAcceptedWords", position);
                    if (position > 0)
                        Game.getInstance().vibrationUtils.vibrate(position);
                }
            }
        }
        findViewById<Spinner>(R.id.spRejectedWords).adapter = ArrayAdapter(applicationContext, R.layout.simple_list_app, arr);
        findViewById<Spinner>(R.id.spRejectedWords).setSelection(Game.getInstance().localSettings.getInt("spRejectedWords", 0), false); // not active
        findViewById<Spinner>(R.id.spRejectedWords).post {
            findViewById<Spinner>(R.id.spRejectedWords).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    Game.getInstance().localSettings.setValue("spRejectedWords", position);
                    if (position > 0)
                        Game.getInstance().vibrationUtils.vibrate(position);
                }
            }
        }
        findViewById<Spinner>(R.id.spInvitation).adapter = ArrayAdapter(applicationContext, R.layout.simple_list_app, arr);
        findViewById<Spinner>(R.id.spInvitation).setSelection(Game.getInstance().localSettings.getInt("spInvitation", 0), false); // not active
        findViewById<Spinner>(R.id.spInvitation).post {
            findViewById<Spinner>(R.id.spInvitation).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    Game.getInstance().localSettings.setValue("spInvitation", position);
                    if (position > 0)
                        Game.getInstance().vibrationUtils.vibrate(position);
                }
            }
        }
        // Sounds
        val arr2 = arrayOf("Bez zvuku", "Zvuk 1", "Zvuk 2", "Zvuk 3", "Zvuk 4", "Zvuk 5", "Zvuk 6", "Zvuk 7");
        // Sound spinners use the eight entries of arr2, positions 0 to 7. Choosing 1 to 7 stores
        // the position and plays it through AudioManager.play, while 0 is only stored.
        findViewById<Spinner>(R.id.sbSoundChar).adapter = ArrayAdapter(applicationContext, R.layout.simple_list_app, arr2);
        findViewById<Spinner>(R.id.sbSoundChar).setSelection(Game.getInstance().localSettings.getInt("sbSoundChar", 0), false); // not active
        findViewById<Spinner>(R.id.sbSoundChar).post {
            findViewById<Spinner>(R.id.sbSoundChar).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    Game.getInstance().localSettings.setValue("sbSoundChar", position);
                    if (position > 0)
                        AudioManager.play(me, position);
                }
            }
        }
        findViewById<Spinner>(R.id.sbSoundOnlineStart).adapter = ArrayAdapter(applicationContext, R.layout.simple_list_app, arr2);
        findViewById<Spinner>(R.id.sbSoundOnlineStart).setSelection(Game.getInstance().localSettings.getInt("sbSoundOnlineStart", 0), false); // not active
        findViewById<Spinner>(R.id.sbSoundOnlineStart).post {
            findViewById<Spinner>(R.id.sbSoundOnlineStart).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    Game.getInstance().localSettings.setValue("sbSoundOnlineStart", position);
                    if (position > 0)
                        AudioManager.play(me, position);
                }
            }
        }
        findViewById<Spinner>(R.id.sbSoundInvitation).adapter = ArrayAdapter(applicationContext, R.layout.simple_list_app, arr2);
        findViewById<Spinner>(R.id.sbSoundInvitation).setSelection(Game.getInstance().localSettings.getInt("sbSoundInvitation", 0), false); // not active
        findViewById<Spinner>(R.id.sbSoundInvitation).post {
            findViewById<Spinner>(R.id.sbSoundInvitation).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    Game.getInstance().localSettings.setValue("sbSoundInvitation", position);
                    if (position > 0)
                        AudioManager.play(me, position);
                }
            }
        }
        findViewById<Spinner>(R.id.sbSoundDeclined).adapter = ArrayAdapter(applicationContext, R.layout.simple_list_app, arr2);
        findViewById<Spinner>(R.id.sbSoundDeclined).setSelection(Game.getInstance().localSettings.getInt("sbSoundDeclined", 0), false); // not active
        findViewById<Spinner>(R.id.sbSoundDeclined).post {
            findViewById<Spinner>(R.id.sbSoundDeclined).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    Game.getInstance().localSettings.setValue("sbSoundDeclined", position);
                    if (position > 0)
                        AudioManager.play(me, position);
                }
            }
        }
        findViewById<Spinner>(R.id.sbSoundAccepted).adapter = ArrayAdapter(applicationContext, R.layout.simple_list_app, arr2);
        findViewById<Spinner>(R.id.sbSoundAccepted).setSelection(Game.getInstance().localSettings.getInt("sbSoundAccepted", 0), false); // not active
        findViewById<Spinner>(R.id.sbSoundAccepted).post {
            findViewById<Spinner>(R.id.sbSoundAccepted).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    Game.getInstance().localSettings.setValue("sbSoundAccepted", position);
                    if (position > 0)
                        AudioManager.play(me, position);
                }
            }
        }
        findViewById<Spinner>(R.id.sbDupliciteAccepted).adapter = ArrayAdapter(applicationContext, R.layout.simple_list_app, arr2);
        findViewById<Spinner>(R.id.sbDupliciteAccepted).setSelection(Game.getInstance().localSettings.getInt("sbDupliciteAccepted", 0), false); // not active
        findViewById<Spinner>(R.id.sbDupliciteAccepted).post {
            findViewById<Spinner>(R.id.sbDupliciteAccepted).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    Game.getInstance().localSettings.setValue("sbDupliciteAccepted", position);
                    if (position > 0)
                        AudioManager.play(me, position);
                }
            }
        }

        // Prepares WordView's drawables with the same call the colour callbacks make after a
        // change.
        WordView.iniDrawables(this, true);
        // Runs last, once mRadioButtonsMap holds every row.
        setupTextViewListeners();
    }

    private fun setupTextViewListeners() {
        for (view in mRadioButtonsMap)
            setupTVListenerFor(view);
    }

    /**
     * Makes a tap on the label act as a tap on the row's radio button or checkbox through
     * performClick.
     */
    private fun setupTVListenerFor(view: ConstraintLayout) {
        val tv = findTextView(view);
        val btn = findButton(view);
        tv.setOnClickListener {
            btn.performClick();
        };
    }

    /**
     * Returns the first direct child that is a TextView but not one of the animated widgets, so
     * the label is found even when the button comes first. It throws Error when the row has no
     * such child, and no caller in this class catches it.
     */
    private fun findTextView(view: View): TextView {
        val v = view as ConstraintLayout;
        for (i in 0 until v.childCount) {
            val childView = v.getChildAt(i);
            if (childView is TextView)
                if (childView !is AnimatedRadioButton && childView !is AnimatedCheckBox)
                    return childView;
        }
        throw Error("Not found radio nor checkbox.");
    }

    /**
     * Only direct children are searched, so a row whose button sits inside a nested layout throws.
     */
    private fun findRadioButton(view: View): AnimatedRadioButton {
        val v = view as ConstraintLayout;
        for (i in 0 until v.childCount) {
            val childView = v.getChildAt(i);
            if (childView is AnimatedRadioButton)
                return childView;
        }
        throw Error("Not found radio nor checkbox.");
    }

    private fun findCheckBox(view: View): AnimatedCheckBox {
        val v = view as ConstraintLayout;
        for (i in 0 until v.childCount) {
            val childView = v.getChildAt(i);
            if (childView is AnimatedCheckBox)
                return childView;
        }
        throw Error("Not found radio nor checkbox.");
    }

    /**
     * Returns whichever animated widget comes first among the direct children, which lets
     * showSettings and getSettings treat radio and checkbox rows alike.
     */
    private fun findButton(view: View): View {
        val v = view as ConstraintLayout;
        for (i in 0 until v.childCount) {
            val childView = v.getChildAt(i);
            if (childView is AnimatedRadioButton)
                return childView;
            if (childView is AnimatedCheckBox)
                return childView;
        }
        throw Error("Not found radio nor checkbox.");
    }

    /**
     * Colours the label green when the row is on and dark gray when it is off. When a row with an
     * Int tag turns on, every other row with the same tag is unchecked. For example, checking
     * rbFriendCanInvite (tag 1) unchecks rbEverybodyCanInvite and rbNoneCanInvite and leaves the
     * tag 2 message rows alone. Each uncheck calls back here with false, which only grays that
     * label.
     */
    private fun onRadioCheckedChange(v: View?, isChecked: Boolean) {
        if (!isChecked) {
            findTextView(v!!).setTextColor(ContextCompat.getColor(this, R.color.v2_color_dkgray))
            return;
        }
        findTextView(v!!).setTextColor(ContextCompat.getColor(this, R.color.v2_color_green))
        if (v.tag is Int) {
            val rbId = v.tag as Int;
            for (rb in mRadioButtonsMap) {
                // Skips checkbox rows with a null tag, rows of the other group and the row that
                // was just checked.
                if (rb.tag !is Int || rb.tag != rbId || rb.id == v.id)
                    continue;
                findRadioButton(rb).isChecked = false;
            }
        }
    }

    /**
     * When there are changes, a YesNoDialog offers to save, where yes saves and leaves only on
     * success, or no leaves and drops the edits; with no changes it leaves at once.
     */
    private fun openMainMenu() {
        val me = this;
        if (settigsHasChanged()) {
            val dialog: YesNoDialog = YesNoDialog(me).setSkipable("YN_Settings");
            dialog.setTitle(resources.getString(R.string.dialog_settings_title))
            dialog.setText(resources.getString(R.string.dialog_settings_text))
            dialog.setupHandler(R.id.btnYes, {
                me.onSettingsSave();
            })
            dialog.setupHandler(R.id.btnNo, {
                me.leave();
            })
            dialog.show();
            return;
        }
        leave()
    }

    /**
     * Reads every row in mSettingsMap into an object of "true"/"false" strings keyed by the row's
     * name.
     */
    private fun getSettings(): JSONObject {
        val res = JSONObject();
        Log.e("TAG", "Here ...");
        for ((k, v) in mSettingsMap) {
            val rb = findViewById<View>(k);
            val btn = findButton(rb);
            if (btn is AnimatedRadioButton) {
                res.put(v, if (btn.isChecked) "true" else "false");
                continue;
            }
            if (btn is AnimatedCheckBox) {
                res.put(v, if (btn.isChecked) "true" else "false");
                continue;
            }
        }
        return res;
    }

    /**
     * Saves only the last loaded or saved snapshot, not unsaved edits, so after a restore the rows
     * show that snapshot.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState);
        outState.putString("settings", mPrevSettings.toString())
    }

    /**
     * Compares the two objects as text. Both sides come from getSettings over the same unchanged
     * mSettingsMap, so keys are put in the same order and only a changed value makes them differ.
     * Before settings load, mPrevSettings is null and this returns true.
     */
    private fun settigsHasChanged(): Boolean {
        return getSettings().toString() != mPrevSettings.toString()
    }


    /**
     * Clears the inherited mKeepAlive flag after the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        mKeepAlive.set(false);
    }

    private fun setupLocalSettings() {
    }

    fun iniSettings() {

    }
}
