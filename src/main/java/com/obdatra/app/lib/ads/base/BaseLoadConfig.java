/*
 * Flags shared by every load config; both start as false.
 */
package com.obdatra.app.lib.ads.base;

public abstract class BaseLoadConfig extends AdLoadConfig {
    public boolean autoReload = false;
    public boolean enabled = false;
}
