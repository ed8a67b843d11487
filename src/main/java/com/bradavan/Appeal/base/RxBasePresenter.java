/*
 * Presenter that runs RxJava requests off the main thread and keeps every subscription so release
 * can cancel them. subscribe wraps the caller's observer: the work runs on the io scheduler,
 * results come back on the Android main thread, and each Disposable is added to one
 * CompositeDisposable before being passed on. release disposes that composite first, then clears
 * the base references.
 */
package com.bradavan.Appeal.base;

import android.app.Activity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * rx包装网络请求
 */

public class RxBasePresenter extends BaseViewPresenter {

    /**
     * Created on the first subscribe and never reset, so a release before any subscribe has
     * nothing to dispose.
     */
    private CompositeDisposable disposable;

    public RxBasePresenter(HttpView view, Activity activity) {
        super(view, activity);
    }

    @Override
    public void release() {
        disposeSubscription();
        super.release();
    }

    private void disposeSubscription() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


    protected void subscribe(Observable observable, Observer observer) {
        if (this.disposable == null) {
            this.disposable = new CompositeDisposable();

        }
        // Because of observeOn, the observer's callbacks run on the main thread and may touch
        // views.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {

            @Override
            public void onSubscribe(Disposable d) {
                // A CompositeDisposable already disposed by release disposes anything added to it
                // at once, so subscriptions made after release are cancelled straight away.
                disposable.add(d);
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(Object t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable t) {
                observer.onError(t);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });

    }
}
