package com.dallatia.camviewplus.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * One app-wide timer on the main thread: starting a timer or countdown cancels the one running.
 */
public class TimerUtils {

    public interface TimerListener {
        void doNext(long number);
    }

    public interface CountDownListener {
        /** Called each second with the seconds left. */
        void doNext(long remaining);

        void onComplete();
    }

    /**
     * The app-wide timer. It is null when none is running or after cancel().
     */
    private static Disposable sDisposable;

    /** Calls listener.doNext once after ms milliseconds. */
    public static void timer(long ms, TimerListener listener) {
        // Cancel first so that only one app-wide timer ever runs.
        cancel();
        sDisposable = time(ms, listener);
    }

    /** A one-shot timer of its own (not the app-wide one); the caller keeps the Disposable. */
    public static Disposable time(long ms, TimerListener listener) {
        // doNext receives 0, which is the value Observable.timer emits.
        return Observable.timer(ms, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::doNext);
    }

    /** Counts seconds down to 0 and then completes. */
    public static void countdownTimer(int seconds, CountDownListener listener) {
        cancel();
        // interval(0, ...) ticks at once, so seconds + 1 ticks are taken. With 3 it emits 3, 2, 1,
        // 0 at 0s, 1s, 2s and 3s, then onComplete.
        sDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map(tick -> seconds - tick)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::doNext, error -> { }, listener::onComplete);
    }

    public static void cancel() {
        if (sDisposable != null && !sDisposable.isDisposed()) {
            sDisposable.dispose();
        }
        // Cleared even when it was already disposed, so the next start begins clean.
        sDisposable = null;
    }
}
