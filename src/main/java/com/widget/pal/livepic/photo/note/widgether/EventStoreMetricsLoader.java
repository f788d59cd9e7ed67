/*
 * One class serving two unrelated callbacks, with its three constructor arguments read differently
 * by each. As a cursor function, apply reads dropped-event rows, groups them by log source into
 * the passed map, then adds a time window read from global state, the database's storage usage and
 * the namespace to build a ClientMetricsReport. As a Task continuation, then checks whether a
 * fetched config snapshot differs from the activated one and, if so, writes it to the config cache
 * on the cache's executor before finishing on the client's executor. Each path casts the fields to
 * its own types, so the constructor must receive matching objects.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class EventStoreMetricsLoader implements LocalEventStore.CursorFunction, Continuation {
    /**
     * A LocalEventStore for apply, or a RemoteConfigClient for then.
     */
    public final Object store;
    /**
     * A map from log source to dropped-event records for apply, or the fetched-config Task for
     * then.
     */
    public final Object entriesByKey;
    /**
     * A ClientMetricsReport.Builder for apply, or the activated-config Task for then.
     */
    public final Object builder;

    public EventStoreMetricsLoader(Object obj, Object obj2, Object obj3) {
        this.store = obj;
        this.entriesByKey = obj2;
        this.builder = obj3;
    }

    // Groups dropped-event counts by log source and assembles the metrics report.
    @Override
    public final Object apply(Object obj) {
        LocalEventStore eventStore = (LocalEventStore) this.store;
        Map<String, List<DroppedEventRecord>> map = (Map) this.entriesByKey;
        ClientMetricsReport.Builder reportBuilder = (ClientMetricsReport.Builder) this.builder;
        // Columns are read by position: log source name, reason code, dropped count.
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            String string = cursor.getString(0);
            int reasonCode = cursor.getInt(1);
            // Code 0 and any unrecognized code both end as REASON_UNKNOWN, but only unknown
            // nonzero codes are logged; for example, code 9 logs a message and its row is still
            // kept.
            DroppedEventRecord.Reason reason = DroppedEventRecord.Reason.REASON_UNKNOWN;
            if (reasonCode != 0) {
                if (reasonCode == 1) {
                    reason = DroppedEventRecord.Reason.MESSAGE_TOO_OLD;
                } else if (reasonCode == 2) {
                    reason = DroppedEventRecord.Reason.CACHE_FULL;
                } else if (reasonCode == 3) {
                    reason = DroppedEventRecord.Reason.PAYLOAD_TOO_BIG;
                } else if (reasonCode == 4) {
                    reason = DroppedEventRecord.Reason.MAX_RETRIES_REACHED;
                } else if (reasonCode == 5) {
                    reason = DroppedEventRecord.Reason.INVALID_PAYLOD;
                } else if (reasonCode == 6) {
                    reason = DroppedEventRecord.Reason.SERVER_ERROR;
                } else {
                    LogHelper.log("SQLiteEventStore", "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode);
                }
            }
            long droppedCount = cursor.getLong(2);
            // Rows for the same source accumulate in one list; any entries the map already held
            // are kept and extended.
            if (!map.containsKey(string)) {
                map.put(string, new ArrayList());
            }
            map.get(string).add(new DroppedEventRecord(droppedCount, reason));
        }
        // Each source becomes one stats entry wrapping an unmodifiable view of its list, so later
        // changes to the map's lists would show through the view.
        for (Map.Entry<String, List<DroppedEventRecord>> entry : map.entrySet()) {
            int defaultFlags = LogSourceEventStats.DEFAULT_FLAGS;
            new ArrayList<>();
            LogSourceEventStats stats = new LogSourceEventStats(entry.getKey(), Collections.unmodifiableList(entry.getValue()));
            reportBuilder.logSourceStats.add(stats);
        }
        // The reader receives the current clock time together with the stored last upload time to
        // build the window.
        long now = eventStore.clock.getTime();
        SQLiteDatabase database = eventStore.getDatabase();
        // The transaction is always ended in finally; if the cursor work throws,
        // setTransactionSuccessful is skipped and the transaction ends unmarked.
        database.beginTransaction();
        MetricsTimeWindow timeWindow;
        try {
            timeWindow = (MetricsTimeWindow) LocalEventStore.tryWithCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new MetricsTimeWindowReader(now));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        reportBuilder.timeWindow = timeWindow;
        // Storage used is page count times page size; for example, 250 pages of 4096 bytes gives
        // 1,024,000 bytes, paired with the default maximum size.
        GlobalStorageMetrics globalMetrics = new GlobalStorageMetrics(new StorageUsage(eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong(), StoreSettings.DEFAULT.maxSizeBytes));
        reportBuilder.globalMetrics = globalMetrics;
        reportBuilder.namespace = eventStore.namespaceProvider.get();
        // The report gets an unmodifiable view of logSourceStats, while the builder keeps the
        // mutable list.
        return new ClientMetricsReport(reportBuilder.timeWindow, Collections.unmodifiableList(reportBuilder.logSourceStats), reportBuilder.globalMetrics, reportBuilder.namespace);
    }

    // Stores the fetched config unless it has the same fetch time as the active one.
    @Override
    public final Object then(Task task) {
        RemoteConfigClient client = (RemoteConfigClient) this.store;
        Task fetchedTask = (Task) this.entriesByKey;
        Task activatedTask = (Task) this.builder;
        // A failed fetch, or one with no result, yields false without touching the cache.
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Tasks.forResult(Boolean.FALSE);
        }
        ConfigSnapshot fetched = (ConfigSnapshot) fetchedTask.getResult();
        boolean isFresh = true;
        // If the activated task failed or holds no snapshot, the fetched one counts as new; equal
        // fetch times mark it as not new.
        if (activatedTask.isSuccessful()) {
            ConfigSnapshot activated = (ConfigSnapshot) activatedTask.getResult();
            if (activated != null && fetched.fetchTime.equals(activated.fetchTime)) {
                isFresh = false;
            }
        }
        if (!isFresh) {
            return Tasks.forResult(Boolean.FALSE);
        }
        ConfigCache configCache = client.configCache;
        ConfigCacheWriter writer = new ConfigCacheWriter(configCache, fetched);
        Executor executor = configCache.executor;
        // The write and then the update run on the cache's executor, the update only after the
        // write succeeds; the last continuation runs on the client's executor through
        // IndexedContinuation.
        Task call = Tasks.call(executor, writer);
        return call.onSuccessTask(executor, new ConfigCacheUpdater(configCache, fetched)).continueWith(client.executor, new IndexedContinuation(client, 7));
    }
}
