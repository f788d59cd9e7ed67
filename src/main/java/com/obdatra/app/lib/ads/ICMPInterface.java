/*
 * Lets an activity show a consent screen, which initialize requests at most once.
 */
package com.obdatra.app.lib.ads;

public interface ICMPInterface {
    void showCmp();
}
