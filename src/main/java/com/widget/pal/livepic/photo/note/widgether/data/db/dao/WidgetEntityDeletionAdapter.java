/*
 * Deletes widget rows by primary key. The DAO hands each WidgetEntity to this adapter, bind puts
 * the entity's id into the one placeholder, and Room runs the shared statement for each entity
 * passed.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetEntity;

/**
 * Matches rows by primary key id only; every other field of the entity is ignored.
 */
class WidgetEntityDeletionAdapter extends EntityDeletionOrUpdateAdapter<WidgetEntity> {
   public WidgetEntityDeletionAdapter(WidgetDatabase __db) {
      super(__db);
   }
   
   @Override
   public String createQuery() {
      return "DELETE FROM `widget` WHERE `id` = ?";
   }
   
   @Override
   public void bind(SupportSQLiteStatement stmt, WidgetEntity value) {
      stmt.bindLong(1, (long)value.getId());
   }
}
