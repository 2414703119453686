package app.headers;

/**
 * Marks the classes that travel as JSON bodies to and from MWS (requests, responses and their
 * nested DTOs); it has no members.
 */
public interface ResponseBody2 {
}
