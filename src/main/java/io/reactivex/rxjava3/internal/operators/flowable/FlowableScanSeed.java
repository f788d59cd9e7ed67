/*
 * Subscribing through c hands the subscriber EmptySubscription.INSTANCE via d and then onError
 * with the caught throwable, and returns. ScanSeedSubscriber is both the upstream subscriber and
 * the downstream Subscription. Its volatile flag a marks a terminal event: after it is set, onNext
 * returns at once and a second onError goes to RxJavaPlugins.b. Terminal events and cancel pass
 * through a gate on the inherited AtomicInteger, where only the call that raises the counter from
 * 0 enters the guarded block.
 */
package io.reactivex.rxjava3.internal.operators.flowable;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableScanSeed<T, R> extends AbstractFlowableWithUpstream<T, R>
{
    @Override
    public final void c(Subscriber<? super R> s) 
    {
        try 
        {
            throw null;
        } 
        catch (Throwable e) 
        {
            Exceptions.a(e);
            s.d(EmptySubscription.INSTANCE);
            s.onError(e);
            return;
        }
    }

    public static final class ScanSeedSubscriber<T, R> extends AtomicInteger 
        implements FlowableSubscriber<T>, Subscription 
    {
        public volatile boolean a;
        /**
         * Upstream subscription stored in d; onNext's failure path and cancel call cancel on it,
         * so d must run before either.
         */
        public Subscription b;

        public ScanSeedSubscriber() 
        {
            throw null;
        }

        @Override
        public final void d(Subscription s) 
        {
            if (SubscriptionHelper.l(b, s)) 
            {
                this.b = s;
                throw null;
            }
        }

        @Override
        public final void onNext(T t) 
        {
            if (a) 
            {
                return;
            }

            try 
            {
                throw null;
            } 
            catch (Throwable ex)
            {
                Exceptions.a(ex);
                // Upstream is cancelled before onError so that no further items arrive after the
                // failure has been reported.
                b.cancel();
                onError(ex);
            }
        }

        @Override
        public final void onError(Throwable t) 
        {
            if (a) 
            {
                RxJavaPlugins.b(t);
            } else 
            {
                a = true;
                a();
            }
        }

        @Override
        public final void onComplete() 
        {
            if (a) 
            {
                return;
            }
            a = true;
            a();
        }

        @Override
        public final void request(long n) 
        {
            if (SubscriptionHelper.k(n)) 
            {
                BackpressureHelper.a(null, n);
                throw null;
            }
        }

        @Override
        public final void cancel() 
        {
            b.cancel();
            if (getAndIncrement() == 0) 
            {
                throw null;
            }
        }

        /**
         * Example: onComplete and cancel race; one call moves the counter from 0 to 1 and enters,
         * and the other sees 1, raises it to 2 and leaves.
         */
        public final void a() 
        {
            if (getAndIncrement() == 0) 
            {
                throw null;
            }
        }
    }

    protected FlowableScanSeed() 
    {
        super(null);
    }
}
