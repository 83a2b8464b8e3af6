/*
 * Keeps one process-wide list of notifications in the companion object and shows it in a ListView
 * through a shared adapter slot. The companion functions add, replace or remove entries and then
 * refresh whatever adapter currently fills that slot. setup must run before the view is attached,
 * because it creates the adapter. Attaching and detaching then hand the shared slot to whichever
 * NotificationView instance is on screen.
 */
package fuka.michal.slovnifotbal2019.frontend.notification

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import android.widget.ListView
import fuka.michal.slovnifotbal2019.R
import fuka.michal.slovnifotbal2019.backend.Game
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.InvitationNotification
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.Notification
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.NotificationCompetitiveStart
import fuka.michal.slovnifotbal2019.frontend.notification.notification_type.NotificationFriendConnect

class NotificationView : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    companion object {
        var mNotification : ArrayList<Notification> = ArrayList()
        var mAdapter: NotificationAdapter? = null


        // Unless showEvenIfDisabled is true, friend-connect and competitive-start notifications
        // are dropped when the user switched them off, and invitations from ignored users are
        // dropped too. Any exception is logged and swallowed.
        fun addNotification(notif: Notification, showEvenIfDisabled : Boolean = false) {
            try {

                if (!showEvenIfDisabled) {
                    //ak je friend notifikacia vypnuta a je to ona, tak ju neukladaj, ak de o invitaciu od blokovaneho userry, neukladaj ju
                    if (notif is NotificationFriendConnect && !Game.instance.userSettings.notifyConnectedPlayer()) {
                        Log.e(Config.TAG, "Friend Notification is disabled.")
                        return
                    } else if (notif is NotificationCompetitiveStart && !Game.instance.userSettings.notifyOpenedCompetitiveGame()) {
                        Log.e(Config.TAG, "Competitive Notification is disabled.")
                        return
                    } else if (notif is InvitationNotification && Game.instance.localSettings.isIgnored(notif.userId)) {
                        Log.e(Config.TAG, "Invitation Notification is blocked for user " + notif.displayName)
                        return
                    }
                }

                //ak uz notifikaciu mam, nahrad ju na rovnakom mieste
                val index = mNotification.indexOf(notif)
                if (index == -1) {
                    mNotification.add(notif)
                } else {
                    mNotification.remove(notif)
                    mNotification.add(index, notif)
                }
                // mAdapter is null while no view holds the slot, so the list changes without a
                // refresh until a view attaches.
                if (mAdapter != null)
                    mAdapter!!.notifyDataSetChanged()

            } catch (e: Exception) {
                Log.e(Config.TAG, "Error on notification add " + e.message)
            }
        }

        fun removeNotification(invitation: InvitationNotification) {
            try {
                mNotification.remove(invitation)

                if (mAdapter != null)
                    mAdapter!!.notifyDataSetChanged()
            } catch (e: Exception) {
                Log.e(Config.TAG, "Error on notification remove " + e.message)
            }
        }

        // The attached view still keeps ownAdapter, so it takes the slot back on its next attach.
        fun clear() {
            mAdapter = null
            mNotification.clear()
        }

        // Returns the live list rather than a copy, so edits made through it trigger no adapter
        // refresh.
        fun getNotifications(): ArrayList<Notification> {
            return mNotification
        }

        fun removeCompetitiveNotification() {
            try {
                // Each pass removes only one entry equal to a fresh NotificationCompetitiveStart,
                // so the loop repeats until no equal entry is left.
                do {
                    val ntf = NotificationCompetitiveStart()
                    mNotification.remove(ntf)
                } while (mNotification.indexOf(ntf) != -1)

                if (mAdapter != null)
                    mAdapter!!.notifyDataSetChanged()
            } catch (e: Exception) {
                Log.e(Config.TAG, "Error on notification add " + e.message)
            }
        }
    }

    fun setup(cb: NotificationCallback) {
        // The adapter is given the shared list, so later companion edits show up after
        // notifyDataSetChanged.
        mAdapter = NotificationAdapter(context, mNotification)
        ownAdapter = mAdapter
        mAdapter!!.setCallback(cb)
        findViewById<ListView>(R.id.lvNotifications).adapter = mAdapter

    }

    /**
     * This view's adapter, kept so it can be put back into the shared slot when the view
     * reattaches.
     */
    private var ownAdapter: NotificationAdapter? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Also refreshes, to show changes made while the view was detached.
        if (ownAdapter != null) {
            mAdapter = ownAdapter
            mAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onDetachedFromWindow() {
        // Clears the slot only if it still holds this view's adapter, so an adapter that another
        // view has since installed is left alone.
        if (mAdapter === ownAdapter) mAdapter = null
        super.onDetachedFromWindow()
    }
}
