/*
 * Dependency supplier that builds a JobInfoScheduler from a context, an event store and a
 * scheduler config on each get. The clock provider is not passed in; it is fixed to the
 * UptimeClockFactory instance.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;

import javax.inject.Provider;

public final class ServicePresenterFactory implements Supplier {
    public final Provider<Context> contextProvider;
    public final Provider<EventStore> prefsProvider;
    public final Provider<SchedulerConfig> repositoryProvider;
    public final Provider<Clock> sessionProvider;

    public ServicePresenterFactory(Provider contextProvider, Provider prefsProvider, SchedulerConfigProvider repositoryProvider) {
        UptimeClockFactory sessionProvider = UptimeClockFactory.InstanceHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // All the providers are queried on every call, so each get builds a new scheduler from
        // whatever they return at that moment.
        Context context = this.contextProvider.get();
        EventStore eventStore = this.prefsProvider.get();
        SchedulerConfig config = this.repositoryProvider.get();
        Clock clock = this.sessionProvider.get();
        return new JobInfoScheduler(context, eventStore, config);
    }
}
