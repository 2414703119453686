/*
 * Serializable contract for a reset call and item-move notifications.
 */
package app.touch

import java.io.Serializable
import moves.ItemMove

interface TouchCallback : Serializable {
    fun reset()

    fun onItemMoved(item: ItemMove)
}
