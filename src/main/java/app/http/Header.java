/*
 * An immutable header name-value pair; nothing here checks either value for null.
 */
package app.http;

// One response header.
public final class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
