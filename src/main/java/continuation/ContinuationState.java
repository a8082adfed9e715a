/*
 * A mutable holder whose one public field, target, accepts any object.
 */
package continuation;

public class ContinuationState {
    public Object target;
}
