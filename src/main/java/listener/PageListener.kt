/*
 * An empty marker interface with no members to implement.
 */
package listener

interface PageListener
