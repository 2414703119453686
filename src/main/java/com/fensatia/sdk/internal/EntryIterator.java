/*
 * Wraps an iterator of Map.Entry objects and forwards hasNext, next and remove to it unchanged,
 * apart from casting each element.
 */
package com.fensatia.sdk.internal;

import java.util.Iterator;
import java.util.Map;

final class EntryIterator implements Iterator
{
    
    private Iterator merchantChallenge;

    
    public EntryIterator(Iterator setting)
    {
        this.merchantChallenge = setting;
    }

    
    @Override
    public boolean hasNext()
    {
        return this.merchantChallenge.hasNext();
    }

    
    @Override
    public Object next()
    {
        // If the wrapped iterator yields anything other than a Map.Entry, this cast throws
        // ClassCastException. Otherwise the entry itself is returned as is.
        Map.Entry result = (Map.Entry) this.merchantChallenge.next();
        result.getValue();
        return result;
    }

    
    @Override
    public void remove()
    {
        this.merchantChallenge.remove();
    }
}
