/*
 * Abstract iterator that computes one element ahead and caches it in nextValue, with state
 * recording whether a value is ready, finished, or being computed. hasNext computes the next
 * element on demand, and next hands it out and resets state to NotReady. The step in hasNext reads
 * from a ring buffer, so every instance must be a RingBuffer.RingIterator.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class BufferedIterator<T> implements Iterator<T>, EnumMarker {
  public T nextValue;
  public IteratorState state = IteratorState.NotReady;

  @Override
  public final boolean hasNext() {
    if (state == IteratorState.Failed) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    switch (state) {
      case Done -> {
        return false;
      }
      case Ready -> {
        return true;
      }
      default -> {
        // State is set to Failed before computing, so if the step throws, later hasNext calls
        // throw IllegalArgumentException instead of returning stale data.
        state = IteratorState.Failed;
        // The ring buffer iterator is the only subclass; its step is done here
        RingBuffer.RingIterator iterator = (RingBuffer.RingIterator) this;
        int count = iterator.count;
        if (count == 0) {
          iterator.state = IteratorState.Done;
        } else {
          RingBuffer ring = iterator.ring;
          Object[] buffer = ring.buffer;
          int index = iterator.index;
          // The index wraps modulo capacity. For example, with capacity 4, index 3 and count 2,
          // this reads buffer[3], sets index to 0 and count to 1.
          iterator.nextValue = buffer[index];
          iterator.state = IteratorState.Ready;
          iterator.index = (index + 1) % ring.capacity;
          count--;
          iterator.count = count;
        }
        return state == IteratorState.Ready;
      }
    }
  }

  @Override
  public final T next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Resetting to NotReady makes the following hasNext fetch a new element rather than return
    // this one again.
    state = IteratorState.NotReady;
    return nextValue;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
