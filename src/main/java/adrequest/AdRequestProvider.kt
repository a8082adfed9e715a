/*
 * A stateless singleton with no members, used by AdModule as a type.
 */
package adrequest

object AdRequestProvider
