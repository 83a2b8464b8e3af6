/*
 * Lists game states; IN_GAME_MENU is the only one defined.
 */
package fuka.michal.slovnifotbal2019.backend.utils

enum class GameState {
    IN_GAME_MENU
}
