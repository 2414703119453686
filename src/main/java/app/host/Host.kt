/*
 * Declares a contract for t_2 types that also expose a SidInitializer through host.
 */
package app.host

import androidx.lifecycle.t_2

interface Host : t_2 {
    val host: SidInitializer
}
