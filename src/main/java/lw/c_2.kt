/*
 * Declares loadKoinModules, which takes an untyped module list and an override flag that defaults
 * to false.
 */
package lw

interface c_2 {

    fun loadKoinModules(modules: List<*>, allowOverride: Boolean = false)

    fun b(block: ot.l_2): iw.b_2
}
