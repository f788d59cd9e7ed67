package com.widget.pal.livepic.photo.note.widgether;

public interface FlowEmitter<T> {

    Object emit(T t, ContinuationCallback<? super Unit> continuationCallback);
}
