/*
 * An empty class with no members.
 */
package filelist

class AppComponent
