/*
 * Offers three ways to contact the administrator: a WhatsApp chat, an SMS and an email. Each row's
 * handler dismisses the dialog first and then builds an intent. The optional listener receives the
 * clicked row only right before an app is started. Exceptions are caught inside each handler, so a
 * failed launch ends in a log line or an ErrorDialog. The dialog can be cancelled with back or an
 * outside touch, and it registers itself with Game.instance.
 */
package fuka.michal.slovnifotbal2019.frontend.dialogs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.view.View

import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config

import java.net.URLEncoder

class AdministratorMessageDialog(activity: Context, val listener: View.OnClickListener?) : BaseDialog(activity) {
    private var id: String? = null

    init {
        loadView(R.layout.dialog_administrator_chat)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        Game.instance.addDialog(this)
        setupHandler(R.id.btnClose) { dismiss() }

        setupHandler(R.id.llWhatsApp) {
            dismiss()
            // The package is checked up front so that a missing app gives a readable error before
            // any intent is built.
            if (!whatsappInstalledOrNot()) {
                ErrorDialog(context).setText("WhatsApp není nainstalovaný.").show()
                Log.e(Config.TAG, "Not installed")
                return@setupHandler
            }
            try {
                val packageManager = context.packageManager
                val i = Intent(Intent.ACTION_VIEW)
                // The prefilled text is URL-encoded as UTF-8 because it goes into the query string
                // and contains non-ASCII letters.
                val url = "https://api.whatsapp.com/send?phone=" + "+420123456789" + "&text=" + URLEncoder.encode("Zpráva administrátorovi", "UTF-8")
                i.`package` = "com.whatsapp"
                i.data = Uri.parse(url)
                // resolveActivity returns null when no activity accepts this intent; in that case
                // an error dialog is shown instead of starting it.
                if (i.resolveActivity(packageManager) != null) {
                    if (listener != null) listener.onClick(findViewById<View>(R.id.llWhatsApp))
                    context.startActivity(i)
                } else {
                    Log.e(Config.TAG, "Not resolved")
                    dismiss()
                    ErrorDialog(activity).setText("Nepodařilo se otevřít WhatsApp.").show()
                }
            } catch (e: Exception) {
                dismiss()
            }
        }
        setupHandler(R.id.llSmsApp) {
            Log.e(Config.TAG, "Clicked sms")
            dismiss()
            try {
                // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to the number,
                // with no message body set.
                val sendIntent = Intent(Intent.ACTION_SENDTO)
                sendIntent.data = Uri.parse("smsto:" + Uri.encode("420123456789"))
                if (listener != null) listener.onClick(findViewById<View>(R.id.llSmsApp))
                context.startActivity(sendIntent)
            } catch (e: Exception) {
                Log.e(Config.TAG, "Error " + e.message)
            }
        }
        setupHandler(R.id.llEmail) {
            Log.e(Config.TAG, "Clicked sms")
            dismiss()
            try {
                val i = Intent(Intent.ACTION_SEND)
                i.type = "plain/text"
                i.putExtra(Intent.EXTRA_EMAIL, arrayOf("admin@mail.example"))
                i.putExtra(Intent.EXTRA_SUBJECT, "Slovní Fotbal 2019 - " + (Game.instance.id ?: "uživatel"))
                i.putExtra(Intent.EXTRA_TEXT, "Zpráva pro administrátora")
                if (listener != null) listener.onClick(findViewById<View>(R.id.llEmail))
                // createChooser lets the user pick the mail app. The subject carries the player's
                // id, or a fallback word when the id is null.
                context.startActivity(Intent.createChooser(i, "Send mail..."))
            } catch (e: Exception) {
                // Only a missing activity gets an error dialog; other exceptions are just logged.
                if (e is ActivityNotFoundException) {
                    ErrorDialog(activity).setText("Nepodařilo se otevřít Messenger.").show()
                }
                Log.e(Config.TAG, "Error " + e.message)
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not installed, and that
     * exception is turned into false.
     */
    private fun whatsappInstalledOrNot(): Boolean {
        val pm = context.packageManager
        return try {
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
