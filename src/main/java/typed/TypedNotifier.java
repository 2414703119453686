/*
 * Empty marker interface bound to a Component type parameter.
 */
package typed;

public interface TypedNotifier<C extends Component> {

}
