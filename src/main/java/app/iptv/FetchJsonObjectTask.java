/*
 * Performs one GET with a 45-second whole-call limit and returns the response body as a string.
 * The body is read fully and logged with its size and timings before any outcome check. A body
 * that isCloudflareChallenge flags gives null, a success status gives the text, and any other
 * status throws httpErrorMessage's Exception. Network exceptions become Exceptions with fixed
 * messages and leave through sneakyThrow.
 */
package app.iptv;

import android.util.Log;

import app.iptv.conn.NetworkConfig;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FetchJsonObjectTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {

    public final String url;

    public final XtreamRepository repository;

    public FetchJsonObjectTask(String url, XtreamRepository repository, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchJsonObjectTask(this.url, this.repository, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super String> continuation) {
        return ((FetchJsonObjectTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed resume value is rethrown before the request starts.
            ResultKt.throwOnFailure(result);
            long startTime = System.currentTimeMillis();
            try {
                Request request = new Request.Builder().url(url).header("User-Agent", "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36").header("Accept", "application/json, text/plain, */*").build();
                Response response = NetworkConfig.client.newBuilder().callTimeout(45L, TimeUnit.SECONDS).build().newCall(request).execute();
                // execute returns once the status line and headers are read, so this measures the
                // wait for headers while the body is still unread.
                long headersTime = System.currentTimeMillis() - startTime;
                ResponseBody body = response.body();
                // string() loads the whole body into memory and closes it, which also releases the
                // connection; a null body becomes an empty string.
                String bodyText = body != null ? body.string() : null;
                if (bodyText == null) {
                    bodyText = "";
                }
                long totalTime = System.currentTimeMillis() - startTime;
                // This is the action value for the log. For "a=1&action=get_series&x=2" it gives
                // get_series; with no "action=" the whole URL is kept, cut to 40 characters.
                String afterAction = StringsKt.substringAfter(url, "action=", url);
                String action = StringsKt.take(StringsKt.substringBefore(afterAction, "&", afterAction), 40);
                Log.d("IPTV", "fetchJsonOkHttp: " + action + " headers=" + headersTime + "ms body=" + bodyText.length() + "B total=" + totalTime + "ms");
                // Unlike the array fetch, the challenge check sees the whole body rather than a
                // 4096-byte peek, and it runs before the status check, so a flagged page returns
                // null for any status.
                if (XtreamRepository.isCloudflareChallenge(repository, response.code(), bodyText)) {
                    return null;
                }
                if (response.isSuccessful()) {
                    return bodyText;
                }
                // This plain Exception matches none of the IO catches below and leaves through the
                // outer handler.
                throw new Exception(XtreamRepository.httpErrorMessage(repository, response.code()));
            } catch (UnknownHostException e) {
                // As in the array fetch, the narrower IO exception types are caught before the
                // wider ones.
                throw new Exception("Servidor nao encontrado. Verifique o endereco");
            } catch (SocketTimeoutException e) {
                Log.e("IPTV", "fetchJsonOkHttp SocketTimeout after " + (System.currentTimeMillis() - startTime) + "ms: " + url);
                throw new Exception("Servidor demorou demais para responder");
            } catch (InterruptedIOException e) {
                // The 45-second call limit is reported by OkHttp as an InterruptedIOException,
                // which is why this message names callTimeout.
                Log.e("IPTV", "fetchJsonOkHttp InterruptedIO (callTimeout?) after " + (System.currentTimeMillis() - startTime) + "ms: " + url + " - " + e.getMessage());
                throw new Exception("Servidor demorou demais para responder");
            } catch (IOException e) {
                Log.e("IPTV", "fetchJsonOkHttp IOException after " + (System.currentTimeMillis() - startTime) + "ms: " + url + " - " + e.getMessage());
                // A null IOException message falls back to the generic connection text.
                throw new Exception(e.getMessage() != null ? e.getMessage() : "Falha de conexao com o servidor");
            }
        } catch (Throwable failure) {
            // Rethrows every failure unchanged, because invokeSuspend cannot declare checked
            // exceptions.
            throw sneakyThrow(failure);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable passes through as it is.
        throw (T) thrown;
    }
}
