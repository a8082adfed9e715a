/*
 * Singleton that implements Component and declares no members of its own.
 */
package app.filelist

import component.Component

object ViewModelDelegates : Component
