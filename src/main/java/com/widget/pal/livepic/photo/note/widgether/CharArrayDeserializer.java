/*
 * Reads the parser's current value as a char[]. Token 4 yields the lexer's string and token 2 the
 * decimal text of the lexer's number. Any other token is parsed to a value first: a String gives
 * its characters, a Collection gives one char per one-character element, null gives null, and any
 * other object is encoded with ParamsEncoder and split into chars.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;

public final class CharArrayDeserializer implements ObjectReader {

    @Override
    public final <T> T deserialize(ReadContext defaultJSONParser, Type type, Object fieldName) {
        int index;
        char[] res;
        JsonLexer lexer = defaultJSONParser.lexer;
        if (lexer.token() == 4) {
            String str = lexer.stringValue();
            // The lexer is moved past the consumed value before returning, the same as in the
            // number branch.
            lexer.nextToken(16);
            res = str.toCharArray();
        } else if(lexer.token() == 2) {
            Number intValue = lexer.numberValue();
            lexer.nextToken(16);
            res = intValue.toString().toCharArray();
        } else {
            Object v = defaultJSONParser.parseValue();
            if(v instanceof String) {
                res = ((String)v).toCharArray();
            }else if(v instanceof Collection) {
                Collection collection = (Collection) v;
                Iterator it = collection.iterator();
                boolean valid = true;
                // Any String element whose length is not 1 rejects the whole collection; for
                // example ["a","b"] becomes {'a','b'}, while ["ab"] throws ServiceException.
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object element = it.next();
                    if ((element instanceof String) && ((String) element).length() != 1) {
                        valid = false;
                        break;
                    }
                }
                if(valid) {
                    res = new char[collection.size()];
                    index = 0;
                    Iterator charIterator = collection.iterator();
                    while (charIterator.hasNext()) {
                        res[index] = ((String) charIterator.next()).charAt(0);
                        index++;
                    }
                }else {
                    throw new ServiceException("can not cast to char[]");
                }
            }else if(v == null) {
                res = null;
            }else {
                res = ParamsEncoder.encode(v).toCharArray();
            }
        }

        return (T) res;
    }

    @Override
    public final int getFastMatchToken() {
        // This is the same token that the first branch reads directly from the lexer.
        return 4;
    }
}
