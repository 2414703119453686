/*
 * Package-private holder for one optional value; null counts as absent, so of(null) behaves like
 * empty() and ifPresent skips the consumer.
 */
package app.mvp;

final class ValueHolder {
  private Object value = null;


  private ValueHolder(){
    // no value
  }


  private ValueHolder(Object innerValue) {
    this.value = innerValue;
  }


  static ValueHolder empty() {
    return new ValueHolder();
  }


  static ValueHolder of(Object value) {
    return new ValueHolder(value);
  }


  void ifPresent(Consumer consumer) {
    if (isPresent()) {
      consumer.call(value);
    }
  }


  boolean isPresent() {
    return value != null;
  }
}
