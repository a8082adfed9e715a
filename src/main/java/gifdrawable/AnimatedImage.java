/*
 * Nested holders leading from an image to its frame decoder.
 */
package gifdrawable;

public class AnimatedImage {
    public State state;

    public static class State {
        public FrameLoader frameLoader;
    }

    public static class FrameLoader {
        public Object decoder;
    }
}
