/*
 * An in-process event bus keyed by arbitrary objects. Every observe call makes a new
 * PublishSubject and adds it to the key's list in subjectMap. post and postToKey push an event to
 * every subject currently listed under that key, and a key with no subjects simply discards posts.
 * Entries leave through removeSubject or removeKey.
 */
package app.rxbus;

import androidx.annotation.NonNull;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RxBus {

    public static volatile RxBus instance;

    public ConcurrentHashMap<Object, CopyOnWriteArrayList<Subject>> subjectMap = new ConcurrentHashMap<>();

    public RxBus() {
    }

    public static RxBus getInstance() {
        // Double-checked locking on the volatile instance creates one shared bus lazily on first
        // use.
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(@NonNull Object key) {
        postToKey(key, key);
    }

    public void postToKey(@NonNull Object key, @NonNull Object o) {
        final List<Subject> list = this.subjectMap.get(key);
        if (list != null && !list.isEmpty()) {
            for (Subject subject : list) {
                subject.onNext(o);
            }
        }
    }

    public <T> Flowable<T> observe(@NonNull Object key, Class<T> eventType) {
        // LATEST keeps only the newest pending event for a slow subscriber, and ofType drops
        // events that are not instances of eventType.
        return createSubject(key).toFlowable(BackpressureStrategy.LATEST).ofType(eventType);
    }

    public final <T> Subject<T> createSubject(@NonNull Object key) {
        // computeIfAbsent creates the list atomically, so concurrent first observers of a key
        // share one list.
        CopyOnWriteArrayList<Subject> list = this.subjectMap.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
        // PublishSubject: 无初始值, 新订阅者不会收到历史 post 事件
        Subject subject = PublishSubject.create().toSerialized();
        list.add(subject);
        return subject;
    }

    /**
     * The flowable wraps its subject and is not in the list; the caller has disposed its
     * subscription, so the subjects left without observers are the ones removed.
     */
    public void removeSubject(@NonNull Object key, @NonNull Flowable flowable) {
        CopyOnWriteArrayList<Subject> list = this.subjectMap.get(key);
        if (list != null) {
            list.removeIf(subject -> !subject.hasObservers());
            if (list.isEmpty()) {
                this.subjectMap.remove(key);
            }
        }
    }

    public void removeKey(@NonNull Object key) {
        // Dropped subjects are not completed; their subscribers stay attached but receive nothing
        // further.
        if (this.subjectMap.get(key) != null) {
            this.subjectMap.remove(key);
        }
    }
}
