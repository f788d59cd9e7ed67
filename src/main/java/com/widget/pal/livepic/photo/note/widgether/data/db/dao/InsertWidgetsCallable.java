/*
 * Inserts or replaces a batch of widget entities through the DAO's insertion adapter when call
 * runs, all inside one transaction, so a failure partway through rolls back every row of the
 * batch.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.dao;

import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetEntity;

import java.util.concurrent.Callable;

class InsertWidgetsCallable implements Callable {
   public final WidgetDao_Impl dao;
   public final WidgetEntity[] entities;

   public InsertWidgetsCallable(WidgetDao_Impl dao, WidgetEntity[] entities) {
      this.dao = dao;
      this.entities = entities;
   }
   
   public Void call() throws Exception {
      dao.__db.beginTransaction();

      Void result;
      try {
         // An empty array inserts nothing and simply commits an empty transaction.
         dao.__insertionAdapterOfWidgetEntity.insert(entities);
         dao.__db.setTransactionSuccessful();
         result = null;
      } finally {
         dao.__db.endTransaction();
      }

      return result;
   }
}
