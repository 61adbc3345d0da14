/*
 * Wraps RxBus with subscription bookkeeping. Each subscribe variant asks RxBus for a fresh
 * Flowable on the key and subscribes the given consumers. It records the Disposable in a per-key
 * CompositeDisposable in disposableMap and returns a SubscriptionHolder with both. The post
 * methods forward to RxBus. unsubscribe and unregisterAll undo one subscription or a whole key in
 * both maps, and variants without an onError consumer use an ErrorConsumer built with TAG.
 */
package app.rxbus;

import androidx.annotation.NonNull;

import rx.ErrorConsumer;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Rxbus  事件总线订阅
 */
public class RxBusHelper {

    public static final String TAG = "RxBusUtils";
    public static volatile RxBusHelper instance;

    public ConcurrentHashMap<Object, CompositeDisposable> disposableMap = new ConcurrentHashMap<>();

    public RxBusHelper() {
    }

    public static RxBusHelper getInstance() {
        if (instance == null) {
            synchronized (RxBusHelper.class) {
                if (instance == null) {
                    instance = new RxBusHelper();
                }
            }
        }
        return instance;
    }

    public Disposable addDisposable(@NonNull Object key, Disposable disposable) {
        // A new CompositeDisposable is made whenever the key has none, including after
        // unregisterAll or the last removeSubscription dropped it, because a disposed composite
        // would dispose anything added to it.
        CompositeDisposable compositeDisposable = this.disposableMap.computeIfAbsent(key, k -> new CompositeDisposable());
        compositeDisposable.add(disposable);
        return disposable;
    }

    public SubscriptionHolder<RxEvent> subscribeEventOn(@NonNull Object key, Scheduler scheduler, Consumer<RxEvent> onNext) {
        // The event type is fixed to RxEvent, so only RxEvent instances posted to the key reach
        // onNext.
        return subscribeTypedOnWithError(key, RxEvent.class, scheduler, onNext, new ErrorConsumer(TAG));
    }

    public SubscriptionHolder<RxEvent> subscribeEvent(@NonNull Object key, Consumer<RxEvent> onNext) {
        return subscribeTypedWithError(key, RxEvent.class, onNext, new ErrorConsumer(TAG));
    }

    public <T> SubscriptionHolder<T> subscribeTypedOn(@NonNull Object key, Class<T> eventType, Scheduler scheduler, Consumer<T> onNext) {
        return subscribeTypedOnWithError(key, eventType, scheduler, onNext, new ErrorConsumer(TAG));
    }

    public <T> SubscriptionHolder<T> subscribeTypedOnWithError(@NonNull Object key, Class<T> eventType, Scheduler scheduler, Consumer<T> onNext, Consumer<Throwable> onError) {
        // observeOn moves delivery to the given scheduler, so onNext runs there asynchronously
        // rather than on the posting thread.
        Flowable<T> flowable = toFlowable(key, eventType);
        SubscriptionHolder<T> holder = new SubscriptionHolder(flowable);
        Disposable disposable = addDisposable(key, flowable.observeOn(scheduler).subscribe(onNext, onError));
        holder.setDisposable(disposable);
        return holder;
    }

    public <T> SubscriptionHolder<T> subscribeTyped(@NonNull Object key, Class<T> eventType, Consumer<T> onNext) {
        return subscribeTypedWithError(key, eventType, onNext, new ErrorConsumer(TAG));
    }

    public <T> SubscriptionHolder<T> subscribeTypedWithError(@NonNull Object key, Class<T> eventType, Consumer<T> onNext, Consumer<Throwable> onError) {
        Flowable<T> flowable = toFlowable(key, eventType);
        SubscriptionHolder<T> holder = new SubscriptionHolder<>(flowable);
        // Without observeOn, onNext runs synchronously on whichever thread calls post.
        Disposable disposable = addDisposable(key, flowable.subscribe(onNext, onError));
        holder.setDisposable(disposable);
        return holder;
    }


    // ========== Main 线程 ==========

    public SubscriptionHolder<RxEvent> subscribeEventMain(@NonNull Object key, Consumer<RxEvent> onNext) {
        return subscribeTypedMainWithError(key, RxEvent.class, onNext, new ErrorConsumer(TAG));
    }

    public <T> SubscriptionHolder<T> subscribeTypedMain(@NonNull Object key, Class<T> eventType, Consumer<T> onNext) {
        return subscribeTypedMainWithError(key, eventType, onNext, new ErrorConsumer(TAG));
    }

    public <T> SubscriptionHolder<T> subscribeTypedMainWithError(@NonNull Object key, Class<T> eventType, Consumer<T> onNext, Consumer<Throwable> onError) {
        Flowable<T> flowable = toFlowable(key, eventType);
        SubscriptionHolder<T> holder = new SubscriptionHolder<>(flowable);
        // Works like the scheduler variant, with the Android main thread fixed.
        Disposable disposable = addDisposable(key, flowable.observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, onError));
        holder.setDisposable(disposable);
        return holder;
    }

    /**
     * 发送以 key 自身为内容的事件
     *
     * @param key key
     */
    public void post(@NonNull Object key) {
        // The key itself is the event, so only subscribers whose eventType matches the key's class
        // receive it.
        RxBus.getInstance().post(key);
    }

    /**
     * 发送事件
     *
     * @param key   key
     * @param event 事件
     */
    public void post(@NonNull Object key, Object event) {
        RxBus.getInstance().postToKey(key, event);
    }

    /**
     * 发送RxEvent事件
     *
     * @param message 事件
     */
    public void postEvent(@NonNull RxEvent message) {
        // The event's tag is used as the key, so postTag("x") reaches subscribeEvent("x", ...) and
        // any other subscriber on key "x" whose type accepts RxEvent.
        RxBus.getInstance().postToKey(message.getTag(), message);
    }

    /**
     * 发送tag 事件
     *
     * @param tag 事件
     */
    public void postTag(@NonNull String tag) {
        postEvent(new RxEvent(tag));
    }

    /**
     * 发送含额外值的 tag 事件
     *
     * @param tag   事件
     * @param value 要传递的值
     */
    public void postTagWithValue(@NonNull String tag, Object value) {
        postEvent(new RxEvent(tag, value));
    }

    /**
     * 发送含额外值的 tag 事件
     *
     * @param tag    事件
     * @param value  要传递的值
     * @param value2 要传递的第2个值
     */
    public void postTagWithValues(@NonNull String tag, Object value, Object value2) {
        postEvent(new RxEvent(tag, value, value2));
    }

    /**
     * 获取事件流
     *
     * @param key       key
     * @param eventType 事件类型
     * @param <T>       T
     * @return Flowable<T>
     */
    public <T> Flowable<T> toFlowable(@NonNull Object key, Class<T> eventType) {
        // Each call registers a new subject under the key in RxBus, even before anything
        // subscribes to the returned Flowable.
        return RxBus.getInstance().observe(key, eventType);
    }

    /**
     * 取消 key 下指定的订阅
     *
     * @param key        key
     * @param disposable 订阅持有者
     */
    public void unsubscribe(@NonNull Object key, SubscriptionHolder disposable) {
        if (disposable != null) {
            // A null holder is ignored; otherwise its stored disposable and flowable are passed
            // on.
            removeSubscription(key, disposable.getDisposable(), disposable.getFlowable());
        }
    }

    /**
     * 移除key 对应的 Subscription,若 List 为空, 则移除 key
     *
     * @param key        key
     * @param disposable disposable
     * @param flowable   flowable
     */
    public void removeSubscription(@NonNull Object key, Disposable disposable, Flowable flowable) {
        CompositeDisposable compositeDisposable = this.disposableMap.get(key);
        if (compositeDisposable != null) {
            // CompositeDisposable.remove also disposes the subscription, which detaches it from
            // its subject. That must happen before removeSubject below, because removeSubject
            // prunes only subjects left without observers.
            compositeDisposable.remove(disposable);
            if (compositeDisposable.size() == 0) {
                this.disposableMap.remove(key);
                // When this was the key's last subscription, the bookkeeping entry and all the
                // key's subjects are dropped together.
                RxBus.getInstance().removeKey(key);
            }
        }
        RxBus.getInstance().removeSubject(key, flowable);
    }

    /**
     * 取消订阅key,并取消订阅key对应的所有 Subscription
     *
     * @param key key
     */
    public void unregisterAll(@NonNull Object key) {
        CompositeDisposable compositeDisposable = disposableMap.get(key);
        if (compositeDisposable != null) {
            // Disposing cancels every subscription on the key. The entry is then removed, because
            // a disposed composite cannot take new subscriptions.
            compositeDisposable.dispose();
            this.disposableMap.remove(key);
        }
        RxBus.getInstance().removeKey(key);
    }

}
