/*
 * Widget-list consumer whose accept loops over a non-empty list without acting on any element,
 * then always throws a NullPointerException, for empty and null lists too.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import io.reactivex.rxjava3.functions.Consumer;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetEntity;

import java.util.List;

class WidgetListCheckConsumer implements Consumer<List<WidgetEntity>> {
  @Override
  public void accept(List<WidgetEntity> entities) {
    if (entities != null && entities.size() > 0) {
      for (int k = 0; k < entities.size(); k++) {
      }
    }
    throw null;
  }
}
