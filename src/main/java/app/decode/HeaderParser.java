/*
 * A marker interface that adds nothing to load.ImageHeaderParser; it only gives that type a name
 * in this package.
 */
package app.decode;

public interface HeaderParser extends load.ImageHeaderParser {
}
