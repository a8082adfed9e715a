/*
 * Runs as a two-state coroutine that posts the payload to a remote endpoint and records the
 * outcome. In state 0 it wraps the payload in a JSON body, resolves the base URL from JsonConfig
 * with a built-in fallback, and appends an endpoint path and the current time. It then sends the
 * request with an encrypted device payload and suspends. Once the HttpResult arrives, it logs an
 * API analytics event with the response code, the retry-after value, the error and the base URL,
 * and picks the event name by whether the code was 200.
 */
package document.media;

import strings.StringChecks;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;
import kotlin.Unit;

import java.util.LinkedHashMap;

import collections.ParamUtils;

import kotlin.coroutines.Continuation;

import strings.StringDecoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.json.JSONObject;

import app.ads.DeviceInfoCollector;
import app.ads.EventTracker;

import app.crypto.ApiClient;
import app.crypto.HttpResult;

import kotlin.jvm.functions.Function2;

import util.StringBuilders;

import config.AppConfig;

import app.pair.RequestParams;

import app.settings.JsonConfig;

import analytics.AnalyticsEvent;

public final class FetchConfigCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * A label of 0 means not started and 1 means waiting for the sendRequest result; any other
     * value throws IllegalStateException.
     */
    public int label;
    public final AppScopeHolder owner;
    public final String payload;

    public FetchConfigCoroutine(AppScopeHolder holder, String str, Continuation continuation) {
        super(2, continuation);
        this.owner = holder;
        this.payload = str;
    }

    /**
     * Each invocation gets a fresh instance with label 0 that shares the same holder and payload.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchConfigCoroutine(this.owner, this.payload, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException.
        return ((FetchConfigCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            AppScopeHolder holder = this.owner;
            if (state != 0) {
                if (state != 1) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                // On resumption, throwOnFailure rethrows any error delivered by sendRequest;
                // otherwise obj is the HttpResult.
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                JSONObject jSONObject = new JSONObject();
                String str = this.payload;
                JSONObject put = jSONObject.put(StringDecoder.decode(""), str);

                ApiClient apiClient = ApiClient.DEFAULT;
                String configKey = AppConfig.baseUrlKey;

                String str2 = AppConfig.defaultBaseUrl;

                JsonConfig.logger.getClass();
                JsonConfig jsonConfig = JsonConfig.instance;
                jsonConfig.getClass();
                RequestParams requestParams = new RequestParams(configKey, "");
                String baseUrl;
                // Both branches try the stored value first; if it is blank, the decode-default
                // mode decodes the built-in URL, while the other mode uses it as written.
                if (jsonConfig.getDecodeDefault()) {

                    baseUrl = JsonConfig.readValue(requestParams);
                    if (StringChecks.isBlank(baseUrl)) {
                        baseUrl = JsonConfig.decode(str2);
                    }
                } else {
                    String readValueResult = JsonConfig.readValue(requestParams);

                    if (!StringChecks.isBlank(readValueResult)) {
                        str2 = readValueResult;
                    }

                    baseUrl = str2;
                }
                // The URL is the base, a decoded separator, the endpoint path, another decoded
                // segment and the current time in milliseconds, so each request URL is distinct.
                String requestUrl = StringBuilders.startWith(baseUrl).append(StringDecoder.decode("")).append(AppConfig.endpointPath).append(StringDecoder.decode("")).append(System.currentTimeMillis()).toString();

                DeviceInfoCollector.version.getClass();
                DeviceInfoCollector deviceInfoCollector = DeviceInfoCollector.instance;

                String devicePayload = deviceInfoCollector.buildEncryptedPayload();
                // The label is set before the call so that, if sendRequest suspends, the resumed
                // call enters the state-1 branch.
                this.label = 1;

                obj = apiClient.sendRequest(requestUrl, put.toString(), devicePayload, this);
                // COROUTINE_SUSPENDED is passed up to the caller and the result arrives later
                // through invokeSuspend; an immediate result falls through instead.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            HttpResult response2 = (HttpResult) obj;

            holder.getClass();
            Pair codeParam = new Pair(StringDecoder.decode(""), response2.code);
            Pair retryParam = new Pair(StringDecoder.decode(""), response2.retryAfter);
            Pair errorParam = new Pair(StringDecoder.decode(""), response2.error);
            String lastParamKey = StringDecoder.decode("");
            String configKey2 = AppConfig.baseUrlKey;
            String defaultValue2 = AppConfig.defaultBaseUrl;
            JsonConfig.logger.getClass();
            JsonConfig jsonConfig2 = JsonConfig.instance;
            jsonConfig2.getClass();
            // The base URL is resolved again under the same rules, so the event records the
            // configuration value at logging time, which can differ from the one used for the
            // request.
            RequestParams requestParams2 = new RequestParams(configKey2, "");
            String configValue;
            if (jsonConfig2.getDecodeDefault()) {

                configValue = JsonConfig.readValue(requestParams2);

                if (StringChecks.isBlank(configValue)) {
                    configValue = JsonConfig.decode(defaultValue2);
                }
            } else {
                String readResult = JsonConfig.readValue(requestParams2);

                if (StringChecks.isBlank(readResult)) {
                    readResult = defaultValue2;
                }

                configValue = readResult;
            }

            Pair[] eventParams = new Pair[] { codeParam, retryParam, errorParam, new Pair(lastParamKey, configValue)};

            // The map keeps the four parameters in insertion order: code, retry-after, error, then
            // base URL.
            LinkedHashMap params = ParamUtils.linkedMapOf(eventParams);
            // Only exactly 200 picks the first event name; every other code, including other 2xx
            // codes, logs under the second name.
            if (response2.code == 200) {
                EventTracker.defaultSettings.getClass();
                EventTracker eventTracker = EventTracker.instance;

                String eventName = StringDecoder.decode("");

                EventTracker.logWithDefaults(eventTracker, eventName, AnalyticsEvent.API, params, 52);
            } else {
                EventTracker.defaultSettings.getClass();
                EventTracker eventTracker2 = EventTracker.instance;

                String eventName = StringDecoder.decode("");

                EventTracker.logWithDefaults(eventTracker2, eventName, AnalyticsEvent.API, params, 52);
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // Catches everything, including cancellation, and rethrows it unchanged.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is and no
        // value is ever returned.
        throw (T) thrown;
    }
}
