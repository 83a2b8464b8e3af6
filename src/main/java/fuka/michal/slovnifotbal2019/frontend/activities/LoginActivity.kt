/*
 * Runs the app's login screen, which takes a name and password, a Google sign-in or a stored
 * session, and ends by opening the main menu, an update screen or a disconnect screen. A login
 * handler (BaseLogin) calls back through LoginCallback. onLogged reads a stored token and posts it
 * to the check-token route. A good answer leads to doSocketLogin, which connects the game socket
 * on a worker thread. A successful connect loads local settings and opens the menu. The Game and
 * SocketClient singletons and SecuredPreferences carry state between the steps, and UI work is
 * sent back through runOnUiThread.
 */
package fuka.michal.slovnifotbal2019.frontend.activities

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Handler
import android.transition.TransitionManager
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.okhttp.OkHttpClient
import com.squareup.okhttp.Request

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.authentication.Auth
import fuka.michal.slovnifotbal2019.backend.authentication.BaseLogin
import fuka.michal.slovnifotbal2019.backend.authentication.GoogleLogin
import fuka.michal.slovnifotbal2019.backend.authentication.LoginCallback
import fuka.michal.slovnifotbal2019.backend.authentication.PasswordLogin
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpCallback
import fuka.michal.slovnifotbal2019.backend.comunication.http.HttpRequest
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketCallback
import fuka.michal.slovnifotbal2019.backend.comunication.socket.SocketClient
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.backend.config.Routes
import fuka.michal.slovnifotbal2019.backend.config.ServerConfig
import fuka.michal.slovnifotbal2019.backend.db.local_settings.LocalSettingsManager
import fuka.michal.slovnifotbal2019.backend.utils.AvatarColor
import fuka.michal.slovnifotbal2019.backend.utils.ID
import fuka.michal.slovnifotbal2019.backend.utils.SecuredPreferences
import fuka.michal.slovnifotbal2019.frontend.dialogs.AdministratorMessageDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.ErrorDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.ProgressDialog
import fuka.michal.slovnifotbal2019.frontend.dialogs.ToastDialog

import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * Acts as the LoginCallback for whichever login handler is active, so handler results come back
 * into onLogged, onError and onCancel.
 */
class LoginActivity : AppCompatActivity(), LoginCallback {
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Counts taps on the logo; the eleventh tap switches the server config and resets the count to
     * 0.
     */
    private var mTestServerClicks : Int = 0
    /**
     * Written only by setLanguage, which also saves it under the "language" preference.
     */
    private var language: String = "cz"
    /**
     * The handler for the current attempt: PasswordLogin from the login button, GoogleLogin from
     * the Google image, or one found by autoLogin. The later steps read its id and display name,
     * so they need it to be non-null.
     */
    private var mLoginAuthority: BaseLogin? = null
    /**
     * Created in onCreate before autoLogin can use it; the later steps rely on that with !!.
     */
    var mProgressDialog: ProgressDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        MobileAds.initialize(this) { }

        // Game setup runs before any other use of Game in this method. leave() drops any socket
        // session left from an earlier screen, so a new login starts from a clean connection.
        Game.getInstance().doSetup(this.applicationContext)
        val socketClient = SocketClient.getInstance()
        socketClient.leave()

        Game.getInstance().vibrationUtils.initialize(this);

        // Hidden switch: each tap raises the counter, and the branch runs once it passes 10. With
        // the counter at 10, the next tap makes it 11, changes the server settings and label, and
        // sets it back to 0.
        findViewById<View>(R.id.imgLogo).setOnClickListener {
            view: View -> run {
                mTestServerClicks++;
                if (mTestServerClicks > 10){
                    Config.RC4 = true
                    Config.PC_CHAT = true

                    Config.IP = "api.wordgame.example"
                    Config.PORT = 3082
                    ToastDialog(this).infoToast("Web verze");

                    findViewById<Button>(R.id.btnLogin).text = "PŘIHLÁSIT CZ"
                    mTestServerClicks = 0;
                }
            }
        }

        setLanguage("cz")

        // Runs after the defaults are set, so a local-server build points at the emulator's
        // host-loopback address with encryption and PC chat turned off.
        if (Config.LOCAL_SERVER) {
            Config.IP = "10.0.2.2";
            Config.RC4 = false
            Config.PC_CHAT = false
        }

        Game.getInstance().clearStatics();
        // The no-argument Handler is created here on the main thread, so it is bound to the main
        // looper.
        Game.getInstance().handler = Handler()

        Game.getInstance().deviceId = ID.getDeviceGameId(this)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mProgressDialog = ProgressDialog(this)
        // Cancelling the progress dialog turns off autologin, so the next launch will not try
        // again, and leaves through the disconnect screen with reason "SKIPPED".
        mProgressDialog!!.setCancelAction { view: View ->
            run{
                if (mProgressDialog != null) { mProgressDialog!!.dismiss(); }
                SecuredPreferences.getInstance(this).put("autologin", false);
                openDisconnectActivity("SKIPPED");
            }
        }

        // The same button either logs in or registers, depending on the Boolean tag on tvRegister
        // that registrationListener and showLoginButton toggle.
        findViewById<View>(R.id.btnLogin).setOnClickListener {
            view: View -> run {
                mLoginAuthority = PasswordLogin(this)
                val loginAuth : PasswordLogin = (mLoginAuthority as PasswordLogin);
                loginAuth.mPassword = findViewById<EditText>(R.id.ediPassword).text.toString()
                loginAuth.mUserName = findViewById<EditText>(R.id.ediNickName).text.toString()
                // Name and password are saved before the attempt, so autoLogin can refill the
                // fields on the next launch even if this attempt fails.
                SecuredPreferences.getInstance(this).put("login_user_name", loginAuth.mUserName)
                SecuredPreferences.getInstance(this).put("login_user_password", loginAuth.mPassword)

                val isRegistration : Boolean
                // The tag is set to false further down in onCreate, so the cast only holds once
                // onCreate has finished, which is before any click can arrive.
                isRegistration = (findViewById<View>(R.id.tvRegister).tag  as Boolean)

                if (!isRegistration) {
                    login()
                } else {
                    // Registration sets the callback itself; login() passes this activity to logIn
                    // instead.
                    loginAuth.mCallback = this
                    loginAuth.doRegister(findViewById<EditText>(R.id.ediNickName).text.toString(),
                            findViewById<EditText>(R.id.ediPassword).text.toString(),
                            findViewById<EditText>(R.id.ediPassword2).text.toString()
                    )
                }
            }
        }

        findViewById<View>(R.id.imgGoogleLogin).setOnClickListener {
            view: View -> run {
                mLoginAuthority = GoogleLogin(this)
                login()
            }
        }

        // processExternalParams always returns false, so autoLogin runs on every creation.
        if (!processExternalParams(savedInstanceState)) {
            autoLogin()
        }

        // The tag starts as false, which means login mode. The cast in the login button handler
        // and in registrationListener depends on this value.
        findViewById<View>(R.id.tvRegister).tag = false
        findViewById<View>(R.id.tvRegister).setOnClickListener(registrationListener);

        // Pressing Done in the repeat-password field (registration mode) triggers the login
        // button. Returning true consumes the action for every action id.
        findViewById<EditText>(R.id.ediPassword2).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    findViewById<Button>(R.id.btnLogin).performClick()
                }
                return true
            }
        })

        // Returning false here lets the system go on with its default handling of the editor
        // action after the click.
        findViewById<EditText>(R.id.ediPassword).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                findViewById<Button>(R.id.btnLogin).performClick()
            }
            return@setOnEditorActionListener false
        }

        findViewById<View>(R.id.tvAdminContact).setOnClickListener { view: View? -> AdministratorMessageDialog(this, null).show() }
        // Stores permission for the web version, then swaps this screen for WebVersionActivity.
        findViewById<View>(R.id.tviOSVersion).setOnClickListener(View.OnClickListener {
            SecuredPreferences.getInstance(this@LoginActivity).put("allow_web_version", true);
            startActivity(Intent(this@LoginActivity.baseContext, WebVersionActivity::class.java))
            finish()
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        })

        AvatarColor.initColors(this);
    }

    /**
     * Saves the language in preferences as well as the field, so other screens can read it.
     */
    fun setLanguage(lang: String) {
        language = lang
        SecuredPreferences.getInstance(this).put("language", lang)
    }

    /**
     * Toggles between login and registration layouts based on the view's Boolean tag, animating
     * the change when the root supports a delayed transition. A failure to start the animation is
     * ignored, so the layout change still happens.
     */
    private val registrationListener = View.OnClickListener {
        view: View ->
        run {
            try {
                TransitionManager.beginDelayedTransition(findViewById(R.id.root));
            } catch (e: Exception){
                //ignore
            }

            val registrationShown : Boolean = (view.tag) as Boolean
            if (!registrationShown) {
                findViewById<View>(R.id.tvRegister).setTag(true);
                findViewById<View>(R.id.imgEdiPassword2Shaddow).visibility = View.VISIBLE
                findViewById<View>(R.id.ediPassword2).visibility = View.VISIBLE
                // In registration mode the focus chain runs name, password, repeat password, and
                // only the last field shows Done.
                findViewById<EditText>(R.id.ediNickName).setNextFocusDownId(findViewById<EditText>(R.id.ediPassword).getId())
                findViewById<EditText>(R.id.ediNickName).setImeOptions(EditorInfo.IME_ACTION_NEXT)
                findViewById<EditText>(R.id.ediPassword).setNextFocusDownId(findViewById<EditText>(R.id.ediPassword2).getId())
                findViewById<EditText>(R.id.ediPassword).setImeOptions(EditorInfo.IME_ACTION_NEXT)
                findViewById<EditText>(R.id.ediPassword2).setImeOptions(EditorInfo.IME_ACTION_DONE)
                Log.e(Config.TAG, "Change IME Options.")

                // Google sign-in and its "or" label are hidden while registering, and the two
                // labels swap texts.
                findViewById<View>(R.id.imgGoogleLogin).visibility = View.GONE
                findViewById<View>(R.id.tvOrTitle).visibility = View.GONE
                findViewById<TextView>(R.id.tvRegister).text = "PŘIHLÁSIT"
                findViewById<Button>(R.id.btnLogin).text = "REGISTROVAT"
            } else {
                showLoginButton()
            }
        }
    }

    /**
     * Puts back login mode: tag false, repeat field hidden, password ends the focus chain with
     * Done, and Google sign-in shown. It is also called from checkToken, so a successful login
     * always leaves the screen in login mode.
     */
    private fun showLoginButton() {
        findViewById<View>(R.id.tvRegister).tag = false
        findViewById<View>(R.id.imgEdiPassword2Shaddow).visibility = View.GONE
        findViewById<View>(R.id.ediPassword2).visibility = View.GONE
        findViewById<EditText>(R.id.ediNickName).setNextFocusDownId(findViewById<View>(R.id.ediPassword).id)
        findViewById<EditText>(R.id.ediNickName).imeOptions = EditorInfo.IME_ACTION_NEXT
        findViewById<EditText>(R.id.ediPassword).imeOptions = EditorInfo.IME_ACTION_DONE
        findViewById<View>(R.id.imgGoogleLogin).visibility = View.VISIBLE
        findViewById<View>(R.id.tvOrTitle).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvRegister).text = "REGISTROVAT"
        findViewById<Button>(R.id.btnLogin).text = "PŘIHLÁSIT"
    }

    private fun playOffline() {
        val errorDialog = ErrorDialog(this)
        errorDialog.setText("Hrát bez přihlášení momentálně nejde.")
        errorDialog.show()
    }

    private fun openOfflineActivity() {
        this@LoginActivity.runOnUiThread {
            val intent = Intent(this@LoginActivity.baseContext, AiGameSettingsActivity::class.java)
            intent.putExtra("from_activity", LoginActivity::class.java.simpleName)
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        }
    }

    /**
     * Refills the name and password fields from preferences first; errors there are only logged.
     * It tries a silent login only when the "autologin" flag is set.
     */
    private fun autoLogin() {
        try {
            val loginName = SecuredPreferences.getInstance(this).getString("login_user_name") ?: ""
            val loginPassword = SecuredPreferences.getInstance(this).getString("login_user_password") ?: ""
            findViewById<EditText>(R.id.ediNickName).setText(loginName)
            findViewById<EditText>(R.id.ediPassword).setText(loginPassword)
        } catch (e: Exception) {
            Log.e(Config.TAG, "erro on restore pass and log name " + e.message)
        } catch (e: Error) {
            Log.e(Config.TAG, "erro on restore pass and log name " + e.message)
        }

        // The flag is set by doSocketLogin and cleared when the progress dialog is cancelled.
        if (!SecuredPreferences.getInstance(this).getBool("autologin")) {
            return
        }
        mProgressDialog!!.setText(resources.getString(R.string.loging_in)).show()
        // Each handler from Auth.getList that reports it is logged in becomes mLoginAuthority and
        // starts the onLogged chain. If none does, the progress dialog is closed and the user logs
        // in by hand.
        val loginHandlers = Auth.getList(this)
        var login = true
        for (loginAuth in loginHandlers) {
            if (loginAuth.isLoggedIn()) {
                if (mProgressDialog != null) {
                    mProgressDialog!!.setText("Automatické přihlášení...")
                }
                mLoginAuthority = loginAuth
                onLogged()
                login = false
            }
        }
        if (login) {
            mProgressDialog!!.dismiss()
        }
    }

    /**
     * May be called from any thread; the work runs on the UI thread. It clears the game state,
     * shows DisconnectedActivity with the reason, and finishes this activity.
     */
    fun openDisconnectActivity(reason: String) {
        this@LoginActivity.runOnUiThread {
            Game.getInstance().clear(this@LoginActivity)
            mProgressDialog!!.dismiss()
            val intent = Intent(this@LoginActivity.baseContext, DisconnectedActivity::class.java)
            // NO_HISTORY keeps the disconnect screen out of the back stack once the user leaves
            // it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("reason", reason)
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        }
    }

    /**
     * Handler errors show a dialog, with a resource text when the error has no message. The server
     * message is also fetched so any notice appears next to the error.
     */
    override fun onError(e: Error) {
        runOnUiThread(Runnable {
            val errorDialog =
                    ErrorDialog(this@LoginActivity).setText(e.message ?: resources.getString(R.string.unknown_error))
            Game.getInstance().addDialog(errorDialog.showDialog())
            loadServerMessage();
        })
    }

    override fun onCancel() {
        runOnUiThread {
            ToastDialog(this@LoginActivity).errorToast(getString(R.string.warn_login_canceled))
        }
    }

    override fun onLoggedOut() {}
    /**
     * A successful handler login goes straight to token checking.
     */
    override fun onLogged() {
        checkToken()
    }

    /**
     * Runs on the UI thread. An empty or missing token ends the flow quietly with the dialog
     * closed. Otherwise the token is given to SocketClient and posted with user_id and device_id.
     * Only the onOk branch goes on to doSocketLogin; unauthorized and error results show a dialog
     * and load the server message.
     */
    private fun checkToken() {
        Log.e(Config.TAG, "Check token ..")
        runOnUiThread {
            try {
                showLoginButton()
                val token = SecuredPreferences.getInstance(this).getString("token")
                if (token.isNullOrEmpty()) {
                    Log.e(Config.TAG, "No token")
                    if (mProgressDialog != null) {
                        mProgressDialog!!.dismiss()
                    }
                    return@runOnUiThread
                }
                SocketClient.getInstance().token = token

                mProgressDialog!!.setText("Ověřuji platnost přihlášení.").show()
                Log.e(Config.TAG, "Check token")
                val params = JSONObject()
                params.put("token", token)
                params.put("user_id", SecuredPreferences.getInstance(this).getString("user_id"))
                params.put("device_id", Game.getInstance().deviceId)
                // The callbacks may run off the UI thread, so the branches that touch views switch
                // back with runOnUiThread. BadTokenException is caught when the activity window is
                // already gone.
                HttpRequest(this@LoginActivity).doPostRequest(Routes.HTTP_CHECK_TOKEN, params,
                        object : HttpCallback() {
                            override fun onUnauthorized() {
                                Log.e(Config.TAG, "Unauthorized. Token is invalid..")
                                runOnUiThread {
                                    try {
                                        if (mProgressDialog != null) {
                                            mProgressDialog!!.dismiss()
                                        }
                                        val errorDialog = ErrorDialog(this@LoginActivity)
                                        errorDialog.setText("Přihlášení vypršelo. Prosím přihlašte se znovu.")
                                        errorDialog.show()
                                        loadServerMessage();
                                    } catch (e2: WindowManager.BadTokenException) {
                                        Log.e(Config.TAG, "Silently ignore BadTokenException in login activity.")
                                    }
                                }
                            }

                            override fun onOk(res: JSONObject) {
                                Log.e(Config.TAG, "Headers are OK !")
                                doSocketLogin()
                            }

                            override fun onError(e: Error) {
                                Log.e(Config.TAG, "Check token ..")
                                runOnUiThread {
                                    try {
                                        if (mProgressDialog != null) {
                                            mProgressDialog!!.dismiss()
                                        }
                                        val errorDialog = ErrorDialog(this@LoginActivity)
                                        errorDialog.setText("Chyba přihlašování. " + e.message)
                                        errorDialog.show()
                                        loadServerMessage();
                                    } catch (e2: WindowManager.BadTokenException) {
                                        Log.e(Config.TAG, "Silently ignore BadTokenException in login activity.")
                                    }
                                }
                            }
                        })
            } catch (e: WindowManager.BadTokenException) {
                // If the window is gone, the activity is simply finished, and any failure while
                // finishing is swallowed.
                try {
                    finish()
                } catch (e: Exception) {
                } catch (e: Error) {
                }
            }
        }
    }

    /**
     * Fetches the android_message.txt text from the status host on a new thread with a blocking
     * OkHttp call. The text view is filled and shown only for status 200 and a non-blank body.
     * Other results and any exception are just logged, so a failed fetch never affects login.
     */
    fun loadServerMessage(){
        Log.e(Config.TAG, "loadServerMessage")
        val thread: Thread = Thread {
            try {
                val request: Request = Request.Builder()
                        .url(Config.SERVER_STATUS_HOST + "android_message.txt")
                        .get()
                        .build();
                val http = OkHttpClient();
                http.setConnectTimeout(Config.HTTP_TIMEOUT,TimeUnit.SECONDS);
                val response = http.newCall(request).execute();
                val message = response.body().string();
                if (response.code() == 200 && message.trim().length > 0){
                    runOnUiThread(Runnable {
                        findViewById<TextView>(R.id.tvServerMessage).text = message;
                        findViewById<View>(R.id.tvServerMessage).visibility = View.VISIBLE;
                    });
                } else {
                    Log.e(Config.TAG, "Can not show message code=" + response.code() + " response=" + response);
                }
            } catch (e: Exception){
                Log.e(Config.TAG, "Error on downloading login message " + e.message)
            } catch (e: Error){
                Log.e(Config.TAG, "Error on downloading login message " + e.message)
            }
        };
        thread.start();
    }

    /**
     * Sets "autologin" first, so a restart can reuse this session even if the socket step fails
     * later. The handler's onDestroy is called before connecting, and the connect runs on a worker
     * thread so it does not block the UI.
     */
    fun doSocketLogin() {
        Log.e(Config.TAG, "Im logged ..")
        SecuredPreferences.getInstance(this).put("autologin", true);
        runOnUiThread(Runnable {
            try {
                mLoginAuthority!!.onDestroy()
                mProgressDialog!!.setText("Přihlašuji se k hernímu serveru, čekejte prosím").show()
                val t: Thread = Thread {
                    run {
                        // The callback has to be set before connect so that onConnect and
                        // onConnectionError reach this activity.
                        SocketClient.getInstance().setCallback(object : SocketCallback() {
                            override fun onConnect() {
                                // If the server reports a version above Config.APP_VERSION, game
                                // state is cleared and the update screen opens instead of the
                                // menu. For example, app 5 against server 6 goes to update; 6
                                // against 6 continues.
                                if (Config.APP_VERSION < ServerConfig.getInstance().version) {
                                    Log.e(Config.TAG, "Yes your version is 1000 but game version is " + ServerConfig.getInstance().version)
                                    Game.getInstance().clear(this@LoginActivity)
                                    openUpdateAppActivity()
                                } else {
                                    loadSettingsAndOpenMenu()
                                }
                            }

                            override fun onConnectionError(reason: String) {
                                openDisconnectActivity(reason)
                            }
                        })
                        // The installed versionName is sent along with the handler's id and
                        // display name.
                        val packageInfo : PackageInfo = packageManager.getPackageInfo(packageName, 0)
                        SocketClient.getInstance().connect(mLoginAuthority!!.getId(), mLoginAuthority!!.getDisplayName(),packageInfo.versionName)
                    }
                }
                t.start()
            } catch (e: WindowManager.BadTokenException) {
                try {
                    finish()
                } catch (e: Exception) {
                } catch (e: Error) {
                }
            }
        })
    }

    /**
     * Tells the server that a login took place, then waits for local settings to load. The menu
     * opens only from the settings callback, so it never opens before the settings are ready.
     */
    fun loadSettingsAndOpenMenu() {
        runOnUiThread { mProgressDialog!!.setText("Načítám uložené nastavení.") }
        SocketClient.getInstance().message("login_action")
        Game.getInstance().localSettings.loadAll(object : LocalSettingsManager.LocalSettingsCallback {
            override fun onValue(value: Any?) {
                runOnUiThread{
                    Log.e(Config.TAG, "LocalSettings are initialized.")
                    openGameMenu()
                }
            }
        })
    }

    /**
     * Copies the identity into Game, marks the game online, and detaches the socket callback so
     * later socket events no longer come to this finishing activity.
     */
    fun openGameMenu() {
        this@LoginActivity.runOnUiThread {
            Game.getInstance().id = mLoginAuthority!!.getId()
            Game.getInstance().displayName = mLoginAuthority!!.getDisplayName()
            Game.getInstance().setOffline(false);
            SocketClient.getInstance().setCallback(null);
            val intent = Intent(this@LoginActivity.baseContext, MainMenuActivity::class.java)
            // Forwards a "direct_message_from" extra received by this screen, so the menu can open
            // that conversation.
            if (this.intent != null && this.intent.extras != null &&
                    getIntent().extras!!.containsKey("direct_message_from")) {
                intent.putExtra("direct_message_from", getIntent().extras!!.getString("direct_message_from"))
            }
            mProgressDialog!!.dismiss()
            finish()
            startActivity(intent)
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        }
    }

    /**
     * Detaches the socket callback before leaving, for the same reason as in openGameMenu.
     */
    fun openUpdateAppActivity() {
        runOnUiThread {
            mProgressDialog!!.dismiss()
            SocketClient.getInstance().setCallback(null);
            startActivity(Intent(this@LoginActivity.baseContext, UpdateAppActivity::class.java))
            finish()
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        }
    }

    /**
     * Starts the attempt with the handler chosen by the button that was pressed; the handler
     * answers through the LoginCallback methods.
     */
    fun login() {
        mLoginAuthority!!.logIn(this)
    }

    /**
     * Results from activities started by the handler, such as a Google sign-in screen, are passed
     * back to it. A null data intent fails the !! check, and that exception, like any other here,
     * ends in an error dialog and a server message fetch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            if (mLoginAuthority != null) {
                mLoginAuthority!!.onActivityResult(requestCode, resultCode, data!!)
            }
            super.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            loadServerMessage();
            ErrorDialog(this).setText("Chyba přihlášení, zkuste znovu").show()
        }
    }

    /**
     * Closes the dialog and releases the handler so neither outlives the activity.
     */
    override fun onDestroy() {
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
        }
        if (mLoginAuthority != null) {
            mLoginAuthority!!.onDestroy()
        }
        super.onDestroy()
    }

    private fun processExternalParams(savedInstanceState: Bundle?): Boolean {
        return false;
    }
}
