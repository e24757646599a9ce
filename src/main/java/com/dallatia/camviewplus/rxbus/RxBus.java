package com.dallatia.camviewplus.rxbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An app-wide bus: post any object, and receive the ones of a class.
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    /**
     * Serialized, so post may be called from any thread. A subscriber only gets events posted
     * after it registers.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> register(Class<T> eventType) {
        // ofType passes instances of the class and of its subclasses.
        return bus.ofType(eventType);
    }
}
