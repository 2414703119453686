/*
 * Creates one logger per instance, named after the object's runtime class rather than this class.
 */
package app.locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import typed.Component;

public class LoggedComponent implements Component {

    private final Logger log = LoggerFactory.getLogger(this.getClass());
}
