// Stand-in for MVPArms' RxLifecycleUtils: binds a stream to the lifecycle of a view that is an androidx
// activity or fragment (RxLifecycle's bind), ending it at the event that undoes the one it started in. Each
// owner's lifecycle is observed once, whatever the number of streams bound to it.
package com.jess.arms.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Map;
import java.util.WeakHashMap;

public final class RxLifecycleUtils {
    private static final Map<LifecycleOwner, BehaviorSubject<Lifecycle.Event>> EVENTS = new WeakHashMap<>();

    private RxLifecycleUtils() {
    }

    public static synchronized <T> LifecycleTransformer<T> bindToLifecycle(@NonNull IView view) {
        if (!(view instanceof LifecycleOwner)) {
            throw new IllegalArgumentException(view.getClass().getName() + " has no lifecycle");
        }
        LifecycleOwner owner = (LifecycleOwner) view;
        BehaviorSubject<Lifecycle.Event> events = EVENTS.get(owner);
        if (events == null) {
            BehaviorSubject<Lifecycle.Event> created = BehaviorSubject.create();
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> created.onNext(event));
            EVENTS.put(owner, created);
            events = created;
        }
        return RxLifecycle.bind(events, RxLifecycleUtils::endOf);
    }

    private static Lifecycle.Event endOf(Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                return Lifecycle.Event.ON_DESTROY;
            case ON_START:
                return Lifecycle.Event.ON_STOP;
            case ON_RESUME:
                return Lifecycle.Event.ON_PAUSE;
            case ON_PAUSE:
                return Lifecycle.Event.ON_STOP;
            case ON_STOP:
                return Lifecycle.Event.ON_DESTROY;
            default:
                throw new OutsideLifecycleException("Cannot bind to a lifecycle after " + event);
        }
    }
}
