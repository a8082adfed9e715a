package app.report;

import java.util.List;

// A crash report's thread: its name, importance and frames.
public final class ThreadReport {
    public final String name;
    public final int importance;
    public final List frames;

    public ThreadReport(String name, int importance, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
