package com.facebook.internal;

// A cancellable dialog step; cancel() ends it.
public class u0_2 {
    public boolean cancelled;

    public void cancel() {
        this.cancelled = true;
    }
}
