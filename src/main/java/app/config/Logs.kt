/*
 * Top-level shortcut that passes an info tag and message straight on to DebugLog.
 */
package app.config

fun logInfo(tag: String, msg: String) = DebugLog.logInfo(tag, msg)
