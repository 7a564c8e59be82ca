package com.veldazo.sunshine.bus;

import d.d_2;
import d.i.b_2;
import d.i.c_2;

/**
 * Process-wide bus; every post and toObservable call shares one subject.
 */
public class RxBus  {

    /**
     * Volatile keeps the double-checked lock from publishing a partly built instance.
     */
    private static volatile RxBus instance;
    private final c_2<Object, Object> subject = new b_2<>(d.i.a_2.j());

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

    public <T> d_2<T> toObservable(final Class<T> clazz) {
        return subject.b(clazz);
    }

    /**
     * Any object type may be posted; nothing here filters or checks it.
     */
    public void post(Object obj){
        subject.onNext(obj);
    }
}
