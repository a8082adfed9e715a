/*
 * Holds one int kind; the constructor's second argument is ignored.
 */
package com.facebook.internal;

public final class CompanionObject {
    public final int kind;

    public CompanionObject(int kind, int unused) {
        this.kind = kind;
    }
}
