/*
 * Maps a WidgetEntity onto the seven placeholders of an INSERT OR REPLACE statement, which the
 * DAO's insertion adapter field uses to write entities.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetEntity;

import java.util.Date;

class WidgetEntityInsertionAdapter extends EntityInsertionAdapter<WidgetEntity> {
   public WidgetEntityInsertionAdapter(WidgetDatabase __db) {
      super(__db);
   }
   
   @Override
   public String createQuery() {
      // nullif turns an id of 0 into NULL so that the table generates a new id, and OR REPLACE
      // makes a row that clashes on a unique key overwrite the old one.
      return "INSERT OR REPLACE INTO `widget` (`id`,`user_id`,`friend_user_id`,`widget_id`,`create_time`,`current_show_path`,`is_intercept`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
   }
   
   @Override
   public void bind(SupportSQLiteStatement stmt, WidgetEntity value) {
      // Bind indexes follow the column order in the query: 1 id, 2 user_id, 3 friend_user_id, 4
      // widget_id, 5 create_time, 6 current_show_path, 7 is_intercept.
      stmt.bindLong(1, (long)value.getId());
      if(value.getUserId() == null) {
         stmt.bindNull(2);
      } else {
         stmt.bindString(2, value.getUserId());
      }
      
      if(value.getFriendUserId() == null) {
         stmt.bindNull(3);
      } else {
         stmt.bindString(3, value.getFriendUserId());
      }
      
      stmt.bindLong(4, (long)value.getWidgetId());
      Date createTime = value.getCreateTime();
      // The creation time is stored as epoch milliseconds.
      Long _tmp = createTime != null ? createTime.getTime() : null;
      if(_tmp == null) {
         stmt.bindNull(5);
      } else {
         stmt.bindLong(5, _tmp);
      }
      
      if(value.getCurrentShowPath() == null) {
         stmt.bindNull(6);
      } else {
         stmt.bindString(6, value.getCurrentShowPath());
      }
      
      // The flag is stored as 1 or 0, and the DAO's readers turn it back into a boolean with a
      // nonzero test.
      stmt.bindLong(7, value.isIntercept() ? 1 : 0);
   }
}
