/*
 * Empty marker interface parameterized by a Component type C.
 */
package typed;

public interface TypedCallback<C extends Component> {

}
