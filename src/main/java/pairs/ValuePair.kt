/*
 * A shorter name for AndroidX's Pair, which has first and second fields.
 */
package pairs

typealias ValuePair<F, S> = androidx.core.util.Pair<F, S>
