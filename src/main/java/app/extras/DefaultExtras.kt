/*
 * Extras whose map starts with every entry of the given initial extras' map.
 */
package app.extras

class DefaultExtras(initialExtras: Extras = EmptyExtras) : Extras() {

    init {
        map.putAll(initialExtras.map)
    }
}
