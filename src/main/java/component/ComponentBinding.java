package component;

import typed.Component;

/**
 * Combines {@link ComponentSource} and {@link ComponentSink}.
 *
 * @param <C> component's tag
 */
public interface ComponentBinding<C extends Component> extends ComponentSource<C>, ComponentSink<C> { }
