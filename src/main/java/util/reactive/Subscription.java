/*
 * Lets a subscriber request n more values or cancel delivery.
 */
package util.reactive;

public interface Subscription {
    void request(long n);

    void cancel();
}
