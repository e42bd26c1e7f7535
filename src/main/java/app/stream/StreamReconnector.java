/*
 * Drives stream recovery on the main looper. When the reconnector is not yet connected and
 * canReconnect allows it, retry marks it connected, resets the count and signals onReconnecting.
 * Otherwise it schedules up to five reconnect RetryTasks, two seconds apart, reporting progress
 * for each, and then passes a message to onGiveUp. The stall RetryTask reads isLoading,
 * positionProvider and stallStartMs to decide when to call retry, and stop removes both pending
 * tasks.
 */
package app.stream;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.os.Handler;
import android.os.Looper;

public final class StreamReconnector {
    public final Function0 canReconnect;
    public boolean connected;
    public final Function0 durationProvider;
    public final Handler handler;
    public final Function0 isLoading;
    public final Function1 onGiveUp;
    public final Function1 onReconnect;
    public final Function1 onReconnecting;
    public final Function2 onRetryProgress;
    public final Function0 positionProvider;
    public final RetryTask reconnectCheck;
    public int retryCount;
    public final RetryTask stallCheck;
    /**
     * -1 is the value set by the constructor and by cancelStallCheck; the stall check treats any
     * negative value as a stall.
     */
    public long stallStartMs;

    public StreamReconnector(Function1 onReconnect, Function0 canReconnect, Function0 positionProvider, Function0 durationProvider, Function1 onReconnecting, Function0 isLoading, Function2 onRetryProgress, Function1 onGiveUp) {
        this.onReconnect = onReconnect;
        this.canReconnect = canReconnect;
        this.positionProvider = positionProvider;
        this.durationProvider = durationProvider;
        this.onReconnecting = onReconnecting;
        this.isLoading = isLoading;
        this.onRetryProgress = onRetryProgress;
        this.onGiveUp = onGiveUp;
        // Tying the handler to the main looper makes every posted RetryTask run on the main
        // thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.stallStartMs = -1L;
        // Both tasks are created once and reused, so removeCallbacks can find the posted instances
        // by identity.
        this.stallCheck = new RetryTask(this, 0);
        this.reconnectCheck = new RetryTask(this, 1);
    }

    public final void stop() {
        cancelStallCheck();
        this.handler.removeCallbacks(this.reconnectCheck);
    }

    public final void cancelStallCheck() {
        this.handler.removeCallbacks(this.stallCheck);
        this.stallStartMs = -1L;
    }

    public final void retry(String message) {
        // Clearing both pending tasks first keeps at most one reconnect queued at a time.
        cancelStallCheck();
        this.handler.removeCallbacks(this.reconnectCheck);
        // This branch returns without posting a reconnect and sets retryCount back to 0.
        if (!this.connected && ((Boolean) this.canReconnect.invoke()).booleanValue()) {
            this.connected = true;
            this.retryCount = 0;
            this.onReconnecting.invoke(Boolean.TRUE);
            return;
        }
        int retries = this.retryCount;
        // Example: calls made while retryCount is 0 to 4 post attempts 1 to 5. The next call, with
        // retryCount at 5, gives up, and retryCount is not reset.
        if (retries < 5) {
            this.retryCount = retries + 1;
            this.onReconnecting.invoke(Boolean.TRUE);
            this.onRetryProgress.invoke(Integer.valueOf(this.retryCount), 5);
            this.handler.postDelayed(this.reconnectCheck, 2000L);
            return;
        }
        // A null message, as passed by the stall check, is replaced by this default text.
        if (message == null) {
            message = "Sinal perdido. Nao foi possivel reconectar ao servidor.";
        }
        this.onGiveUp.invoke(message);
    }
}
