package component;

import typed.Component;

/**
 * Tagged component provider.
 *
 * @param <C> component's tag
 */
public interface ComponentSource<C extends Component> { }
