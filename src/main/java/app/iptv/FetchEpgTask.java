/*
 * Downloads the text at the URL stored under iptv_epg_url, parses it with EpgParser and stores the
 * parsed value in repository.epg. The task never suspends, so one invokeSuspend call does all the
 * work. Outcomes come back as the plain return value: Unit on success, or a kotlin Result failure
 * holding the reason. The reasons are a missing URL, an HTTP error status, a missing body, or a
 * thrown exception.
 */
package app.iptv;

import app.iptv.conn.NetworkConfig;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FetchEpgTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final XtreamRepository repository;

    public FetchEpgTask(XtreamRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchEpgTask(this.repository, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FetchEpgTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        Object result;
        // A failed resume value is rethrown before any request is made.
        ResultKt.throwOnFailure(previousResult);
        try {
            String epgUrl = this.repository.prefs.preferences.getString("iptv_epg_url", "");
            // Null and empty both end in the "No EPG URL" failure without a request being made.
            if (epgUrl == null) {
                epgUrl = "";
            }
            if (epgUrl.length() == 0) {
                result = ResultKt.createFailure(new Exception("No EPG URL"));
            } else {
                Request request = new Request.Builder().url(epgUrl).build();
                // execute() blocks until the response arrives, so this task has to run off the
                // main thread.
                Response response = NetworkConfig.client.newCall(request).execute();
                ResponseBody body = response.body();
                // An error status (404, 500, ...) is a failure, not a guide to parse.
                if (!response.isSuccessful()) {
                    response.close();
                    result = ResultKt.createFailure(new Exception("EPG HTTP " + response.code()));
                } else {
                    // string() reads the whole body into memory and closes it; a missing body
                    // leaves result null.
                    result = body != null ? body.string() : null;
                }
                // Only a missing body reaches this with null; an empty body is an empty string,
                // not null, and goes on to the parser.
                if (result == null) {
                    result = ResultKt.createFailure(new Exception("Empty EPG"));
                }
            }
            // Only a downloaded string reaches the parser; any failure result is passed through
            // unchanged.
            if (!(result instanceof Result.Failure)) {
                // epg is replaced only after parse returns, so a parser exception leaves the
                // previous value in place.
                this.repository.epg = EpgParser.parse((String) result);
                result = Unit.INSTANCE;
            }
        } catch (Exception e) {
            // Every exception from the request or the parser becomes a failure, so this task itself
            // never throws it.
            result = ResultKt.createFailure(e);
        }
        return result;
    }
}
