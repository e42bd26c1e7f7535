/*
 * Runnable that StreamReconnector posts on its main-looper handler. Mode 0 is the stall check and
 * any other mode is a delayed reconnect attempt; both read and call the reconnector's public
 * fields directly.
 */
package app.stream;

import android.util.Log;

public final class RetryTask implements Runnable {
    public final int mode;
    public final StreamReconnector controller;

    public RetryTask(StreamReconnector controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // Stall watchdog: recover when loading and the position has not moved on.
                StreamReconnector streamReconnector = this.controller;
                // When the stream is not loading, the check reposts itself 20 seconds later, so
                // the watchdog keeps running.
                if (!(Boolean) streamReconnector.isLoading.invoke()) {
                    streamReconnector.handler.postDelayed(streamReconnector.stallCheck, 20000L);
                    break;
                } else if (streamReconnector.stallStartMs < 0 || ((Number) streamReconnector.positionProvider.invoke()).longValue() <= streamReconnector.stallStartMs) {
                    Log.w("IPTV", "Travado carregando por 20000ms, recuperando");
                    streamReconnector.retry(null);
                    break;
                }
                break;
            default:
                // Reconnect attempt, resuming from the current position when the stream has a duration.
                StreamReconnector reconnector = this.controller;
                long position = 0;
                // A duration of 0 or less makes the reconnect start at position 0.
                long duration = ((Number) reconnector.durationProvider.invoke()).longValue();
                if (duration > 0) {
                    position = ((Number) reconnector.positionProvider.invoke()).longValue();
                }
                // retryCount has already been increased by retry before this task was posted, so
                // the log shows the attempt number, from 1 to 5.
                Log.d("IPTV", "Reconectando (" + reconnector.retryCount + "/5) pos=" + position);
                reconnector.onReconnect.invoke(Long.valueOf(position));
                break;
        }
    }
}
