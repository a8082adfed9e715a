/*
 * Holds either a persisted queue of topic operations or a parsed JSON response, depending on which
 * constructor built it. The SharedPreferences constructor, used by load, fills an ArrayDeque with
 * topics read from preferences, and peekTopic and removeTopic work on it under the deque's lock.
 * The JSON constructor reuses the same fields for other data: queue holds the parsed JSONObject,
 * storage the handler, executor the handler's result, and ready whether the response code was 200.
 * peekTopic and removeTopic cast these fields, so they apply only to the first form.
 */
package events;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.settings2.KindHandler;

import strings.StringDecoder;

import kotlin.ResultKt;

import kotlin.Result.Failure;

import messaging.TopicTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class TopicOperationQueue {
    public final Object queue;
    public final Object executor;
    public final boolean ready;
    public final Object storage;
    public final String storageKey;
    public final String delimiter;

    public TopicOperationQueue(SharedPreferences storage, Executor executor) {
        this.queue = new ArrayDeque();
        this.ready = false;
        this.storage = storage;
        this.storageKey = "topic_operation_queue";
        this.delimiter = ",";
        this.executor = executor;
    }

    public static TopicOperationQueue load(SharedPreferences preferences, Executor executor) {
        TopicOperationQueue queueObject = new TopicOperationQueue(preferences, executor);
        // Clearing and refilling happen while holding the deque's lock, the same lock that
        // peekTopic and removeTopic take.
        synchronized ((ArrayDeque) queueObject.queue) {
            ((ArrayDeque) queueObject.queue).clear();
            String joinedTopics = ((SharedPreferences) queueObject.storage)
                    .getString(queueObject.storageKey, "");
            // A stored value with no delimiter is ignored entirely. A lone "a" loads nothing,
            // while "a,b" loads both topics.
            if (!TextUtils.isEmpty(joinedTopics) && joinedTopics.contains(queueObject.delimiter)) {
                // Limit -1 keeps trailing empty pieces, and the loop skips every empty one, so
                // "a,,b," yields a and b.
                String[] topics = joinedTopics.split(queueObject.delimiter, -1);
                int topicsCount = topics.length;
                int index = 0;
                while (index < topicsCount) {
                    String topic = topics[index];
                    if (!(TextUtils.isEmpty(topic))) {
                        ((ArrayDeque) queueObject.queue).add(topic);
                    }
                    ++index;
                }
            }
            return queueObject;
        }
    }

    public final String peekTopic() {
        synchronized ((ArrayDeque) queue) {
            return (String) ((ArrayDeque) queue).peek();
        }
    }

    public final boolean removeTopic(String topic) {
        synchronized ((ArrayDeque) queue) {
            boolean wasRemoved = ((ArrayDeque) queue).remove(topic);
            // Only a removal made while ready is false queues a kind-8 TopicTask on the executor.
            if (wasRemoved && !ready) {
                ((Executor) executor).execute(new TopicTask(this, 8));
            }
            return wasRemoved;
        }
    }
    /**
     * Builds the response form, parsing jsonPayload and passing the result to the handler.
     */
    public TopicOperationQueue(String jsonPayload, KindHandler kindHandler) throws JSONException {
        Object jsonOrError;
        try {
            jsonOrError = new JSONObject(jsonPayload);
        } catch (Throwable error) {
            jsonOrError = ResultKt.createFailure(error);
        }

        // A parse failure was caught as a Result failure, which maps to null here. The constructor
        // then falls back to a JSON object built from a fixed decoded string.
        JSONObject jsonObject = (JSONObject) (jsonOrError instanceof Failure ? null : jsonOrError);
        if (jsonObject == null) {
            jsonObject = new JSONObject(StringDecoder.decode("ytM="));
        }

        int responseCode = jsonObject.optInt(StringDecoder.decode("ssXLng=="));
        String topicsSeparator = jsonObject.optString(StringDecoder.decode("vMnO"));

        // The handler receives the parsed or fallback object, and its return value is kept in
        // executor.
        Object parsedResult = kindHandler.invoke(jsonObject);

        this.storageKey = jsonPayload;
        this.storage = kindHandler;
        this.queue = jsonObject;
        this.delimiter = topicsSeparator;
        this.executor = parsedResult;

        boolean fetchedSuccessfully = false;
        // optInt returns 0 for a missing field, so ready is true only when the code field is
        // present and equals 200.
        if (responseCode == 200) {
          fetchedSuccessfully = true;
        }
        this.ready = fetchedSuccessfully;
    }
}
