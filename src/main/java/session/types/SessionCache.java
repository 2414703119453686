/*
 * Empty generic interface whose second type parameter must extend Component.
 */
package session.types;

import typed.Component;

public interface SessionCache<S, C extends Component> {

}
