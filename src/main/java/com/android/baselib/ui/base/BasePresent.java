/*
 * A base presenter that holds its view and runs the app server's RxJava observables.
 * requestWithError is the core: it subscribes on the io scheduler, observes on the main thread and
 * splits each envelope by its code. request narrows it to logging failures, and requestT adds the
 * attached view to each result. The view comes from attachView, which BindingActivity.newPresenter
 * calls when it creates the presenter.
 */
package com.android.baselib.ui.base;

import android.util.Log;

import com.android.baselib.network.ApiException;
import com.android.baselib.network.protocol.BaseResponse;

import common.BaseApplication;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of a screen (its view T): runs the app server's calls off the main thread and hands
 * their results back on it. A call is not cancelled when its view goes, so a callback may still
 * run after the screen has finished.
 */
public class BasePresent<T> {

    /**
     * Log tag used by request for failures that callers do not handle.
     */
    private static final String TAG = "BasePresent";

    private T view;

    public void attachView(T view) {
        this.view = view;
    }

    public T getView() {
        return view;
    }

    /**
     * The app's API service; serviceClass is the application's getApiServiceClass().
     */
    public <S> S requestRemote(Class<S> serviceClass) {
        // Casts the object that the application's getApiService() returns; a serviceClass that
        // object does not implement makes cast throw ClassCastException.
        return serviceClass.cast(BaseApplication.getApplication().getApiService());
    }

    /**
     * Subscribes on io and delivers on the main thread. A code 200 answer gives its data (which
     * may be null) to onSuccess; any other code gives onError an ApiException with the server's
     * msg; a failed call gives onError its exception.
     */
    public <R> void requestWithError(Observable<BaseResponse<R>> observable, Consumer<R> onSuccess, Consumer<Throwable> onError) {
        // A failed call and an exception thrown inside onSuccess both end in onError, because
        // RxJava routes a throwing onNext consumer to the error consumer.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only 200 counts as success; for example {code: 500, msg: m} reaches onError
                    // as ApiException(500, m), and its data is ignored.
                    if (response.code == 200) {
                        onSuccess.accept(response.data);
                    } else {
                        onError.accept(new ApiException(response.code, response.msg));
                    }
                }, onError);
    }

    /**
     * Like requestWithError; errors are only logged.
     */
    public <R> void request(Observable<BaseResponse<R>> observable, Consumer<R> onSuccess) {
        // Failures are logged at warn level and the caller gets no signal, so use requestWithError
        // when the screen must react to an error.
        requestWithError(observable, onSuccess, e -> Log.w(TAG, "request failed", e));
    }

    /**
     * Like request, with the view handed to onSuccess before the data.
     */
    public <R> void requestT(Observable<BaseResponse<R>> observable, BiConsumer<T, R> onSuccess) {
        // view is read when the answer arrives, not when the request is made, so it is whatever
        // attachView last set, or null if attachView never ran.
        request(observable, data -> onSuccess.accept(view, data));
    }
}
