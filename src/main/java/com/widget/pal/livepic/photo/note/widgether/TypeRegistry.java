/*
 * Builds a shared MessageEncoder once, at class load, that maps seven report-related classes, this
 * one included, to their singleton encoders. A second map and a fallback encoder are passed
 * alongside. Subclasses supply getType, which returns a MetricsReport.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.HashMap;

/**
 * Holds the encoder registered for this type and related types.
 */
public abstract class TypeRegistry {
    public static final MessageEncoder registry;

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        FallbackEncoder fallback = MessageEncoder.Builder.DEFAULT_FALLBACK;
        hashMap.put(TypeRegistry.class, TypeRegistryEncoder.INSTANCE);
        // Removing each class from the second map keeps a type from sitting in both maps; nothing
        // is ever put into it here, so it reaches the encoder empty.
        hashMap2.remove(TypeRegistry.class);
        hashMap.put(MetricsReport.class, MetricsReportEncoder.INSTANCE);
        hashMap2.remove(MetricsReport.class);
        hashMap.put(ReportWindow.class, ReportWindowEncoder.INSTANCE);
        hashMap2.remove(ReportWindow.class);
        hashMap.put(SourceMetrics.class, SourceMetricsEncoder.INSTANCE);
        hashMap2.remove(SourceMetrics.class);
        hashMap.put(DroppedEvents.class, DroppedEventsEncoder.INSTANCE);
        hashMap2.remove(DroppedEvents.class);
        hashMap.put(OverallMetrics.class, OverallMetricsEncoder.INSTANCE);
        hashMap2.remove(OverallMetrics.class);
        hashMap.put(StorageStats.class, StorageStatsEncoder.INSTANCE);
        hashMap2.remove(StorageStats.class);
        // Both maps are handed over as fresh HashMap copies, so the encoder holds its own maps
        // rather than the locals built above.
        registry = new MessageEncoder(
                new HashMap(hashMap),
                new HashMap(hashMap2),
                fallback);
    }

    public abstract MetricsReport getType();
}
