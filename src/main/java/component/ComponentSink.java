package component;

import typed.Component;

/**
 * Tagged component consumer.
 *
 * @param <C> component's tag
 */
public interface ComponentSink<C extends Component> { }
