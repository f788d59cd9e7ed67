/*
 * Adapts plain char arrays to the ArrayProtoAdapter contract. empty and collectionSize describe a
 * char[] directly, and toBuilder wraps one in a CharArrayBuilder. readElement decodes one char at
 * a time and appends it to that builder, while writeContent encodes the first size chars by index.
 * Every element read and write goes through the inherited descriptor.
 */
package com.widget.pal.livepic.photo.note.widgether;

/**
 * char数组适配器
 */
public final class CharArrayAdapter
extends ArrayProtoAdapter
{
	public static final CharArrayAdapter INSTANCE = new CharArrayAdapter();
	
	// 初始化方法
	public CharArrayAdapter()
	{
		//包装成arrayinfo
		super( CharArrayInfo.INSTANCE );
	}
	
	@Override
	public final Object empty()
	{
		return new char[0];
	}
	
	@Override
	public final int collectionSize( Object it )
	{
		char[ ] content = (char[])it;
		NullChecks.checkNotNull( content , "<this>" );
		return content.length;
	}
	
	@Override
	public final void readElement( ProtoReader decoder , int primitiveFieldNumber , Object builder , boolean anyPrimitive )
	{
		CharArrayBuilder builderObj = (CharArrayBuilder) builder;
		NullChecks.checkNotNull( builderObj , "builder" );
		char value = decoder.decodeCharElement( descriptor , primitiveFieldNumber );
		// Capacity is grown before the write so that position always points at a free slot;
		// position then advances by one for each decoded element.
		BuilderUtils.ensureCapacity( builderObj );
		builderObj.buffer[ builderObj.position++ ] = value;
	}
	
	@Override
	public final Object toBuilder( Object it )
	{
		char[ ] content = (char[]) it;
		NullChecks.checkNotNull( content , "<this>" );
		return new CharArrayBuilder( content );
	}
	
	/**
     * Write each element of the iterable as a primitive field to an encoder.
     */
    @Override
    public final void writeContent( Encoder3 encoder , Object value , int size )
    {
        char[] iterable = (char[]) value;
        NullChecks.checkNotNull( encoder , "encoder" );
        NullChecks.checkNotNull( iterable , "content" );
        // Only the first size elements are written, so size must not exceed the array length or
        // the read throws ArrayIndexOutOfBoundsException.
        for ( int i = 0; i < size; i++ )
        {
            encoder.encodeCharElement( descriptor, i , iterable[ i ] );
        }
    }
}
