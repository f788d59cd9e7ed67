/*
 * One-call wrappers: one adds a person to a notification builder, the other marks a job as
 * important while the app is in the foreground.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.app.Notification;
import android.app.Person;
import android.app.job.JobInfo;

public final class NotificationBuilderHelper {
    public static void addPersonToBuilder(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }
}
