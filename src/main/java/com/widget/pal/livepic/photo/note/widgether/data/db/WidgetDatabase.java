/*
 * Room database holding five entity tables and exposing six DAOs, with one shared instance built
 * lazily by Companion.getDatabase. Callers go through getDatabase, which opens the database file
 * "database-widget" on the application context and caches it in the volatile instance field.
 * Schema version 3 is reached through two registered migrations; a version change with no
 * registered path falls back to dropping and recreating the tables.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.widget.pal.livepic.photo.note.widgether.data.db.converts.Converters;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.FireOfFriendshipDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.FriendRecordDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.MessageDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.MultiTableDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.WidgetDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.WidgetShareDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.FireOfFriendshipEntity;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.FriendRecord;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.ImMessageEntity;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetEntity;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;

@Database(entities = {
        WidgetShareHistory.class,
        FriendRecord.class,
        WidgetEntity.class,
        FireOfFriendshipEntity.class,
        ImMessageEntity.class
}, version = 3, exportSchema = false)
@TypeConverters({Converters.class})
public abstract class WidgetDatabase extends RoomDatabase {
  public static final WidgetDatabase.Companion companion = new WidgetDatabase.Companion();
  // Version 1 to 2 adds the widget_message table; the unique index on msg_id makes a second row
  // with the same msg_id fail to insert.
  public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
      @Override
      public final void migrate(SupportSQLiteDatabase database) {
         database.execSQL("CREATE TABLE IF NOT EXISTS `widget_message` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri` TEXT NOT NULL , `msg_id` TEXT NOT NULL)");
         database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS 'index_widget_message_msg_id' ON 'widget_message' ('msg_id')");
      }
   };
  public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
      @Override
      public final void migrate(SupportSQLiteDatabase database) {
         // Version 2 to 3 drops widget_message again, so a database that passes through both
         // migrations ends without that table.
         database.execSQL("DROP TABLE IF EXISTS `widget_message`");
      }
   };
  // volatile makes the fully built instance written inside the lock visible to the unlocked read
  // at the start of getDatabase.
  public static volatile WidgetDatabase instance;

  public abstract MultiTableDao multiTableDao();

  public abstract WidgetDao widgetDao();

  public abstract WidgetShareDao widgetShareDao();

  public abstract FriendRecordDao friendRecordDao();

  public abstract FireOfFriendshipDao fireOfFriendshipDao();

  public abstract MessageDao messageDao();

  public static final class Companion {

      // double-checked locking around the shared database instance
      public static WidgetDatabase getDatabase(Context context) {
               // Fast path: once built, the instance is returned without taking the lock.
               WidgetDatabase tempInstance = instance;
               if(tempInstance != null) {
                  return tempInstance;
               }

               synchronized(Companion.class) {
                  // Read again under the lock, because another thread may have built the database
                  // while this one waited.
                  tempInstance = instance;
                  if(tempInstance == null) {
                     // The application context keeps the singleton from holding on to an Activity
                     // passed by the caller.
                     Context applicationContext = context.getApplicationContext();
                     // With both migrations registered, upgrades from version 1 or 2 keep their
                     // data; fallbackToDestructiveMigration only applies when Room finds no path.
                     RoomDatabase database = Room.databaseBuilder(applicationContext, WidgetDatabase.class, "database-widget").fallbackToDestructiveMigration().addMigrations(new Migration[]{WidgetDatabase.MIGRATION_1_2, WidgetDatabase.MIGRATION_2_3}).build();
                     WidgetDatabase instance = (WidgetDatabase)database;
                     WidgetDatabase.instance = instance;
                     tempInstance = instance;
                  }

                  return tempInstance;
               }
            }
   }
}
