/*
 * Pairs a bus Flowable with the Disposable of its subscription so that RxBusHelper.unsubscribe can
 * later remove both. The disposable stays null until setDisposable is called.
 */
package app.rxbus;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

/**
 * 订阅持有者
 *
 * @param <T> flowable Type
 */
public final class SubscriptionHolder<T> {

    public Disposable disposable;
    public Flowable<T> flowable;

    public SubscriptionHolder(Flowable<T> flowable) {
        this.flowable = flowable;
    }

    public Disposable getDisposable() {
        return this.disposable;
    }

    public Flowable<T> getFlowable() {
        return this.flowable;
    }

    /**
     * Both setters return this, so calls can be chained.
     */
    public SubscriptionHolder setDisposable(Disposable disposable) {
        this.disposable = disposable;
        return this;
    }

    public SubscriptionHolder setFlowable(Flowable<T> flowable) {
        this.flowable = flowable;
        return this;
    }
}
