/*
 * Defines the SQLite database for schema version 3 with five tables, built on Room, and hands out
 * one data-access object per DAO interface. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops and validates the tables, then builds the platform helper from the configuration.
 * RoomOpenHelper calls those hooks when the file is first created, upgraded or opened. Each open
 * stores the connection and starts the invalidation tracker, which watches the five tables so
 * observers hear about writes. clearAllTables empties every table in one transaction and then
 * compacts the file, while the DAO getters lazily build each implementation once and share this
 * instance with it.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.widget.pal.livepic.photo.note.widgether.data.db.dao.FireOfFriendshipDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.FireOfFriendshipDao_Impl;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.FriendRecordDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.FriendRecordDao_Impl;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.MessageDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.MessageDao_Impl;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.MultiTableDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.MultiTableDao_Impl;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.WidgetDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.WidgetDao_Impl;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.WidgetShareDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.WidgetShareDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete WidgetDatabase that supplies the schema hooks, table tracking and DAO instances the
 * Room runtime asks for.
 */
public final class WidgetDatabase_Impl extends WidgetDatabase {
  /**
   * Each DAO field is written at most once, under the lock in its getter; volatile lets the
   * unlocked first read in the getter see a fully built object.
   */
  public volatile WidgetShareDao_Impl widgetShareDao;

  public volatile FriendRecordDao_Impl friendRecordDao;

  public volatile WidgetDao_Impl widgetDao;

  public volatile FireOfFriendshipDao_Impl fireOfFriendshipDao;

  public volatile MessageDao_Impl messageDao;

  public volatile MultiTableDao_Impl multiTableDao;

  /**
   * Builds the helper that opens the database file, routing create, upgrade and open events
   * through the delegate defined inline below.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 3 is the schema version; the two hash strings after the delegate let RoomOpenHelper tell
    // whether the stored schema matches this one, and the first equals the value written into
    // room_master_table below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs on a brand-new file and after a destructive drop; IF NOT EXISTS keeps each statement
      // harmless if a table is already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // entryid is the primary key, so a second row with the same entryid conflicts; every
        // column is NOT NULL, matching the notNull flags checked in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_share_history` (`entryid` TEXT NOT NULL, `type` INTEGER NOT NULL, `uri` TEXT NOT NULL, `sender_user_id` TEXT NOT NULL, `receiver_user_id` TEXT NOT NULL, `send_time` INTEGER NOT NULL, `has_been_read` INTEGER NOT NULL, `send_status` INTEGER NOT NULL, `msg_id` TEXT NOT NULL, `send_msg_id` TEXT NOT NULL, `is_checked` INTEGER NOT NULL, PRIMARY KEY(`entryid`))");
        // The primary key is friend_user_id, not entryid, so the table holds at most one row per
        // friend user id; entryid here is an ordinary required column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friend_record` (`entryid` TEXT NOT NULL, `user_id` TEXT NOT NULL, `friend_user_id` TEXT NOT NULL, `friend_fcm_token` TEXT NOT NULL, `friend_avatar_url` TEXT NOT NULL, `friend_nick_name` TEXT NOT NULL, `friendship_fire_time` INTEGER NOT NULL, `create_time` TEXT NOT NULL, PRIMARY KEY(`friend_user_id`))");
        // SQLite assigns id when none is given, and AUTOINCREMENT stops ids of deleted rows from
        // being reused; user_id, friend_user_id and current_show_path are the only nullable
        // columns in the whole schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `friend_user_id` TEXT, `widget_id` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `current_show_path` TEXT, `is_intercept` INTEGER NOT NULL)");
        // The unique index allows just one row per widget_id, so an insert that reuses a widget_id
        // conflicts with the existing row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_widget_widget_id` ON `widget` (`widget_id`)");
        // No unique constraint beyond id, so the same user and friend pair may appear in many
        // rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fire_of_friendship` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `friend_user_id` TEXT NOT NULL, `upload_time` INTEGER NOT NULL)");
        // The table has a single column, so a row records only that a given msg_id is present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`msg_id` TEXT NOT NULL, PRIMARY KEY(`msg_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // room_master_table keeps the identity hash that RoomOpenHelper compares on later opens;
        // INSERT OR REPLACE keeps a single row under the fixed id, even if createAllTables runs
        // again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd0c0b5936b0f77349026b3044f46053e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the five entity tables are dropped; room_master_table stays and is rewritten when
        // createAllTables runs after the drop.
        _db.execSQL("DROP TABLE IF EXISTS `widget_share_history`");
        _db.execSQL("DROP TABLE IF EXISTS `friend_record`");
        _db.execSQL("DROP TABLE IF EXISTS `widget`");
        _db.execSQL("DROP TABLE IF EXISTS `fire_of_friendship`");
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        // Callbacks learn of the data loss only after every table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this after createAllTables, so callbacks see the full schema on a
        // new file.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised on this same connection; user
        // callbacks run last, when both are ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears FTS sync triggers before migration steps run, so those steps do not fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each table in turn by building the expected TableInfo and comparing it with what
      // TableInfo.read finds in the file. The first mismatch returns a failed result naming the
      // table and its entity with both descriptions, and later tables are not checked; only when
      // all five match is the result valid.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsWidgetShareHistory = new HashMap<String, TableInfo.Column>(11);
        // In each Column the boolean is NOT NULL and the number is the column's position in the
        // primary key, with 0 meaning not part of it; here entryid is key column 1.
        _columnsWidgetShareHistory.put("entryid", new TableInfo.Column("entryid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShareHistory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShareHistory.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShareHistory.put("sender_user_id", new TableInfo.Column("sender_user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShareHistory.put("receiver_user_id", new TableInfo.Column("receiver_user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShareHistory.put("send_time", new TableInfo.Column("send_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShareHistory.put("has_been_read", new TableInfo.Column("has_been_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShareHistory.put("send_status", new TableInfo.Column("send_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShareHistory.put("msg_id", new TableInfo.Column("msg_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShareHistory.put("send_msg_id", new TableInfo.Column("send_msg_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetShareHistory.put("is_checked", new TableInfo.Column("is_checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetShareHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetShareHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetShareHistory = new TableInfo("widget_share_history", _columnsWidgetShareHistory, _foreignKeysWidgetShareHistory, _indicesWidgetShareHistory);
        final TableInfo _existingWidgetShareHistory = TableInfo.read(_db, "widget_share_history");
        // equals compares columns, foreign keys and indices, so an extra column, a changed type or
        // nullability, or a missing index all fail.
        if (!_infoWidgetShareHistory.equals(_existingWidgetShareHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_share_history(com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory).\n"
                  + " Expected:\n" + _infoWidgetShareHistory + "\n"
                  + " Found:\n" + _existingWidgetShareHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsFriendRecord = new HashMap<String, TableInfo.Column>(8);
        _columnsFriendRecord.put("entryid", new TableInfo.Column("entryid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendRecord.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // friend_user_id is key column 1 and entryid is 0, mirroring PRIMARY KEY(`friend_user_id`)
        // in the CREATE statement; changing one without the other fails validation.
        _columnsFriendRecord.put("friend_user_id", new TableInfo.Column("friend_user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendRecord.put("friend_fcm_token", new TableInfo.Column("friend_fcm_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendRecord.put("friend_avatar_url", new TableInfo.Column("friend_avatar_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendRecord.put("friend_nick_name", new TableInfo.Column("friend_nick_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendRecord.put("friendship_fire_time", new TableInfo.Column("friendship_fire_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendRecord.put("create_time", new TableInfo.Column("create_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriendRecord = new TableInfo("friend_record", _columnsFriendRecord, _foreignKeysFriendRecord, _indicesFriendRecord);
        final TableInfo _existingFriendRecord = TableInfo.read(_db, "friend_record");
        if (!_infoFriendRecord.equals(_existingFriendRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "friend_record(com.widget.pal.livepic.photo.note.widgether.data.db.entity.FriendRecord).\n"
                  + " Expected:\n" + _infoFriendRecord + "\n"
                  + " Found:\n" + _existingFriendRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsWidget = new HashMap<String, TableInfo.Column>(7);
        _columnsWidget.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // false matches the nullable user_id column in CREATE TABLE widget, unlike user_id in the
        // other tables.
        _columnsWidget.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("friend_user_id", new TableInfo.Column("friend_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("widget_id", new TableInfo.Column("widget_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("current_show_path", new TableInfo.Column("current_show_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("is_intercept", new TableInfo.Column("is_intercept", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidget = new HashSet<TableInfo.Index>(1);
        // The expected index must match the name, uniqueness, columns and ASC order of the CREATE
        // UNIQUE INDEX statement exactly.
        _indicesWidget.add(new TableInfo.Index("index_widget_widget_id", true, Arrays.asList("widget_id"), Arrays.asList("ASC")));
        final TableInfo _infoWidget = new TableInfo("widget", _columnsWidget, _foreignKeysWidget, _indicesWidget);
        final TableInfo _existingWidget = TableInfo.read(_db, "widget");
        if (!_infoWidget.equals(_existingWidget)) {
          return new RoomOpenHelper.ValidationResult(false, "widget(com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetEntity).\n"
                  + " Expected:\n" + _infoWidget + "\n"
                  + " Found:\n" + _existingWidget);
        }
        final HashMap<String, TableInfo.Column> _columnsFireOfFriendship = new HashMap<String, TableInfo.Column>(4);
        _columnsFireOfFriendship.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFireOfFriendship.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFireOfFriendship.put("friend_user_id", new TableInfo.Column("friend_user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFireOfFriendship.put("upload_time", new TableInfo.Column("upload_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFireOfFriendship = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFireOfFriendship = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFireOfFriendship = new TableInfo("fire_of_friendship", _columnsFireOfFriendship, _foreignKeysFireOfFriendship, _indicesFireOfFriendship);
        final TableInfo _existingFireOfFriendship = TableInfo.read(_db, "fire_of_friendship");
        if (!_infoFireOfFriendship.equals(_existingFireOfFriendship)) {
          return new RoomOpenHelper.ValidationResult(false, "fire_of_friendship(com.widget.pal.livepic.photo.note.widgether.data.db.entity.FireOfFriendshipEntity).\n"
                  + " Expected:\n" + _infoFireOfFriendship + "\n"
                  + " Found:\n" + _existingFireOfFriendship);
        }
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(1);
        _columnsMessage.put("msg_id", new TableInfo.Column("msg_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        if (!_infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.widget.pal.livepic.photo.note.widgether.data.db.entity.ImMessageEntity).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // Reached only when every table matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d0c0b5936b0f77349026b3044f46053e", "6dec1d32b6f0797a742ad35ef45c5a58");
    // The helper gets the app context, the file name from the configuration and the callback
    // above; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the SQLite implementation can be swapped
    // without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose changes are broadcast to observers.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only the five named
    // tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "widget_share_history","friend_record","widget","fire_of_friendship","message");
  }

  /**
   * Removes every row but keeps the schema, so the DAOs stay usable afterwards.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction: if any fails, setTransactionSuccessful is skipped and
      // endTransaction rolls every table back.
      super.beginTransaction();
      // None of these tables declare foreign keys, so the delete order does not matter.
      _db.execSQL("DELETE FROM `widget_share_history`");
      _db.execSQL("DELETE FROM `friend_record`");
      _db.execSQL("DELETE FROM `widget`");
      _db.execSQL("DELETE FROM `fire_of_friendship`");
      _db.execSQL("DELETE FROM `message`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs even after a failed transaction; it copies write-ahead log pages into
      // the main file, and close releases the cursor at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer transaction; otherwise it frees the space the deleted rows used.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, meaning none of them needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WidgetShareDao.class, Collections.emptyList());
    _typeConvertersMap.put(FriendRecordDao.class, Collections.emptyList());
    _typeConvertersMap.put(WidgetDao.class, Collections.emptyList());
    _typeConvertersMap.put(FireOfFriendshipDao.class, Collections.emptyList());
    _typeConvertersMap.put(MessageDao.class, Collections.emptyList());
    _typeConvertersMap.put(MultiTableDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration needs a spec class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations, so upgrades to version 3 depend on migrations added to the configuration
    // or on the drop-and-recreate path.
    return Arrays.asList();
  }

  /**
   * Double-checked locking: the unlocked read returns the cached DAO quickly, and the second null
   * check under the lock stops two racing threads from building two instances. Each getter below
   * follows the same pattern, passing this database to the DAO.
   */
  @Override
  public WidgetShareDao widgetShareDao() {
    if (widgetShareDao != null) {
      return widgetShareDao;
    } else {
      synchronized(this) {
        if(widgetShareDao == null) {
          widgetShareDao = new WidgetShareDao_Impl(this);
        }
        return widgetShareDao;
      }
    }
  }

  /**
   * Same at-most-once creation as widgetShareDao, guarded by the same monitor.
   */
  @Override
  public FriendRecordDao friendRecordDao() {
    if (friendRecordDao != null) {
      return friendRecordDao;
    } else {
      synchronized(this) {
        if(friendRecordDao == null) {
          friendRecordDao = new FriendRecordDao_Impl(this);
        }
        return friendRecordDao;
      }
    }
  }

  /**
   * All getters lock on this instance, so a thread building one DAO briefly blocks another
   * building a different one.
   */
  @Override
  public WidgetDao widgetDao() {
    if (widgetDao != null) {
      return widgetDao;
    } else {
      synchronized(this) {
        if(widgetDao == null) {
          widgetDao = new WidgetDao_Impl(this);
        }
        return widgetDao;
      }
    }
  }

  /**
   * Once built, the DAO is returned without locking on every later call.
   */
  @Override
  public FireOfFriendshipDao fireOfFriendshipDao() {
    if (fireOfFriendshipDao != null) {
      return fireOfFriendshipDao;
    } else {
      synchronized(this) {
        if(fireOfFriendshipDao == null) {
          fireOfFriendshipDao = new FireOfFriendshipDao_Impl(this);
        }
        return fireOfFriendshipDao;
      }
    }
  }

  /**
   * Returns the same MessageDao_Impl for the life of this database instance.
   */
  @Override
  public MessageDao messageDao() {
    if (messageDao != null) {
      return messageDao;
    } else {
      synchronized(this) {
        if(messageDao == null) {
          messageDao = new MessageDao_Impl(this);
        }
        return messageDao;
      }
    }
  }

  @Override
  public MultiTableDao multiTableDao() {
    if (multiTableDao != null) {
      return multiTableDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, since another thread may have created the DAO while this
        // one waited.
        if(multiTableDao == null) {
          multiTableDao = new MultiTableDao_Impl(this);
        }
        return multiTableDao;
      }
    }
  }
}
