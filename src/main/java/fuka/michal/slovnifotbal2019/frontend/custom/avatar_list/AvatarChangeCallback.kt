/*
 * Single-method callback that receives an avatar id string through onChange.
 */
package fuka.michal.slovnifotbal2019.frontend.custom.avatar_list

interface AvatarChangeCallback {
    fun onChange(id: String)
}
