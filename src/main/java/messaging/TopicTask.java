/*
 * Joins the queue's topics in order and saves the result with a blocking commit, holding the
 * deque's lock the whole time; kind is only stored.
 */
package messaging;

import android.content.SharedPreferences;

import events.TopicOperationQueue;

import java.util.ArrayDeque;

// Writes a topic queue back to its preferences, each topic followed by the delimiter.
public final class TopicTask implements Runnable {
    public final TopicOperationQueue target;
    public final int kind;

    public TopicTask(TopicOperationQueue target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        TopicOperationQueue queue = target;
        // The lock is the deque itself, so this write stays in step with any code that locks the
        // same deque.
        synchronized ((ArrayDeque) queue.queue) {
            StringBuilder joined = new StringBuilder();
            for (Object topic : (ArrayDeque) queue.queue) {
                // Topics a and b with "," give "a,b,", and an empty queue stores an empty string.
                joined.append((String) topic).append(queue.delimiter);
            }
            ((SharedPreferences) queue.storage).edit().putString(queue.storageKey, joined.toString()).commit();
        }
    }
}
