/*
 * Concrete RequestDatabase with no members of its own.
 */
package com.zalvifen.hubhub.ad.parser.requestlimitconfig.room;

public final class RequestDatabase_Impl extends RequestDatabase {
}
