/*
 * Subscribers that are also Runnables and Subscriptions. BaseRunOnSubscriber holds the state they
 * share: upstream subscription a, terminal flag b, stored error c and cancelled flag d. The two
 * subclasses only add run and a d that stores the upstream subscription into a. onComplete,
 * onError and request go through a gate on the inherited AtomicInteger, so only a caller that
 * moves it from 0 enters the guarded block. Later callers just raise the count.
 */
package io.reactivex.rxjava3.internal.operators.parallel;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.internal.schedulers.SchedulerMultiWorkerSupport;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import io.reactivex.rxjava3.parallel.ParallelFlowable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscription;

public final class ParallelRunOn<T> extends ParallelFlowable<T> 
{
    public static final class RunOnSubscriber<T> extends BaseRunOnSubscriber<T> 
    {

        @Override
        public final void run() 
        {
            throw null;
        }

        @Override
        public final void d(Subscription s) 
        {
            // The subscription is stored only when SubscriptionHelper.l accepts the current a and
            // the new s.
            if (SubscriptionHelper.l(this.a, s)) 
            {
                this.a = s;
                throw null;
            }
        }
    }

    public static final class RunOnConditionalSubscriber<T> extends BaseRunOnSubscriber<T> 
    {
        @Override
        public final void run() 
        {
            throw null;
        }

        @Override
        public final void d(Subscription s) 
        {
            if (SubscriptionHelper.l(this.a, s)) 
            {
                this.a = s;
                throw null;
            }
        }
    }

    public abstract static class BaseRunOnSubscriber<T> extends AtomicInteger 
        implements FlowableSubscriber<T>, Subscription, Runnable 
    {
        /**
         * Set by onComplete or onError. Once set, onNext returns at once and a further onError
         * goes to RxJavaPlugins.b.
         */
        public volatile boolean b;
        /**
         * Error kept for later delivery. It is written before the volatile b, so a thread that
         * reads b as true also sees this value.
         */
        public Throwable c;

        public Subscription a;

        /**
         * Cancelled flag; it keeps cancel from cancelling a more than once on repeated calls.
         */
        public volatile boolean d;

        public int e;

        @Override
        public final void onNext(T t) 
        {
            if (b) 
            {
                return;
            }
            throw null;
        }

        @Override
        public final void cancel() 
        {
            if (!d) 
            {
                d = true;
                a.cancel();
                throw null;
            }
        }

        @Override
        public final void onComplete() 
        {
            if (b) 
            {
                return;
            }
            b = true;
            if (getAndIncrement() == 0) 
            {
                throw null;
            }
        }

        @Override
        public final void onError(Throwable t) 
        {
            if (b) 
            {
                RxJavaPlugins.b(t);
            } 
            else 
            {
                // The order matters: storing c before setting b makes the error visible to any
                // thread that sees b as true.
                c = t;
                b = true;
                if (getAndIncrement() == 0) 
                {
                    throw null;
                }
            }
        }

        @Override
        public final void request(long n) 
        {
            // A request passes the gate only when SubscriptionHelper.k accepts n;
            // BackpressureHelper.a is then called before the counter is raised.
            if (SubscriptionHelper.k(n)) 
            {
                BackpressureHelper.a(null, n);
                if (getAndIncrement() == 0) 
                {
                    throw null;
                }
            }
        }
    }

    public final class MultiWorkerCallback implements SchedulerMultiWorkerSupport.WorkerCallback 
    {
        public MultiWorkerCallback() 
        {
            throw null;
        }
    }
}
