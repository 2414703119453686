/*
 * An EntityReader with Object for both type arguments; it adds nothing else.
 */
package app.handlers;

import app.entity.EntityReader;

public interface Processor extends EntityReader<Object, Object>{

}
