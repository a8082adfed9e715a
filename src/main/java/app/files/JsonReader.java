/*
 * An abstract pull reader for JSON. Callers peek at the next token, step into and out of arrays
 * and objects, and match names against an ObjectHolder. They can read booleans and doubles or skip
 * names and values. Every step may throw FileException.
 */
package app.files;

import app.holder.ObjectHolder;

public abstract class JsonReader {
    /**
     * Codes for the four structure tokens that peek can report.
     */
    public static final int BEGIN_ARRAY = 1;
    public static final int END_ARRAY = 2;
    public static final int BEGIN_OBJECT = 3;
    public static final int END_OBJECT = 4;

    public abstract int peek() throws FileException;

    public abstract void beginArray() throws FileException;

    public abstract void endArray() throws FileException;

    public abstract void beginObject() throws FileException;

    public abstract void endObject() throws FileException;

    public abstract boolean hasNext() throws FileException;

    public abstract int selectName(ObjectHolder names) throws FileException;

    public abstract boolean nextBoolean() throws FileException;

    public abstract double nextDouble() throws FileException;

    public abstract void skipName() throws FileException;

    public abstract void skipValue() throws FileException;
}
