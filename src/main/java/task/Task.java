/*
 * run is what the executor calls: it computes the result from the parameter fixed at construction,
 * then posts onSuccess to the main looper through one shared Handler. An exception thrown in
 * doInBackground leaves run, so onSuccess is never posted.
 */
package task;

import android.os.Handler;
import android.os.Looper;

/**
 * Work on one parameter: doInBackground runs on a background thread (see
 * executor.TaskExecutor) and its result is handed to onSuccess on the main thread.
 */
public abstract class Task<P, R> implements Runnable {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final P param;

    public Task(P param) {
        this.param = param;
    }

    public abstract R doInBackground(P param);

    public abstract void onSuccess(R result);

    @Override
    public void run() {
        R result = doInBackground(param);
        MAIN.post(() -> onSuccess(result));
    }
}
