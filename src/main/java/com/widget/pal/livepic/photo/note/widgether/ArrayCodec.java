/*
 * Converts between JSON arrays and Java object arrays. read checks the lexer's current token,
 * resolves the component class, lets the parser fill a DelegatingObjectList and hands it to
 * buildNestedArray, which copies it into a typed array. write emits the elements inside brackets,
 * either one per line when pretty formatting is on or compactly with a cached writer per run of
 * same-class elements, and restores the serial context in a finally block.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class ArrayCodec
    implements ObjectWriter2, ObjectReader
{

    public static final ArrayCodec instance = new ArrayCodec();

    /**
     * Copies the parsed list into a new array of componentType element by element; a null list
     * yields null and an empty one a zero-length array. An element that is the list itself becomes
     * the array itself, so a list containing itself becomes an array containing itself.
     */
    public static Object buildNestedArray(ReadContext parser, Class componentType, DelegatingObjectList cols) {
        if (cols == null) {
            return null;
        }

        int size = cols.size();

        Object array = Array.newInstance(componentType, size);

        for (int i = 0; i < size; ++i) {
            Object item = cols.get(i);
            if (item == cols) {
                Array.set(array, i, array);
            } else {
                // Array components are stored directly when already of that type; otherwise the
                // element is cast to DelegatingObjectList, which throws ClassCastException for
                // anything else, and converted by a recursive call.
                if (componentType.isArray()) {
                    if (!componentType.isInstance(item)) {
                        item = buildNestedArray(parser, componentType, (DelegatingObjectList)item);
                    }
                    Array.set(array, i, item);
                } else {
                    DelegatingObjectList list;
                    Object nestedArray = null;
                    // A nested list that points back at the outer list has those slots rewritten
                    // to the new array, and its toArray() result is stored as is; every other
                    // element goes through TypeUtils.cast with the parser's config.
                    if (item instanceof DelegatingObjectList) {
                        list = (DelegatingObjectList)item;

                        // Replace references back to the outer list with the array being built.
                        boolean contains = false;
                        int fix = list.size();
                        for (int fi = 0; fi < fix; ++fi) {
                            if (list.get(fi) != cols) continue;
                            list.set(fi, array);
                            contains = true;
                        }

                        if (contains) {
                            nestedArray = list.toArray();
                        }
                    }

                    Object value = nestedArray;
                    if (value == null) {
                        value = TypeUtils.cast(item, componentType, parser.config);
                    }
                    Array.set(array, i, value);
                }

            }
        }

        cols.tag = array;
        cols.elementType = componentType;
        return array;
    }

    @Override
    public final void write(WriteContext writeContext, Object obj, Object fieldName, Type type, int i)
        throws IOException
    {
        JsonWriter jsonWriter = writeContext.out;
        // The cast runs before the null check; it passes for null but throws ClassCastException
        // for a primitive array such as int[].
        Object array[] = (Object[])obj;
        if(obj == null)
        {
            jsonWriter.writeNull(WriteFeature.WriteNullListAsEmpty);
            return;
        }
        int k = array.length;
        int last = k - 1;
        // An empty array writes "[]" and returns before the serial context is touched.
        if(last == -1)
        {
            jsonWriter.writeRaw("[]");
            return;
        }
        SerialContext serialContext = writeContext.context;
        // Makes this array the current context while its elements are written; the finally block
        // puts the previous context back even if a write throws.
        writeContext.setContext(serialContext, obj, fieldName);
        try
        {
            jsonWriter.write('[');
            // Pretty path: raises the indent, puts each element on its own line with a comma
            // before every element except the first, then lowers the indent before the closing
            // line.
            if(jsonWriter.isEnabled(WriteFeature.PrettyFormat))
            {
                writeContext.indent++;
                writeContext.println();
                for(int j = 0; j < k; j++)
                {
                    if(j != 0)
                    {
                        jsonWriter.write(',');
                        writeContext.println();
                    }
                    writeContext.writeValue(array[j]);
                }

                writeContext.indent--;
                writeContext.println();
                jsonWriter.write(']');
                return;
            }
            Class lastClass = null;
            ObjectWriter2 objectWriter2 = null;
            // Compact path: every element but the last gets its trailing comma here, and the last
            // is written below with the closing bracket, so for three elements the loop writes the
            // first two.
            for(int l = 0; l < last; l++)
            {
                Object item = array[l];
                if(item == null)
                {
                    jsonWriter.writeRaw("null,");
                } else
                {
                    if(writeContext.containsReference(item))
                    {
                        writeContext.writeReference(item);
                    } else
                    {
                        Class itemClass = item.getClass();
                        // The writer is looked up only when the class changes, e.g. three Strings
                        // in a row cost one getObjectWriter call.
                        if(itemClass == lastClass)
                        {
                            objectWriter2.write(writeContext, item, null, null, 0);
                        } else
                        {
                            objectWriter2 = writeContext.getObjectWriter(itemClass);
                            objectWriter2.write(writeContext, item, null, null, 0);
                            lastClass = itemClass;
                        }
                    }
                    jsonWriter.write(',');
                }
            }

            Object lastItem = array[last];
            if(lastItem == null)
            {
                jsonWriter.writeRaw("null]");
            } else
            {
                if(writeContext.containsReference(lastItem))
                {
                    writeContext.writeReference(lastItem);
                } else
                {
                    // Unlike the loop, the last element gets its index as fieldName, and an
                    // IOException from its writer is rethrown as ServiceException.
                    Integer integer = last;
                    try
                    {
                        writeContext.getObjectWriter(lastItem.getClass()).write(writeContext, lastItem, integer, null, 0);
                    }
                    catch(IOException ioexception)
                    {
                        throw new ServiceException(ioexception.getMessage(), ioexception);
                    }
                }
                jsonWriter.write(']');
            }
        }
        finally
        {
            writeContext.context = serialContext;
        }
    }

    @Override
    public final <T> T read(ReadContext parser, Type type, Object fieldName)
    {
        JsonLexer lexer = parser.lexer;
        int i = lexer.token();
        Type typeArgument = null;
        if(i == 8)
        {
            lexer.nextToken(16);
            return null;
        }
        // For these two token kinds the lexer's bytes are returned directly; an empty result
        // becomes null unless byte[] itself was requested.
        if(i == 4 || i == 26)
        {
            byte abyte0[] = lexer.bytesValue();
            lexer.nextToken(16);
            if(abyte0.length == 0 && type != byte[].class)
                return null;
            else
                return (T) abyte0;
        }
        Type componentType;
        Class cls;
        if(type instanceof GenericArrayType)
        {
            componentType = ((GenericArrayType)type).getGenericComponentType();
            // A type-variable component, e.g. T[] read while the context type is Box<String> and
            // Box declares T, is matched by name against the raw class's type parameters and
            // becomes String; an unmatched or non-Class argument falls back to Object, and without
            // a parameterized context the variable's first bound is used.
            if(componentType instanceof TypeVariable)
            {
                TypeVariable typevariable = (TypeVariable)componentType;
                Type contextType = parser.parseContext.type;
                if(contextType instanceof ParameterizedType)
                {
                    ParameterizedType parameterizedtype = (ParameterizedType)contextType;
                    Type rawType = parameterizedtype.getRawType();
                    if(rawType instanceof Class)
                    {
                        TypeVariable atypevariable[] = ((Class)rawType).getTypeParameters();
                        for(int m = 0; m < atypevariable.length; m++)
                        {
                            if(atypevariable[m].getName().equals(typevariable.getName()))
                                typeArgument = parameterizedtype.getActualTypeArguments()[m];
                        }
                    }
                    cls = typeArgument instanceof Class ? (Class)typeArgument : Object.class;
                } else
                {
                    cls = TypeUtils.getRawClass(typevariable.getBounds()[0]);
                }
            } else
            {
                cls = TypeUtils.getRawClass(componentType);
            }
        } else
        {
            cls = ((Class)type).getComponentType();
            componentType = cls;
        }
        DelegatingObjectList col = new DelegatingObjectList();
        parser.parseArray(componentType, col, fieldName);
        return (T) buildNestedArray(parser, cls, col);
    }

    @Override
    public final int expectedToken()
    {
        return 14;
    }

}
