/*
 * An empty class whose only member is a public no-argument constructor.
 */
package com.jaychang.st;

class Utils {
    public Utils() {
    }
}
