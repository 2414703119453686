/*
 * Joins TypedNotifier and TypedSource for the same Component type C.
 */
package typed;

public interface TypedListener<C extends Component> extends TypedNotifier<C>, TypedSource<C> {
}
