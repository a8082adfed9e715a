/*
 * Mutable time window used as the kind 0 entity in SyncQueryBinder, where only start is bound.
 */
package app.sync;

public final class TimeRange {
    public long start;
    public long end;
    /**
     * Defaults to an empty string so the field is never null on a new instance.
     */
    public String network = "";
}
