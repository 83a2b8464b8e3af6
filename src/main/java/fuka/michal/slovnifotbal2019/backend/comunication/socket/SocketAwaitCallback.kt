package fuka.michal.slovnifotbal2019.backend.comunication.socket

/**
 * Reports whether an awaited socket key arrived or timed out.
 */
interface SocketAwaitCallback {
    fun onIncome()
    fun onNotIncome()
}
