/*
 * Process-wide event bus: post pushes any object into one shared subject, and toObservable gives
 * each subscriber only objects of a given class posted after it subscribes, since a PublishSubject
 * replays nothing.
 */
package com.veldazo.sunshine.bus;

import rx.Observable;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus  {

    private static volatile RxBus instance;
    private final Subject<Object, Object> subject = new SerializedSubject<>(rx.subjects.PublishSubject.create());

    public static RxBus getInstance() {
        if(instance == null){
            synchronized (RxBus.class) {
                if(instance == null){
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public <T> Observable<T> toObservable(final Class<T> clazz) {
        return subject.ofType(clazz);
    }

    public void post(Object obj){
        subject.onNext(obj);
    }
}
