/*
 * Fetches a URL with a JSON accept header and a 240-second whole-call limit, then streams the body
 * through XtreamRepository.readJsonArray into a ParseResult. A response that isCloudflareChallenge
 * flags yields null instead of a result. Any other non-success status throws the Exception built
 * from httpErrorMessage. Network exceptions are mapped to Exceptions with fixed messages, and
 * every throwable leaves through sneakyThrow so the coroutine fails with it. Once a response
 * exists it is closed on every path.
 */
package app.iptv;

import android.util.Log;

import app.iptv.conn.NetworkConfig;

import com.google.gson.JsonArray;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FetchJsonArrayTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ParseResult>, Object> {

    public final String url;

    public final XtreamRepository repository;

    public FetchJsonArrayTask(String url, XtreamRepository repository, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchJsonArrayTask(this.url, this.repository, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ParseResult> continuation) {
        return ((FetchJsonArrayTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed resume value is rethrown here and leaves through the outer handler.
            ResultKt.throwOnFailure(result);
            // The start time feeds the elapsed milliseconds in the success log and in each error
            // log.
            long startTime = System.currentTimeMillis();
            try {
                Request request = new Request.Builder().url(url).header("User-Agent", "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36").header("Accept", "application/json, text/plain, */*").build();
                // newBuilder keeps the shared client's settings but sets a 240-second whole-call
                // limit for this request only, against 45 seconds in the object fetch.
                Response response = NetworkConfig.client.newBuilder().callTimeout(240L, TimeUnit.SECONDS).build().newCall(request).execute();
                try {
                    // peekBody copies up to the first 4096 bytes without consuming the body, so
                    // the full body can still be streamed after the challenge check.
                    String head = response.peekBody(4096L).string();
                    if (XtreamRepository.isCloudflareChallenge(repository, response.code(), head)) {
                        response.close();
                        return null;
                    }
                    // This is checked only after the challenge test, so a response flagged as a
                    // challenge returns null even when its status is an error.
                    if (!response.isSuccessful()) {
                        throw new Exception(XtreamRepository.httpErrorMessage(repository, response.code()));
                    }
                    ResponseBody body = response.body();
                    // A successful response with no body counts as an empty array marked complete.
                    if (body == null) {
                        ParseResult parseResult = new ParseResult(new JsonArray(), true);
                        response.close();
                        return parseResult;
                    }
                    // The body is parsed from a character stream rather than loaded as one string,
                    // and the complete flag is whatever readJsonArray reports.
                    ParseResult parseResult = XtreamRepository.readJsonArray(new JsonReader(body.charStream()));
                    StringBuilder sb = new StringBuilder("fetchJsonArrayOkHttp: ");
                    // This takes the action value for the log. For
                    // "a=1&action=get_vod_streams&x=2" it gives get_vod_streams; with no "action="
                    // the whole URL is kept, and either is cut to 40 characters.
                    String afterAction = StringsKt.substringAfter(url, "action=", url);
                    String action = StringsKt.take(StringsKt.substringBefore(afterAction, "&", afterAction), 40);
                    sb.append(action);
                    sb.append(" items=");
                    sb.append(parseResult.items.size());
                    sb.append(" complete=");
                    sb.append(parseResult.complete);
                    sb.append(" total=");
                    sb.append(System.currentTimeMillis() - startTime);
                    sb.append("ms");
                    Log.d("IPTV", sb.toString());
                    response.close();
                    return parseResult;
                } catch (Throwable failure) {
                    // Close the response while keeping the original failure
                    CloseableKt.closeFinally(response, failure);
                    // The failure is rethrown so the catches below can map IO errors. The plain
                    // Exception from httpErrorMessage matches none of them and reaches the outer
                    // handler.
                    throw failure;
                }
            } catch (UnknownHostException e) {
                // Catch order matters: SocketTimeoutException extends InterruptedIOException,
                // which extends IOException, so each narrower type is caught before the wider one.
                throw new Exception("Servidor nao encontrado. Verifique o endereco");
            } catch (SocketTimeoutException e) {
                Log.e("IPTV", "fetchJsonArrayOkHttp SocketTimeout after " + (System.currentTimeMillis() - startTime) + "ms: " + url);
                throw new Exception("Servidor demorou demais para responder");
            } catch (InterruptedIOException e) {
                // The 240-second call limit ends up here, since OkHttp reports a call timeout as
                // InterruptedIOException rather than a socket timeout.
                Log.e("IPTV", "fetchJsonArrayOkHttp InterruptedIO after " + (System.currentTimeMillis() - startTime) + "ms: " + url + " - " + e.getMessage());
                throw new Exception("Servidor demorou demais para responder");
            } catch (IOException e) {
                Log.e("IPTV", "fetchJsonArrayOkHttp IOException after " + (System.currentTimeMillis() - startTime) + "ms: " + url + " - " + e.getMessage());
                // The IOException's own message is kept when present; only a null message falls
                // back to the generic text.
                throw new Exception(e.getMessage() != null ? e.getMessage() : "Falha de conexao com o servidor");
            }
        } catch (Throwable failure) {
            // Every failure, checked or not, is rethrown unchanged, because invokeSuspend cannot
            // declare checked exceptions.
            throw sneakyThrow(failure);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is; the RuntimeException
        // return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
