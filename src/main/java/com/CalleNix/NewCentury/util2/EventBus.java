/*
 * Publish-subscribe event bus built on a serialized RxJava PublishSubject. Subscribers filter the
 * stream by type with observe. postSticky also stores the event per runtime class, so
 * observeSticky can replay the latest stored event to a late subscriber before live events. Access
 * to the sticky map is guarded by synchronizing on the map itself.
 */
package com.CalleNix.NewCentury.util2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.Subscriber;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 发布-订阅 事件总线
 */
public class EventBus {

    private final Subject<Object, Object> subject;
    /**
     * Holds at most one event per exact runtime class; a later postSticky of the same class
     * replaces the earlier one.
     */
    private final Map<Class<?>, Object> stickyEvents;

    public EventBus() {
        // Serialized so that onNext may be called from several threads.
        subject = new SerializedSubject<>(PublishSubject.create());
        stickyEvents = new ConcurrentHashMap<>();
    }

    private static volatile EventBus instance;

    public static EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    /**
     * 获取当前指定类型的黏性事件
     */
    public <T> T getSticky(Class<T> eventType) {
        synchronized (stickyEvents) {
            // Returns null when no sticky event of exactly this class is stored.
            return eventType.cast(stickyEvents.get(eventType));
        }
    }

    public boolean hasObservers() {
        return subject.hasObservers();
    }

    /**
     * 发布事件
     */
    public void publish(Object event) {
        // PublishSubject delivers only to observers subscribed at this moment; nothing is
        // buffered.
        subject.onNext(event);
    }

    /**
     * 發佈黏性事件
     */
    public void postSticky(Object event) {
        synchronized (stickyEvents) {
            // Keyed by event.getClass(), so getSticky or observeSticky with a supertype will not
            // find it.
            stickyEvents.put(event.getClass(), event);
        }
        // 黏性事件也發佈出去
        publish(event);
    }

    /**
     * 刪除所有的黏性事件訂閲
     */
    public void removeAllSticky() {
        synchronized (stickyEvents) {
            stickyEvents.clear();
        }
    }

    /**
     * 刪除指定類型的黏性事件訂閲
     */
    public <T> T removeSticky(Class<T> eventType) {
        synchronized (stickyEvents) {
            return eventType.cast(stickyEvents.remove(eventType));
        }
    }

    public static class EventWrapper {
        private int tag;
        private Object event;

        public EventWrapper() {
        }

        public Object getEvent() {
            return this.event;
        }

        public int getTag() {
            return this.tag;
        }

        public void setEvent(Object event) {
            this.event = event;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public EventWrapper(int tag, Object event) {
            this.tag = tag;
            this.event = event;
        }
    }

    public interface EventTags {
        int DEFAULT_TAG = 1;
    }

    /**
     * Only clears the static reference; later getInstance calls build a new bus, while existing
     * subscribers stay on the old subject.
     */
    public void reset() {
        EventBus.instance = null;
    }

    // 普通订阅
    public <T> Observable<T> observe(Class<T> eventType) {
        // ofType passes instances of subclasses too, unlike the exact-class sticky lookup.
        return subject.ofType(eventType);
    }

    //粘性订阅：已有黏性事件时先发出该事件
    public <T> Observable<T> observeSticky(final Class<T> eventType) {
        synchronized (stickyEvents) {
            Observable<T> observable = subject.ofType(eventType);
            // The sticky event is captured when observeSticky is called, not when the result is
            // subscribed to.
            final Object event = stickyEvents.get(eventType);

            if (event != null) {
                // The replay source emits the one event and never completes.
                return observable.mergeWith(Observable.create(new Observable.OnSubscribe<T>() {
                    @Override
                    public void call(Subscriber<? super T> subscriber) {
                        subscriber.onNext(eventType.cast(event));
                    }
                }));
            }
            return observable;
        }


    }


}
