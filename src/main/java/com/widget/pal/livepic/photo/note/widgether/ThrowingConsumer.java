/*
 * Functional interface that acts on an ExecutionContext session and may throw any Throwable.
 */
package com.widget.pal.livepic.photo.note.widgether;

@FunctionalInterface
public interface ThrowingConsumer
{
    void execute(final ExecutionContext.Session session) throws Throwable;
}
