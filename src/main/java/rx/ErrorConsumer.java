/*
 * Meant for the error slot of subscribe. It logs the message and stack trace at error level under
 * the caller's tag and does not rethrow.
 */
package rx;

import io.reactivex.functions.Consumer;
import util.LogUtils;

/**
 * Logs a subscription's error under the given tag instead of letting RxJava treat it as
 * unhandled.
 */
public class ErrorConsumer implements Consumer<Throwable> {

    private final String tag;

    public ErrorConsumer(String tag) {
        this.tag = tag;
    }

    @Override
    public void accept(Throwable throwable) {
        LogUtils.error(tag, throwable.getMessage(), throwable);
    }
}
