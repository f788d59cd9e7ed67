package com.widget.pal.livepic.photo.note.widgether;

import java.nio.ByteBuffer;

/**
 * 直接缓冲区分配器
 */
public final class DirectBufferAllocator implements BufferSupport.BufferAllocator
{
	// 容量
	public final int capacity;
	
	/**
     * Creates a new instance.
     *
     * @param capacity the capacity of the buffer to allocate.
     */
    public DirectBufferAllocator( int capacity )
    {
    	// Each allocate call returns a fresh direct buffer of this many bytes. A negative capacity
    	// makes allocateDirect throw IllegalArgumentException.
    	this.capacity = capacity;
    }
	
	/**
     * {@inheritDoc}
     */
	@Override
	public final Object allocate()
    {
    	// 直接缓冲区
    	return ByteBuffer.allocateDirect( capacity );
    }
}
