/*
 * An empty marker interface that declares no members to implement.
 */
package jobs

interface JobDao
