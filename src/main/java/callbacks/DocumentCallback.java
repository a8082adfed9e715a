/*
 * A Kotlin Function1 from Object to Object under its own interface name.
 */
package callbacks;

import kotlin.jvm.functions.Function1;

public interface DocumentCallback extends Function1<Object, Object> {
}
