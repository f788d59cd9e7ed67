/*
 * Base for a metric that pairs a non-null metric type with an optional free-text meta string.
 * Subclasses supply the numeric value, and meta stays null until setMeta is called.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.vungle.ads.internal.protos.Sdk$SDKMetric;

public abstract class MetricRecord {
  private final Sdk$SDKMetric.b metricType;
  private String meta;

  public MetricRecord(Sdk$SDKMetric.b metricType) {
    NullChecks.checkParameterNotNull(metricType, "metricType");
    this.metricType = metricType;
  }

  public abstract long getValue();

  public final String getMeta() {
    return this.meta;
  }

  public final Sdk$SDKMetric.b getMetricType() {
    return this.metricType;
  }

  public final void setMeta(String str) {
    this.meta = str;
  }
}
