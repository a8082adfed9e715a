/*
 * Immutable value holding a start time, level, priority and end time, with equality, hashing and
 * text all based on these four fields. CursorCallable builds one from the first row of a query.
 */
package app.data;

import app.format.Appender;
import strings.StringDecoder;

public final class SessionRecord {

    public final long startTime;

    public final int level;

    public final int priority;

    public final long endTime;

    public SessionRecord(int level, int priority, long startTime, long endTime) {
        this.startTime = startTime;
        this.level = level;
        this.priority = priority;
        this.endTime = endTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionRecord)) return false;

        SessionRecord that = (SessionRecord) other;

        if (this.startTime != that.startTime) return false;
        if (this.level != that.level) return false;
        if (this.priority != that.priority) return false;
        return this.endTime == that.endTime;
    }

    @Override
    public int hashCode() {
        long startTime = this.startTime;
        // Folds each long into an int by XOR-ing its high and low halves, then combines the fields
        // with a factor of 31. For example, startTime 0, level 1, priority 2 and endTime 0 give
        // ((0*31+1)*31+2)*31 = 1023. Equal records hash alike because the same four fields are
        // used.
        int h = (((int) (startTime ^ startTime >>> 32) * 31 + this.level) * 31 + this.priority) * 31;
        long endTime = this.endTime;
        return h + (int) (endTime >>> 32 ^ endTime);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(""));
        builder.append(this.startTime);
        builder.append(StringDecoder.decode(""));
        Appender.appendInt(builder, this.level, "");
        Appender.appendInt(builder, this.priority, "");
        return builder.append(this.endTime).append(')').toString();
    }
}
