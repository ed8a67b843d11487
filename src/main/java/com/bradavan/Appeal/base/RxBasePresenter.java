package com.bradavan.Appeal.base;

import android.app.Activity;

import b.a.ad;
import b.a.x;

/**
 * rx包装网络请求
 */

public class RxBasePresenter extends BaseViewPresenter {

    private b.a.c.b_2 disposable;

    public RxBasePresenter(HttpView view, Activity activity) {
        super(view, activity);
    }

    @Override
    public void release() {
        disposeSubscription();
        super.release();
    }

    private void disposeSubscription() {
        if (disposable != null && disposable.l_()) {
            disposable.c();
        }
    }


    protected void subscribe(x observable, ad observer) {
        if (this.disposable == null) {
            this.disposable = new b.a.c.b_2();

        }
        observable.c(b.a.l.a_2.b()).a(b.a.a.b.a_2.a()).e(new ad() {

            @Override
            public void a(b.a.c.c_2 d) {
                disposable.a(d);
                observer.a(d);
            }

            @Override
            public void a_(Object t) {
                observer.a_(t);
            }

            @Override
            public void a(Throwable t) {
                observer.a(t);
            }

            @Override
            public void i_() {
                observer.i_();
            }
        });

    }
}
