/*
 * Empty marker interface bound to a Component type parameter.
 */
package typed;

public interface TypedSource<C extends Component> {

}
